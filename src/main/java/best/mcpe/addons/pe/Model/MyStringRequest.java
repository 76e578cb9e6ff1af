/*
 * Lets the app build Volley string requests from a method and a url. The constructor passes
 * everything to StringRequest unchanged and adds no behavior of its own.
 */
package best.mcpe.addons.pe.Model;

import com.android.volley.Response;
import com.android.volley.request.StringRequest;

/**
 * The app's string request: the reply text goes to the listener on the main thread; subclasses
 * give the form parameters through getParams().
 */
public class MyStringRequest extends StringRequest {
    public MyStringRequest(int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
    }
}
