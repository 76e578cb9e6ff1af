/*
 * Subclasses supply the URL, the form fields and the reply handler. execute() reads the URL and
 * the fields once, then queues a MyStringRequest on the queue that the injected IVolleyService
 * returns for the activity. The constructor runs the app component's injection, so volleyService
 * is set before any call to execute().
 */
package PACore.Process;

import android.app.Activity;
import android.util.Log;

import best.mcpe.addons.pe.DependencyInjection.MineCraftApp;
import best.mcpe.addons.pe.Model.MyStringRequest;
import best.mcpe.addons.pe.Service.Interface.IVolleyService;

import com.android.volley.Request;

import java.util.Map;

import javax.inject.Inject;

/**
 * One request to getAPI_URL() with getListParams() (POST unless setHttpMethod says otherwise);
 * the reply text goes to Response() on the main thread. A failed request is logged and dropped.
 */
public abstract class NetworkAsyncTask {
    @Inject
    IVolleyService volleyService;
    private final Activity taskActivity;
    private int httpMethod = Request.Method.POST;

    /**
     * The activity's Application must be MineCraftApp, otherwise the cast throws before the task
     * is usable.
     */
    public NetworkAsyncTask(Activity activity) {
        this.taskActivity = activity;
        ((MineCraftApp) activity.getApplication()).getGeneralComponent().Inject(this);
    }

    public abstract void Response(String response);

    public abstract Map<String, String> getListParams();

    public abstract String getAPI_URL();

    /**
     * Takes a Volley Request.Method constant. execute() reads it when it builds the request, so it
     * must be set before execute() is called.
     */
    public void setHttpMethod(int httpMethod) {
        this.httpMethod = httpMethod;
    }

    public void execute() {
        // The URL and fields are read once here into finals, so the error log and getParams() both
        // use the values of this call.
        final String url = getAPI_URL();
        final Map<String, String> requestParams = getListParams();
        volleyService.getRequestQueue(taskActivity).add(new MyStringRequest(httpMethod, url, this::Response,
                error -> Log.e("NetworkAsyncTask", url + ": " + error)) {
            // Volley calls getParams() to build the body of POST and PUT requests. Returning the
            // captured map keeps the body equal to what getListParams() gave when execute() ran.
            @Override
            protected Map<String, String> getParams() {
                return requestParams;
            }
        });
    }
}
