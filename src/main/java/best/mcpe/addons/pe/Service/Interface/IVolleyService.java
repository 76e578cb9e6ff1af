package best.mcpe.addons.pe.Service.Interface;

import android.content.Context;

import com.android.volley.RequestQueue;

/**
 * Gives access to a Volley request queue.
 */
public interface IVolleyService {
    
    /**
     * Get a volley request queue
     * @param context   current context
     * @return queue
     */
    RequestQueue getRequestQueue(Context context);
}
