/*
 * Holds the widgets of the spin screen so that its code can reach them through one object. Each
 * annotated field names the layout id it is bound to.
 */
package best.mcpe.addons.pe.Features.Rotate;

import PACore.View.ViewPattern;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import best.mcpe.addons.pe.R;

import butterknife.BindView;

/**
 * The lucky-spin screen's views (activity_rotate). RotateView_ViewBinding fills the fields.
 */
public class RotateView extends ViewPattern {
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.img_rotate) ImageView imgRotate;
    @BindView(R.id.img_avatar) ImageView img_avatar;
    @BindView(R.id.rvWinners) RecyclerView rvWinners;
    @BindView(R.id.txt_username) TextView txtUsername;
    @BindView(R.id.txt_country) TextView txtCountry;
    @BindView(R.id.txt_coin) TextView txtCoin;
    @BindView(R.id.ln_message) LinearLayout ln_message;
    @BindView(R.id.txt_message) TextView txt_message;
    @BindView(R.id.more_coin) Button more_coin;

    /**
     * Only hands the activity to ViewPattern. No field is set in this constructor.
     */
    public RotateView(Activity activity) {
        super(activity);
    }
}
