/*
 * Shows the comments of one news item in a RecyclerView. Each row is inflated from the
 * comment_item layout into a VHCommentItem. It is then filled from the NewsComment at the same
 * position in the data source held by RecycleViewAdapterPattern. getUser looks a user up by uid in
 * the shared Const.listUser list.
 */
package best.mcpe.addons.pe.Features.News.Comment;

import PACore.View.RecycleViewAdapterPattern;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import best.mcpe.addons.pe.Features.Detail.Adapter.VHCommentItem;
import best.mcpe.addons.pe.Model.Const;
import best.mcpe.addons.pe.Network.Models.FUser;
import best.mcpe.addons.pe.Network.Models.NewsComment;
import best.mcpe.addons.pe.R;
import best.mcpe.addons.pe.Service.Interface.IVolleyService;

import com.bumptech.glide.Glide;

import java.text.ParseException;
import java.util.ArrayList;

public class NewsCommentAdapter extends RecycleViewAdapterPattern {
    IVolleyService volleyService;
    public NewsCommentAdapter(Context context, IVolleyService volleyService, ArrayList<Object> dataSource) {
        super(context, dataSource);
        this.volleyService=volleyService;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.comment_item, parent, false);
            // An empty anonymous subclass of VHCommentItem is created, and the adapter's context
            // is handed to it along with the inflated row.
            return new VHCommentItem(view,getContext()) {};
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        VHCommentItem vhCommentItem=(VHCommentItem)holder;
        // Every entry of the data source must be a NewsComment, or this cast throws
        // ClassCastException.
        NewsComment newsComment=(NewsComment)getDataSource().get(position);
        vhCommentItem.setComment(newsComment.getCommentMessage());
        //Transform date duration to pattern string.
        try {
            vhCommentItem.setUserName(newsComment.getUserName());
            Glide.with(getContext()).load(newsComment.getUserAvatar()).asBitmap().placeholder(R.drawable.default_avatar).fitCenter().into(vhCommentItem.img_avatar);
            vhCommentItem.setPublishTime(newsComment.getDuration());

        } catch (ParseException e) {
            // If a ParseException is thrown, the rest of the try block is skipped and the stack
            // trace is printed. The comment text set above the block stays in the row.
            e.printStackTrace();
        }
    }

    /**
     * Scans Const.listUser in order and returns the first user whose uid equals the argument, or
     * null when none matches.
     */
    public FUser getUser(String uid) {
        for (FUser user : Const.listUser) {
            if (user.getUid().equals(uid))
                return user;
        }
        return null;
    }
}
