/*
 * Shows one news item by fetching its page body with a POST and loading it into the view's
 * WebView, while a second POST fetches comments to label the comment button with their count.
 * setData must supply the NewsItem before onCreateView, because the view and both requests'
 * parameter maps read newsItem. onCreateView builds NewsDetailView, runs injection so
 * volleyService is set, then starts both requests. Their Volley listeners write into the shared
 * newsDetailView in whichever order the replies arrive.
 */
package best.mcpe.addons.pe.Features.News;

import PACore.Process.ProgressAsyncTask;
import PACore.Utilities.JsonConvert;
import PACore.View.FragmentPattern;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import best.mcpe.addons.pe.DependencyInjection.MineCraftApp;
import best.mcpe.addons.pe.Features.Home.MainActivity;
import best.mcpe.addons.pe.Model.MyStringRequest;
import best.mcpe.addons.pe.Network.API.Api;
import best.mcpe.addons.pe.Network.Models.NewsComment;
import best.mcpe.addons.pe.Network.Models.NewsItem;
import best.mcpe.addons.pe.R;
import best.mcpe.addons.pe.Service.Interface.IVolleyService;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.error.VolleyError;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NewsDetailFragment extends FragmentPattern {
    /**
     * Static reference to the instance that last ran onCreateView; each new view creation
     * overwrites it.
     */
    public static NewsDetailFragment newsDetailFragment;

    /**
     * Set through setData; both requests' getParams read it, so it must be set before onCreateView
     * runs.
     */
    NewsItem newsItem;
    NewsDetailView newsDetailView;

    /**
     * Comments parsed from the latest count reply; only its length is used in this class.
     */
    NewsComment[] itemComments;

    static final String TAG = "NewsDetailFragment";

    @Inject
    IVolleyService volleyService;

    /*
     *
     * ========= Initial Controller =========
     *
     * */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_news_detail, container, false);
        this.newsDetailFragment = this;

        // Built before the requests start, so both reply listeners find newsDetailView already
        // assigned.
        newsDetailView = new NewsDetailView(view, getActivity(), newsItem);

        ((MineCraftApp) getActivity().getApplication()).getGeneralComponent().Inject(this);

        // volleyService is filled by the injection call just above and both requests call
        // volleyService.getRequestQueue, so these two calls must stay after it. The requests are
        // independent and either reply may arrive first.
        loadContent();
        countComment();

        ((MainActivity) getContext()).setBackIcon();
        return view;
    }

    public void onDestroy() {
        super.onDestroy();
    }

    /*
     *
     * ========= Public Function =========
     *
     * */
    public void changeBtnCommentCount(int count) {
        // Relabels the comment button; for a count of 5 it shows the tab_comment text followed by
        // " (5)".
        newsDetailView.changeBtnCommentName(count);
    }

    /*
     *
     * ========= Internal Function =========
     *
     * */
    public void countComment() {
        // onDoing only builds the request and adds it to the queue, and the reply is handled by
        // the listener below, so onTaskComplete has nothing to do.
        new ProgressAsyncTask(getContext()) {

            @Override
            public void onDoing() {
                String url = Api.GET_NEWS_COMMENT;
                RequestQueue queue = volleyService.getRequestQueue(NewsDetailFragment.this.getContext());

                // The button shows the length of whatever array the reply parses to, and the body
                // below sends limit_count 20 along with the news id.
                MyStringRequest stringRequest = new MyStringRequest(Request.Method.POST, url, new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        itemComments = JsonConvert.getArray(response, NewsComment[].class);
                        changeBtnCommentCount(itemComments.length);
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // On failure the button keeps its previous label.
                        System.out.println("Error");
                    }
                }) {
                    @Override
                    protected Map<String, String> getParams() {
                        Map<String, String> obj = new HashMap<String, String>();
                        obj.put("news_id", newsItem.getNewsId());
                        obj.put("limit_count", "20");
                        return obj;
                    }
                };
                queue.add(stringRequest);
            }

            @Override
            public void onTaskComplete(Void result) {
            }
        }.execute();
    }

    public void loadContent() {
        new ProgressAsyncTask(getContext()) {

            @Override
            public void onDoing() {
                String url = Api.GET_HTML_CONTENT;
                RequestQueue queue = volleyService.getRequestQueue(NewsDetailFragment.this.getContext());

                // Expects a JSON array whose first object holds html_content. A reply that is not
                // such an array, or lacks that key, lands in the JSONException branch and the
                // WebView stays empty.
                MyStringRequest stringRequest = new MyStringRequest(Request.Method.POST, url, new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.e(TAG, response);

                        try {
                            JSONArray array = new JSONArray(response);
                            JSONObject obj = array.getJSONObject(0);
                            String html = obj.getString("html_content");
                            Log.e(TAG, Html.fromHtml(html).toString());
                            String mimeType = "text/html";

                            // Settings are applied on each reply just before loadData, so
                            // JavaScript in the fetched HTML can run and open windows, and the
                            // page is laid out with a wide viewport.
                            newsDetailView.webView.getSettings().setJavaScriptEnabled(true);
                            newsDetailView.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
                            newsDetailView.webView.getSettings().setUseWideViewPort(true);
                            newsDetailView.webView.loadData(html, mimeType, null);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        System.out.println("Error");
                    }
                }) {
                    @Override
                    protected Map<String, String> getParams() {
                        Map<String, String> obj = new HashMap<String, String>();
                        // Only the content id is posted; the HTML itself comes from the reply, not
                        // from newsItem.
                        obj.put("html_content_id", newsItem.getNewsContentId());
                        return obj;
                    }
                };
                queue.add(stringRequest);
            }

            @Override
            public void onTaskComplete(Void result) {
            }
        }.execute();
    }

    /**
     * Display width over 300, times 100, truncated: a 1080-pixel width gives 3.6 × 100 = 360.
     */
    private int getScale() {
        Display display = ((WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        int width = display.getWidth();
        Double val = new Double(width)/new Double(300);
        val = val * 100d;
        return val.intValue();
    }

    /*
     *
     * ========= Property  =========
     *
     * */
    public void setData(Object object) {
        // Unchecked cast: a non-NewsItem object throws ClassCastException here. Null is accepted
        // and only fails later when the requests read the id.
        newsItem = (NewsItem) object;
    }
}
