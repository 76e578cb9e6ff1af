/*
 * Shows the comments of one item in a single-column list and keeps their count in sync with other
 * screens over EventBus. When the view is created, the fragment binds its views, injects the item
 * service, attaches an adapter and requests a load for currentItem. On success the parsed comments
 * replace the adapter's data, the list scrolls to the last one, and a map holding the count under
 * UPDATE_TITLE is posted. While resumed, it listens for a string event naming this item and
 * reloads when one arrives. currentItem must be set before the view is created, since the load and
 * the event check both read it.
 */
package best.mcpe.addons.pe.Features.ItemDetail.Tab;

import PACore.Listener.NetworkAsyncListener;
import PACore.Utilities.ArrayConvert;
import PACore.Utilities.JsonConvert;
import PACore.View.FragmentPattern;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import best.mcpe.addons.pe.DependencyInjection.MineCraftApp;
import best.mcpe.addons.pe.Features.Detail.Adapter.CommentAdapter;
import best.mcpe.addons.pe.Network.Models.Item;
import best.mcpe.addons.pe.Network.Models.ItemComment;
import best.mcpe.addons.pe.R;
import best.mcpe.addons.pe.Service.Interface.IItemService;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class TabCommentFragment extends FragmentPattern {

    @BindView(R.id.rcComment)
    RecyclerView recyclerView;

    @Inject
    IItemService itemService;

    /**
     * Click handler reached through the getter and setter; the constructor fills it with one that
     * only shows a short toast.
     */
    View.OnClickListener CommentAction;

    public View.OnClickListener getCommentAction() {
        return CommentAction;
    }

    public void setCommentAction(View.OnClickListener commentAction) {
        CommentAction = commentAction;
    }

    /**
     * Runs SetupCommentAction here so the handler exists before anyone reads it through
     * getCommentAction.
     */
    public TabCommentFragment() {
        SetupCommentAction();
    }

    public Item currentItem;

    @Override
    public View onCreateView(LayoutInflater inflater,  ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_detail_comment, container, false);
        ButterKnife.bind(this, view);

        ((MineCraftApp) getActivity().getApplication()).getGeneralComponent().Inject(this);

        // Injection must finish before LoadComment, which calls itemService, and setupAdapter must
        // run first so the success callback has an adapter to fill.
        setupAdapter();
        LoadComment();
        return view;
    }

    CommentAdapter adapter;

    @Override
    public void onResume() {
        super.onResume();
        // Registration lasts only while resumed, so update strings posted while paused do not
        // trigger a reload.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        EventBus.getDefault().unregister(this);
    }

    void SetupCommentAction() {
        CommentAction = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(getContext(), "CommentAction", Toast.LENGTH_SHORT).show();
            }
        };
    }

    void setupAdapter() {
        // Starts with no data; the list fills only when LoadComment succeeds.
        adapter = new CommentAdapter(getContext(), null);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 1, GridLayoutManager.VERTICAL, false));
    }

    void LoadComment() {
        itemService.LoadItemComment(getActivity(), currentItem, new NetworkAsyncListener() {
            @Override
            public void OnSuccess(String result) {
                ItemComment[] realData = JsonConvert.getArray(result, ItemComment[].class);
                adapter.setDataSource(ArrayConvert.toObjectArray(realData));
                // Scrolls to the newest end, so 5 comments scroll to position 4.
                recyclerView.scrollToPosition(realData.length - 1);
                Map<String, Integer> map = new HashMap<>();
                // The posted value is the number of parsed comments, so 5 comments post
                // {UPDATE_TITLE=5}.
                map.put("UPDATE_TITLE", realData.length);
                EventBus.getDefault().post(map);
            }

            @Override
            public void OnError(String exception) {

            }
        });
    }

    @Subscribe
    public void onMessageEvent(String msg) {
        // Matches only "Update Comment" followed directly by this item's id with no separator, so
        // id 42 needs "Update Comment42"; events for other items are ignored.
        if(msg.equals("Update Comment" + currentItem.getItemId())){
            LoadComment();
        }
    }
}
