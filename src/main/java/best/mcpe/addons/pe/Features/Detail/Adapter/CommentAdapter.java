/*
 * Shows comments in a RecyclerView: each row is a VHCommentItem filled from the ItemComment at the
 * same position in the data source, with the avatar loaded by Glide. getUser is a separate lookup
 * over the shared Const.listUser.
 */
package best.mcpe.addons.pe.Features.Detail.Adapter;

import PACore.View.RecycleViewAdapterPattern;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import best.mcpe.addons.pe.Model.Const;
import best.mcpe.addons.pe.Network.Models.FUser;
import best.mcpe.addons.pe.Network.Models.ItemComment;
import best.mcpe.addons.pe.R;

import com.bumptech.glide.Glide;

import java.text.ParseException;
import java.util.ArrayList;

public class CommentAdapter extends RecycleViewAdapterPattern {
    public CommentAdapter(Context mContext, ArrayList<Object> list){
        super(mContext, list);
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType){
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.comment_item, parent, false);
        return new VHCommentItem(v, getContext()){};
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        VHCommentItem item = (VHCommentItem) holder;
        // Every element of the data source must be an ItemComment, or this cast throws
        // ClassCastException.
        ItemComment comment = (ItemComment) getDataSource().get(position);
        item.setComment(comment.getCommentMessage());
        // If the duration text cannot be parsed, the error is logged and the time label keeps
        // whatever text it already had.
        try {
            item.setPublishTime(comment.getDuration());
        } catch (ParseException e) {
            e.printStackTrace();
        }


        item.setUserName(comment.getUserName());

        Glide.with(getContext())
                .load(comment.getUserAvatar())
                .asBitmap()
                .placeholder(R.drawable.default_avatar)
                .fitCenter()
                .into(item.img_avatar);
    }

    /**
     * Linear search that returns the first user whose uid equals userID. It returns null when
     * nothing matches or the list is empty, and a user with a null uid throws
     * NullPointerException.
     */
    public FUser getUser(String userID){
        for(FUser user :Const.listUser){
            if(user.getUid().equals(userID))
                return user;
        }
        return null;
    }
}
