// Stand-in for the channel SDK, a sign-in and billing service. It answers at once, through the
// registered listener, as a user who agrees; a payment is never made, so pay always answers unpaid.
package com.brsdk.android.core;

import android.content.Intent;
import android.util.Log;

import com.brsdk.android.bean.BRSdkPay;
import com.brsdk.android.bean.BRSdkRole;
import com.brsdk.android.bean.BRSdkState;
import com.brsdk.android.bean.BRSdkUser;
import com.brsdk.android.event.BREventListener;
import com.google.gson.Gson;

import java.util.UUID;

public class BRSdkApi {

    private static final String TAG = "BRSdkApi";
    private static final BRSdkApi INSTANCE = new BRSdkApi();
    private static final BRSdkState SUCCESS = new BRSdkState(BRSdkState.Code.success, "");
    private BREventListener listener;

    public static BRSdkApi getInstance() {
        return INSTANCE;
    }

    public void setEventListener(BREventListener listener) {
        this.listener = listener;
    }

    public void onProtocol() {
        Log.d(TAG, "onProtocol");
        listener.onProtocolEnd(SUCCESS);
    }

    public void onInit() {
        Log.d(TAG, "onInit");
        listener.onInitFinished(SUCCESS);
    }

    public void onLogin() {
        BRSdkUser user = new BRSdkUser("guest-" + UUID.randomUUID(), UUID.randomUUID().toString());
        Log.d(TAG, "onLogin " + new Gson().toJson(user));
        listener.onLoginFinished(SUCCESS, user);
    }

    public void onLogout() {
        Log.d(TAG, "onLogout");
        listener.onLogoutFinished(SUCCESS);
    }

    public void onPay(BRSdkPay pay) {
        Log.d(TAG, "onPay " + new Gson().toJson(pay));
        listener.onPayFinished(new BRSdkState(BRSdkState.Code.failed, "not paid"), pay);
    }

    public void onUpRole(BRSdkRole role) {
        Log.d(TAG, "onUpRole " + new Gson().toJson(role));
        listener.onUpRoleFinished(SUCCESS, role);
    }

    public void onExit() {
        Log.d(TAG, "onExit");
        listener.onExitFinished(SUCCESS);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.d(TAG, "onActivityResult " + requestCode + " " + resultCode + " " + data);
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Log.d(TAG, "onRequestPermissionsResult " + requestCode + " " + new Gson().toJson(permissions) + " " + new Gson().toJson(grantResults));
    }
}
