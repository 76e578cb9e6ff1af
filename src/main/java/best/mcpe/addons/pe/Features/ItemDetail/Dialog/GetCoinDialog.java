/*
 * Shows a menu with three ways to get coins. The reward button opens RotateActivity from the host
 * activity. The buy button opens a BuyCoinDialog on top of this dialog, which stays open
 * underneath. The get-more button shows a notice that the user can dismiss only with its CLOSE
 * button. onCreate must set the layout before binding the buttons, and bind them before attaching
 * listeners, since the listeners are set on the bound fields.
 */
package best.mcpe.addons.pe.Features.ItemDetail.Dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;

import best.mcpe.addons.pe.Features.Rotate.RotateActivity;
import best.mcpe.addons.pe.R;

import butterknife.BindView;
import butterknife.ButterKnife;

public class GetCoinDialog extends Dialog {
    @BindView(R.id.btnGetMoreCoin)
    Button btnGetMoreCoin;
    @BindView(R.id.btnReward)
    Button btnReward;
    @BindView(R.id.btnBuyCoin)
    Button btnBuyCoin;
    /**
     * The host activity is used to start RotateActivity, to build the notice dialog, and to pass
     * on to BuyCoinDialog for its billing calls.
     */
    Activity activity;

    public GetCoinDialog(@NonNull Context context, Activity activity) {
        super(context);
        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_get_coin);
        ButterKnife.bind(this);
        btnReward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent myIntent = new Intent(activity, RotateActivity.class);
                activity.startActivity(myIntent);
            }
        });
        btnBuyCoin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes on both this dialog's context and the host activity, because
                // BuyCoinDialog needs the activity to reach the application and to make purchases.
                new BuyCoinDialog(getContext(), activity).show();
            }
        });
        btnGetMoreCoin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openDialog();
            }
        });
    }

    public void openDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        // With cancelable set to false, the back key and taps outside do not close the notice, so
        // CLOSE is the only way out.
        builder.setCancelable(false);
        builder.setMessage(R.string.no_reward_ads);
        builder.setPositiveButton("CLOSE", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }
}
