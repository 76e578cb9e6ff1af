/*
 * Shows a dialog of three coin packs, each of which starts a purchase through the injected billing
 * service. BuyCoinPackage then reports a completed purchase to the server. init or
 * ShowBuyCoinDialog must run before BuyCoinPackage; both inject inAppBillingService and
 * volleyService through the app's Dagger component and cast the Context to Activity. After the
 * server's coin-package POST answers, the matching order is dropped from the receipts kept in
 * SharedPreference, and the dialog, if one was shown, is dismissed.
 */
package best.mcpe.addons.pe.Service.Implement;

import PACore.Process.ProgressAsyncTask;
import PACore.Utilities.JsonConvert;

import android.app.Activity;
import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import best.mcpe.addons.pe.DependencyInjection.MineCraftApp;
import best.mcpe.addons.pe.Model.MyStringRequest;
import best.mcpe.addons.pe.Network.API.Api;
import best.mcpe.addons.pe.R;
import best.mcpe.addons.pe.Service.Interface.IBuyCoinService;
import best.mcpe.addons.pe.Service.Interface.IInAppBillingService;
import best.mcpe.addons.pe.Service.Interface.IVolleyService;
import best.mcpe.addons.pe.Utils.SharedPreference;

import com.android.volley.Request;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class BuyCoinService implements IBuyCoinService {

	/**
	 * Set by the last ShowBuyCoinDialog so BuyCoinPackage can dismiss it; null if the dialog was
	 * never shown.
	 */
	AlertDialog alertDialog;
	private Context mContext;
	@Inject
	IInAppBillingService inAppBillingService;
	@Inject
	IVolleyService volleyService;

	/**
	 * Injects the dependencies without showing the dialog. It is needed before BuyCoinPackage when
	 * ShowBuyCoinDialog has not run, since volleyService would otherwise be null.
	 */
	@Override
	public void init(Context context){
		((MineCraftApp)((Activity)context).getApplication()).getGeneralComponent().Inject(this);
	}
	@Override
	public void ShowBuyCoinDialog(final Context context) {
		this.mContext = context;
		((MineCraftApp)((Activity)context).getApplication()).getGeneralComponent().Inject(this);
		alertDialog = new AlertDialog.Builder(context).create();
		View view = View.inflate(context, R.layout.layout_buy_coin, null);
		// The buttons map to product ids coinpack1, coinpack2 and coinpack3 in that order; each
		// handler casts the context to Activity for the purchase call.
		Button buy099 = (Button)view.findViewById(R.id.buy_099);
		buy099.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				inAppBillingService.getBillingProcessor(context).purchase((Activity)context,"coinpack1");
			}
		});

		Button buy199 = (Button)view.findViewById(R.id.buy_199);
		buy199.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				inAppBillingService.getBillingProcessor(context).purchase((Activity)context,"coinpack2");
			}
		});
		Button buy299 = (Button)view.findViewById(R.id.buy_299);
		buy299.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				inAppBillingService.getBillingProcessor(context).purchase((Activity)context,"coinpack3");
			}
		});
		alertDialog.setView(view);
		alertDialog.show();
	}

	@Override
	public void BuyCoinPackage(final Context context, final Map<String, String> map) {
		// The map is sent unchanged as the form body and must contain order_id, because the
		// response handler calls equals on that entry.
		new ProgressAsyncTask(context){
			@Override
			public void onDoing() {
				volleyService.getRequestQueue(context).add(new MyStringRequest(Request.Method.POST,
						Api.BUY_COIN_PACKAGE,
						response -> {
							// Code 303 only adds a log line; the receipt cleanup and dialog
							// dismissal run whatever code the server returns. An empty reply array
							// makes res[0] throw.
							best.mcpe.addons.pe.Network.Models.Response[] res = JsonConvert.getArray(response, best.mcpe.addons.pe.Network.Models.Response[].class);
							Log.e("BuyCoin", res[0].getResponseCode()+"");
							if(res[0].getResponseCode() == 303) {
								Log.e("BuyCoin","BuyCoin Success");
							}
							ArrayList<String> receipts = new ArrayList<>();
							SharedPreference sharedPreference = new SharedPreference(context);
							// Receipts are stored under PURCHASEDATA as a Gson string array, each
							// element a purchase JSON string that is parsed for its orderId.
							if (sharedPreference.settings.contains(SharedPreference.PURCHASEDATA)) {
								String jsonPurchaseData = sharedPreference.settings.getString(SharedPreference.PURCHASEDATA, null);
								String []transArray = new Gson().fromJson(jsonPurchaseData,String[].class);
								receipts.addAll(Arrays.asList(transArray));
								for (int i = 0; i < receipts.size(); i++) {
									try {
										// A receipt that is not valid JSON is printed and skipped.
										JSONObject transaction = new JSONObject(receipts.get(i));
										String currentOrderId = transaction.optString("orderId");
										// For example, saved receipts with orderId A and B and an
										// order_id of B leave only the A receipt, written back as
										// a Gson array.
										if (map.get("order_id").equals(currentOrderId)) {
											receipts.remove(receipts.get(i));
											sharedPreference.editor.putString(SharedPreference.PURCHASEDATA, sharedPreference.gson.toJson(receipts));
											sharedPreference.editor.apply();
										}
									} catch (JSONException e) {
										e.printStackTrace();
									}

								}
							}
							// Covers BuyCoinPackage running without a prior ShowBuyCoinDialog.
							if (alertDialog != null) {
								alertDialog.dismiss();
							}
						}, error -> System.out.println("Error")) {
					// Returns the caller's map itself as the body. A network failure only prints,
					// so the saved receipt stays until a later call succeeds.
					@Override
					protected Map<String, String> getParams() {
						return map;
					}
				});
			}

			@Override
			public void onTaskComplete(Void param) {

			}
		}.execute();
	}

}
