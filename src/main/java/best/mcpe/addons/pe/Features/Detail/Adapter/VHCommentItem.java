/*
 * Holds one comment row's views, declared as @BindView fields for the username, avatar, time and
 * comment, and offers setters that fill them. The context is kept for the Glide avatar load.
 */
package best.mcpe.addons.pe.Features.Detail.Adapter;

import PACore.View.ViewHolderPattern;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import best.mcpe.addons.pe.R;
import best.mcpe.addons.pe.Utils.TimeParse;

import butterknife.BindView;

import com.bumptech.glide.Glide;

import java.text.ParseException;

public class VHCommentItem extends ViewHolderPattern {
    Context context;
    @BindView(R.id.txt_username) public TextView txt_username;
    @BindView(R.id.img_avatar) public ImageView img_avatar;
    @BindView(R.id.txt_pubTime) public TextView txt_pubtime;
    @BindView(R.id.txt_comment) public TextView txt_comment;

    public VHCommentItem(View itemView, Context context){
        super(itemView);
        this.context = context;
    }

    /**
     * Shows the default avatar until the image at url loads, then scales it to fit inside
     * img_avatar.
     */
    public void setAvatar(String url){
        Glide.with(context)
                .load(url)
                .asBitmap()
                .placeholder(R.drawable.default_avatar)
                .fitCenter()
                .into(img_avatar);
    }

    public void setUserName(String username){
        txt_username.setText(username);
    }

    /**
     * The parse error from TimeParse passes to the caller, and in that case the label is left
     * unchanged.
     */
    public void setPublishTime(String time) throws ParseException{
        txt_pubtime.setText(TimeParse.getTimeAgo(time));
    }

    public void setComment(String comment){
        txt_comment.setText(comment);
    }
}
