/*
 * Holds the three views of one winner row (flag image, user name and reward text) for
 * TheWinnerdAdapter to fill in, with their ids matched by WinnerViewHolder_ViewBinding.
 */
package best.mcpe.addons.pe.Features.Rotate;

import PACore.View.ViewHolderPattern;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import best.mcpe.addons.pe.R;

import butterknife.BindView;

public class WinnerViewHolder extends ViewHolderPattern {
    @BindView(R.id.imgCountry)
    ImageView imgCountry;

    @BindView(R.id.txtUsername)
    TextView txtUserName;

    @BindView(R.id.txtGift)
    TextView txtGift;
    public WinnerViewHolder(View itemView) {
        super(itemView);
    }
}
