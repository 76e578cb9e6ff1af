/*
 * Keeps one Volley request queue for whoever asks, made on the first call and returned unchanged
 * on every later call.
 */
package best.mcpe.addons.pe.Service.Implement;

import android.content.Context;

import best.mcpe.addons.pe.Service.Interface.IVolleyService;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/**
 * One request queue for the whole app, made on first use.
 */
public class VolleyService implements IVolleyService {
    private RequestQueue requestQueue;

    public VolleyService() {
    }

    @Override
    public RequestQueue getRequestQueue(Context context) {
        if (requestQueue == null) {
            // Built from the application context, so the queue outlives the first caller's
            // activity. The context passed in on later calls is ignored.
            requestQueue = Volley.newRequestQueue(context.getApplicationContext());
        }
        return requestQueue;
    }
}
