/*
 * Lists the comments of one news item and lets a signed-in user post a new one. onCreateView binds
 * the views and injects the Volley and authentication services, then setupView wires the adapter
 * and layout and calls loadComment. loadComment posts the news id and replaces the adapter's list
 * with the reversed response. sendComment checks the login state, then Comment posts the typed
 * text and reloads the whole list on success. setData must supply a NewsItem before any request
 * builds its parameters, because both requests cast item to NewsItem.
 */
package best.mcpe.addons.pe.Features.News.Comment;

import PACore.Process.ProgressAsyncTask;
import PACore.Utilities.ArrayConvert;
import PACore.Utilities.JsonConvert;
import PACore.View.FragmentPattern;

import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import best.mcpe.addons.pe.DependencyInjection.MineCraftApp;
import best.mcpe.addons.pe.Features.News.NewsDetailFragment;
import best.mcpe.addons.pe.Model.MyStringRequest;
import best.mcpe.addons.pe.Network.API.Api;
import best.mcpe.addons.pe.Network.Models.NewsComment;
import best.mcpe.addons.pe.Network.Models.NewsItem;
import best.mcpe.addons.pe.R;
import best.mcpe.addons.pe.Service.Interface.IAuthenticationService;
import best.mcpe.addons.pe.Service.Interface.IVolleyService;
import best.mcpe.addons.pe.Utils.Utils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.error.VolleyError;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class NewsCommentFragment extends FragmentPattern {
    @BindView(R.id.rcComment)
    RecyclerView rcComment;
    @BindView(R.id.edtComment)
    EditText edtComment;
    NewsCommentAdapter adapter;
    /**
     * Set through setData and read as a NewsItem whenever a request builds its parameters.
     */
    public Object item;
    /**
     * Holds the comments from the last successful load. Arrays.asList shares this array, so the
     * Collections.reverse call below also reverses it in place.
     */
    NewsComment[]itemComments;
    /**
     * Null until the first response arrives; the adapter receives the new list through
     * setDataSource.
     */
    ArrayList arrayList;
    Boolean isLogin=false;
    @Inject
    IVolleyService volleyService;
    @Inject
    IAuthenticationService authenticationService;
    public NewsCommentFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_news_comment,container,false);
        ButterKnife.bind(this,view);
        ((MineCraftApp)getActivity().getApplication()).getGeneralComponent().Inject(this);
        // Runs only after binding and injection, because it uses rcComment and its loadComment
        // call uses volleyService.
        setupView();
        return view;
    }

    private void setupView() {
        // arrayList is still null here; the loaded list is handed to the adapter later in the
        // response listener.
        adapter=new NewsCommentAdapter(getContext(),volleyService,arrayList);
        rcComment.setAdapter(adapter);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(getContext().getResources().getDrawable(R.drawable.decoration));
        rcComment.addItemDecoration(itemDecoration);
        rcComment.setHasFixedSize(true);
        // A grid with one column and vertical orientation, so the rows stack like a plain list.
        GridLayoutManager gridLayoutManager=new GridLayoutManager(getActivity(),1,GridLayoutManager.VERTICAL,false);
        rcComment.setLayoutManager(gridLayoutManager);
        loadComment();
    }
    /**
     * Queues a POST for up to 50 comments of the current news item. onDoing only adds the request
     * to the queue; the list changes only when the response listener runs.
     */
    public void loadComment(){
        ProgressAsyncTask task = new ProgressAsyncTask(getContext()) {
            @Override
            public void onDoing() {

                volleyService.getRequestQueue(NewsCommentFragment.this.getContext()).add(new MyStringRequest(Request.Method.POST, Api.GET_NEWS_COMMENT,
                        new Response.Listener<String>() {
                            @Override
                            public void onResponse(String response) {
                                itemComments=JsonConvert.getArray(response,NewsComment[].class);
                                // Updates the comment count through the static
                                // NewsDetailFragment.newsDetailFragment reference, which must be
                                // set when the response arrives.
                                NewsDetailFragment.newsDetailFragment.changeBtnCommentCount(itemComments.length);
                                List lists = Arrays.asList(itemComments);
                                // The response order is reversed, and the view then scrolls to the
                                // last index. For a response [a, b, c] the list becomes [c, b, a],
                                // and position 2, which holds a, is brought into view.
                                Collections.reverse(lists);
                                arrayList=ArrayConvert.toArrayList(lists);
                                adapter.setDataSource(arrayList);
                                rcComment.scrollToPosition(adapter.getDataSource().size()-1);
                            }
                        },
                        new Response.ErrorListener() {
                            @Override
                            public void onErrorResponse(VolleyError error) {
                                // A failed load is only printed, and the list keeps its previous
                                // contents.
                                System.out.println("Error");
                            }
                        }) {
                    @Override
                    protected Map<String, String> getParams() {
                        Map<String, String> Input = new HashMap<String, String>();
                        Input.put("news_id", ((NewsItem)item).getNewsId());
                        // The limit is sent as the string "50" because the parameter map holds
                        // only strings.
                        Input.put("limit_amount", "50");
                        return Input;
                    }
                });

            }

            @Override
            public void onTaskComplete(Void aVoid) {

            }
        };
        task.execute();
    }
    @OnClick(R.id.btnSendComment)
    public void sendComment(){
        authenticationService.CheckAuthState(getActivity());
        if(authenticationService.isLogin()){
            Comment();
        }
    }
    private void Comment(){
        // The text is captured and the field is cleared before anything is sent. Blank or
        // whitespace-only input sends no request, and the field stays empty.
        final String comment=edtComment.getText().toString();
        edtComment.setText("");
        if(!comment.trim().equals("")) {
            ProgressAsyncTask asyncTask = new ProgressAsyncTask(getContext()) {
                @Override
                public void onDoing() {
                    volleyService.getRequestQueue(NewsCommentFragment.this.getContext()).add(new MyStringRequest(Request.Method.POST, Api.CREATE_NEWS_COMMENT,
                            new Response.Listener<String>() {
                                @Override
                                public void onResponse(String response) {
                                    best.mcpe.addons.pe.Network.Models.Response[] array = JsonConvert.getArray(response, best.mcpe.addons.pe.Network.Models.Response[].class);
                                    // Only a first response entry with code 200 triggers a reload.
                                    // Any other code leaves both the list and the cleared field
                                    // unchanged.
                                    if (array[0].getResponseCode() == 200) {

                                        loadComment();
                                    }

                                }
                            },
                            new Response.ErrorListener() {
                                @Override
                                public void onErrorResponse(VolleyError error) {
                                    System.out.println("Error");
                                    // The comment goes back into the field, to be sent again.
                                    edtComment.setText(comment);
                                    Utils.showMessage(edtComment.getContext(), edtComment.getContext().getString(R.string.failed_to_connect));
                                }
                            }) {
                        @Override
                        protected Map<String, String> getParams() {
                            Map<String, String> Input = new HashMap<String, String>();

                            Input.put("news_id", ((NewsItem)item).getNewsId());
                            // user_id is the uid of the current Firebase user, read when the
                            // parameters are built. comment_message is the untrimmed text captured
                            // before the field was cleared.
                            Input.put("user_id", authenticationService.getFireBaseUser().getUid());
                            Input.put("comment_message", comment);
                            return Input;
                        }
                    });
                }

                @Override
                public void onTaskComplete(Void aVoid) {

                }
            };
            asyncTask.execute();
        }

    }

    /**
     * Stores the object as given; its type is checked only when a request casts it to NewsItem.
     */
    public void setData(Object news) {
        item = news;
    }
}
