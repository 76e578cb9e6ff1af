/*
 * Holds the widgets of the item detail screen. The field annotations give the layout id of each
 * widget, and ItemDetailView_ViewBinding fills the fields from the inflated view. The fields are
 * package-private so that binding class and FragmentItemDetail can use them directly.
 */
package best.mcpe.addons.pe.Features.ItemDetail;

import PACore.View.ViewPattern;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import best.mcpe.addons.pe.R;

import butterknife.BindView;

public class ItemDetailView extends ViewPattern {
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.ln_Install)
    LinearLayout lnInstall;
    @BindView(R.id.btnInstall)
    Button btnInstall;
    @BindView(R.id.btnRemoveAds)
    Button btnRemoveAds;
    @BindView(R.id.ln_Comment)
    LinearLayout lnComment;
    @BindView(R.id.edtComment)
    EditText edtComment;
    @BindView(R.id.btnSendComment)
    ImageButton btnSendComment;
    @BindView(R.id.fr_Premium)
    FrameLayout fr_Premium;
    @BindView(R.id.txt_PremiumPrice)
    TextView txtPremiumPrice;


    public ItemDetailView(View view) {
        super(view);
    }

}
