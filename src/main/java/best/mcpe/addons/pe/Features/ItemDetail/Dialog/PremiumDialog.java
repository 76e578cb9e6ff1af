/*
 * Unlocks a premium item by spending the user's coins. On creation it fetches the user's record,
 * shows the coin balance and the item price, and starts a "coinpack1" purchase when the balance is
 * below the price. The unlock button asks the item service to buy the item for the signed-in user.
 * The result code of that reply decides what happens next: 216 opens GetCoinDialog, and 200 closes
 * this dialog, shows a thank-you box and posts "Buy Success" on the default EventBus. The injected
 * service fields must be set before onCreate, because onCreate uses them at once. When the window
 * detaches, the authentication listener is removed.
 */
package best.mcpe.addons.pe.Features.ItemDetail.Dialog;

import PACore.Listener.NetworkAsyncListener;
import PACore.Utilities.JsonConvert;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import best.mcpe.addons.pe.Network.Models.Item;
import best.mcpe.addons.pe.Network.Models.Response;
import best.mcpe.addons.pe.Network.Models.UserInfo;
import best.mcpe.addons.pe.R;
import best.mcpe.addons.pe.Service.Interface.IAuthenticationService;
import best.mcpe.addons.pe.Service.Interface.IInAppBillingService;
import best.mcpe.addons.pe.Service.Interface.IItemService;
import best.mcpe.addons.pe.Service.Interface.IUserService;
import best.mcpe.addons.pe.Utils.Utils;

import butterknife.BindView;
import butterknife.ButterKnife;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class PremiumDialog extends AlertDialog {
    Activity activity;
    /**
     * The item being unlocked. Its price is compared with the coin balance, shown in txtPrice and
     * sent to BuyItem.
     */
    Item currentItem;
    @Inject
    IUserService userService;
    @Inject
    IAuthenticationService authenticationService;
    @Inject
    IItemService itemService;
    @Inject
    IInAppBillingService inAppBillingService;
    @BindView(R.id.txtMyCoin)
    TextView txtMyCoin;
    @BindView(R.id.txtPrice)
    TextView txtPrice;
    @BindView(R.id.btnUnlock)
    Button btnUnlock;

    public PremiumDialog(Activity activity, Item currentItem) {
        super(activity);
        this.activity = activity;
        this.currentItem = currentItem;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.layout_unlock_premium);
        ButterKnife.bind(this);
        getUserCoin();
        btnUnlock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getFireBaseUser() must return a signed-in user here, because its uid is read on
                // every click.
                itemService.BuyItem(activity, authenticationService.getFireBaseUser().getUid(), currentItem, new NetworkAsyncListener() {
                    @Override
                    public void OnSuccess(String result) {
                        buyItemSuccess(result);
                    }

                    @Override
                    public void OnError(String err) {

                    }
                });
            }
        });
    }

    /**
     * The reply is a JSON array, and only its first UserInfo is used. For example, with a coin
     * value of "30" and a price of 50, 30 < 50, so a coinpack1 purchase starts, and the texts then
     * show "30" and "50".
     */
    public void getUserCoin() {
        userService.GetUserInfo(activity, authenticationService.getFireBaseUser().getUid(), new NetworkAsyncListener() {
            @Override
            public void OnSuccess(String result) {
                UserInfo[] userInfos = JsonConvert.getArray(result, UserInfo[].class);
                if (userInfos.length > 0) {
                    // getUserCoin() must hold a decimal integer string, since Integer.valueOf
                    // throws NumberFormatException on anything else. The parsed number is used
                    // only for the comparison; the label shows the raw string.
                    int userCoin=Integer.valueOf(userInfos[0].getUserCoin());
                    if(userCoin<currentItem.getPrice()){
                        inAppBillingService.getBillingProcessor(activity).purchase(activity, "coinpack1");
                    }
                    txtMyCoin.setText(userInfos[0].getUserCoin());
                    txtPrice.setText(String.valueOf(currentItem.getPrice()));
                } else {
                    // An empty array leaves both labels as the layout set them and shows only an
                    // error message.
                    Utils.showMessage(activity, "Error getting user information !!");
                }
            }

            @Override
            public void OnError(String err) {

            }
        });
    }

    /**
     * Reads only the first Response in the array, and always shows its meaning as a toast. Codes
     * other than 216 and 200 get no further action.
     */
    private void buyItemSuccess(String result) {
        Response[] response = JsonConvert.getArray(result, Response[].class);
        Toast toast = Toast.makeText(getContext(), response[0].getMeaning(), Toast.LENGTH_SHORT);
        toast.show();
        if (response[0].getResponseCode() == 216) {
            //not enough coin fo buy
            GetCoinDialog getCoinDialog = new GetCoinDialog(getContext(), activity);
            getCoinDialog.show();
        } else if (response[0].getResponseCode() == 200) {
            //buy success
            dismiss();
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setCancelable(true);
            builder.setTitle(R.string.thank_you);
            builder.setMessage(R.string.unlock_item_successfully);
            builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.create().show();
            // Subscribers to String events on the default bus receive this exact text.
            EventBus.getDefault().post("Buy Success");
        }

    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removes the listener through the authentication service whenever the dialog's window
        // goes away, whether by dismiss or by the activity being destroyed.
        authenticationService.removeListener();
    }
}
