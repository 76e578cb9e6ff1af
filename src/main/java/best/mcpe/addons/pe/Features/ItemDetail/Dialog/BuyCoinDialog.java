/*
 * Shows three coin-pack buttons, and each one asks the in-app billing service to start a purchase
 * for its own product id. onCreate must run its steps in this order: set the layout, bind the
 * buttons, inject the billing service, then attach the listeners. Each click gets a billing
 * processor from the service for the host activity and starts the purchase with it.
 */
package best.mcpe.addons.pe.Features.ItemDetail.Dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;

import best.mcpe.addons.pe.DependencyInjection.MineCraftApp;
import best.mcpe.addons.pe.R;
import best.mcpe.addons.pe.Service.Interface.IInAppBillingService;

import butterknife.BindView;
import butterknife.ButterKnife;

import javax.inject.Inject;

/**
 * Lets the user pick one of three coin packs, each starting a billing purchase. onCreate injects
 * inAppBillingService before the buttons get their listeners.
 */
public class BuyCoinDialog extends Dialog {
    @Inject
    IInAppBillingService inAppBillingService;

    @BindView(R.id.buy_099)
    Button btn_099;
    @BindView(R.id.buy_199)
    Button btn_199;
    @BindView(R.id.buy_299)
    Button btn_299;

    /**
     * Host activity used for three things: reaching the application object during injection,
     * getting the billing processor and starting purchases. It can differ from the dialog's own
     * context.
     */
    Activity activity;
    public BuyCoinDialog(@NonNull Context context,Activity activity) {
        super(context);
        this.activity=activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_buy_coin);
        // Must come after setContentView, because binding looks the buttons up in the window's
        // view tree that the layout has just filled.
        ButterKnife.bind(this);
        ((MineCraftApp) activity.getApplication()).getGeneralComponent().Inject(this);
        OnClickBinding();
    }
    /**
     * Each listener reads inAppBillingService only when its button is clicked, and asks for a new
     * billing processor each time. Button btn_099 buys "coinpack1", btn_199 buys "coinpack2" and
     * btn_299 buys "coinpack3".
     */
    public void OnClickBinding(){
        btn_099.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                inAppBillingService.getBillingProcessor(activity).purchase(activity, "coinpack1");
            }
        });
        btn_199.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                inAppBillingService.getBillingProcessor(activity).purchase(activity, "coinpack2");
            }
        });
        btn_299.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                inAppBillingService.getBillingProcessor(activity).purchase(activity, "coinpack3");
            }
        });
    }
}
