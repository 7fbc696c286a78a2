/*
 * Adapts the BRSdkApi game SDK to the Channel base class: game calls become SDK requests, and SDK
 * events come back as ChannelCallBackListener results. init must run first. It stores the
 * listener, registers one event listener with the SDK singleton and shows the protocol prompt, and
 * SDK initialization starts only after the user accepts. Login, logout, pay, role reporting and
 * exit then send requests whose outcomes arrive later in that registered listener. Order and role
 * data arrive as JSON, are parsed by Gson into beans and are copied onto SDK objects.
 */
package com.torsatro.gamesdk.channel;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;

import com.brsdk.android.bean.BRSdkPay;
import com.brsdk.android.bean.BRSdkRole;
import com.brsdk.android.bean.BRSdkState;
import com.brsdk.android.bean.BRSdkUser;
import com.brsdk.android.core.BRSdkApi;
import com.brsdk.android.event.BREventListener;
import com.google.gson.Gson;
import com.torsatro.qcfx.common.channel.Channel;
import com.torsatro.qcfx.common.channel.ChannelCallBackListener;
import com.torsatro.qcfx.common.result.LoginResult;
import com.torsatro.qcfx.common.result.PayResult;
import com.torsatro.qcfx.common.utils.GsonUtils;

import java.util.HashMap;
import java.util.Map;

public class QijieboranImpl extends Channel {

    private final String TAG = "示例渠道";
    /**
     * Set only in init. Every SDK callback reports through it, so results from login, pay and the
     * rest reach the listener given to init.
     */
    private ChannelCallBackListener mChannelCallBackListener;

    @Override
    public void initChannel(String channelInfo) {

    }

    @Override
    public String getSdkPlatform(final Activity context) {
        // A fixed platform identifier, returned whatever activity is passed.
        return "ahsy1default";
    }

    @Override
    public void init(final Activity context, HashMap<String, Object> params, ChannelCallBackListener listener) {
        // Stored before the event listener is registered, because every callback below reads it.
        mChannelCallBackListener = listener;
        Log.d(TAG, "init: ");
        /**
         * 初始化事件监听
         */
        BRSdkApi.getInstance().setEventListener(new BREventListener() {
            @Override
            public void onProtocolEnd(BRSdkState state) {
                if (state.getCode() == BRSdkState.Code.success) {
                    //同意隐私和用户协议
                    //初始化 SDK，结果通过 onInitFinished 回调
                    BRSdkApi.getInstance().onInit();
                } else {
                    //拒绝隐私和用户协议，退出游戏
                    context.finish();
                    // finish alone would only close the activity, so the process is also ended and
                    // the game cannot go on past a rejected agreement.
                    System.exit(0);
                }
            }

            @Override
            public void onInitFinished(BRSdkState state) {
                if (state.getCode() == BRSdkState.Code.success) {
                    Log.d(TAG, "init success");
                    // The SDK's success or failure code is passed on as a plain boolean, and the
                    // message is only logged.
                    mChannelCallBackListener.onInitResult(true);
                } else {
                    Log.d(TAG, "init error: " + state.getMsg());
                    mChannelCallBackListener.onInitResult(false);
                }
            }

            @Override
                public void onLoginFinished(BRSdkState state, BRSdkUser user) {
                if (state.getCode() == BRSdkState.Code.success) {
                    Log.d(TAG, "login success");
                    // The caller gets uid and token from the SDK user plus the fixed entries type
                    // "1" and value "18", serialized by GsonUtils as the LoginResult payload, with
                    // empty strings in the two fields before it.
                    Map<String, Object> resultMap = new HashMap<>();
                    resultMap.put("uid", user.getUid());
                    resultMap.put("token", user.getToken());
                    resultMap.put("type", "1");
                    resultMap.put("value", "18");
                    mChannelCallBackListener.onLoginResult(new LoginResult(LoginResult.Type.SUCCESS, "", "",  GsonUtils.toJson(resultMap)));
                } else {
                    Log.d(TAG, "login error: " + state.getMsg());
                    mChannelCallBackListener.onLoginResult(new LoginResult(LoginResult.Type.FAILED));
                }
            }

            @Override
            public void onPayFinished(BRSdkState state, BRSdkPay pay) {
                // Only a success code yields SUCCESS. Cancel and every other code give the same
                // FAILED result, so the caller cannot tell a cancelled payment from an error.
                if (state.getCode() == BRSdkState.Code.success) {
                    Log.d(TAG, "pay success");
                    mChannelCallBackListener.onPayResult(new PayResult(PayResult.Type.SUCCESS));
                } else if (state.getCode() == BRSdkState.Code.cancel) {
                    Log.d(TAG, "pay error: " + state.getMsg());
                    mChannelCallBackListener.onPayResult(new PayResult(PayResult.Type.FAILED));
                } else {
                    Log.d(TAG, "pay error: " + state.getMsg());
                    mChannelCallBackListener.onPayResult(new PayResult(PayResult.Type.FAILED));
                }
            }
            @Override
            public void onUpRoleFinished(BRSdkState state, BRSdkRole role) {
                // The outcome of onUpRole in reportRoleInfo ends up here and is passed on as a
                // boolean.
                if (state.getCode() == BRSdkState.Code.success) {
                    Log.d(TAG, "roleUpdare success");
                    mChannelCallBackListener.onReportRoleResult(true);
                } else {
                    Log.d(TAG, "roleUpdare error: " + state.getMsg());
                    mChannelCallBackListener.onReportRoleResult(false);
                }
            }

            @Override
            public void onLogoutFinished(BRSdkState state) {
                // Only a successful logout reaches the game through onLogout. A failed one is just
                // logged and the listener hears nothing.
                if (state.getCode() == BRSdkState.Code.success) {
                    Log.d(TAG, "onLogoutFinished");
                    mChannelCallBackListener.onLogout();
                } else {
                    Log.d(TAG, "onLogoutFinished error: " + state.getMsg());
                }
            }

            @Override
            public void onExitFinished(BRSdkState state) {
                // A confirmed exit ends the process as a rejected protocol does. On cancel or any
                // other code nothing happens and the game keeps running.
                if (state.getCode() == BRSdkState.Code.success) {
                    context.finish();
                    System.exit(0);
                } else if (state.getCode() == BRSdkState.Code.cancel) {
                    //用户取消了退出
                } else {
                    //退出错误
                }
            }
        });
        // Everything else follows from this prompt through onProtocolEnd, so initialization
        // finishes asynchronously in onInitFinished and not when init returns.
        BRSdkApi.getInstance().onProtocol();//弹出协议
    }

    @Override
    public void login(Activity context, HashMap<String, Object> params, ChannelCallBackListener listener) {
        Log.d(TAG, "login: ");
        // No result comes back here. The outcome arrives in onLoginFinished and reaches the
        // listener stored by init.
        BRSdkApi.getInstance().onLogin();
    }

    @Override
    public void logout(Activity context, ChannelCallBackListener listener) {
        Log.d(TAG, "logout: ");
        BRSdkApi.getInstance().onLogout();
    }

    @Override
    public void pay(Activity context, String jsonData, ChannelCallBackListener listener) {
        Log.d(TAG, "pay: ");
        Gson gson = new Gson();
        // Each order field from the JSON is copied unchanged onto the BRSdkPay chain below, with
        // no checks or conversions.
        OrderJsonBean bean = gson.fromJson(jsonData, OrderJsonBean.class);
        BRSdkPay brSdkPay = new BRSdkPay()
                .setExtInfo(bean.getExtInfo())
                .setProductId(bean.getProductId())
                .setProductName(bean.getProductName())
                .setProductDesc(bean.getProductDesc())
                .setProductCount(bean.getProductCount())
                .setProductPrice(bean.getProductPrice())
                .setCurrencyName(bean.getCurrencyName())
                .setExchangeRate(bean.getExchangeRate())
                .setRoleId(bean.getRoleId())
                .setRoleName(bean.getRoleName())
                .setServerId(bean.getServerId())
                .setServerName(bean.getServerName());
        // The payment outcome arrives later in onPayFinished.
        BRSdkApi.getInstance().onPay(brSdkPay);
    }

    @Override
    public void reportRoleInfo(Activity context, String json, ChannelCallBackListener listener) {
        Log.d(TAG, "reportRoleInfo: ");
        Gson gson = new Gson();
        RoleInfoJsonBean bean = gson.fromJson(json, RoleInfoJsonBean.class);
        /**
         * 上报角色信息
         */
        BRSdkRole.Gender gender = BRSdkRole.Gender.male;
        // Gender starts as male. "0", "1" and "2" map to unknown, male and female, and any other
        // value, null included, stays male. For example, "3" gives male. TextUtils.equals accepts
        // a null gender without throwing.
        if (TextUtils.equals("0", bean.getGender())) {
            gender = BRSdkRole.Gender.unknown;
        } else if (TextUtils.equals("1", bean.getGender())) {
            gender = BRSdkRole.Gender.male;
        } else if (TextUtils.equals("2", bean.getGender())) {
            gender = BRSdkRole.Gender.female;
        }
        BRSdkRole.Event event = BRSdkRole.Event.create;
        // Appending "" turns a null event into the text "null", so the string switch does not
        // throw. Matching is exact and case-sensitive, and anything unmatched keeps create:
        // "levelUp" gives levelUp, while "LevelUp" or null gives create.
        switch (bean.getRoleEvent() + "") {
            case "unknown":
                event = BRSdkRole.Event.unknown;
                break;
            case "online":
                event = BRSdkRole.Event.online;
                break;
            case "create":
                event = BRSdkRole.Event.create;
                break;
            case "levelUp":
                event = BRSdkRole.Event.levelUp;
                break;
            case "toParty":
                event = BRSdkRole.Event.toParty;
                break;
            case "offline":
                event = BRSdkRole.Event.offline;
                break;
            case "other":
                event = BRSdkRole.Event.other;
                break;
            default:
                break;
        }

        // Apart from the event and gender chosen above, each value is copied straight from the
        // parsed bean.
        BRSdkRole brSdkRole = new BRSdkRole()
                .setRoleId(bean.getRoleId())//设置角色ID
                .setRoleName(bean.getRoleName())//设置角色名称
                .setRoleLevel(bean.getRoleLevel())//设置角色等级
                .setServerId(bean.getServerId())//设置服务器ID
                .setServerName(bean.getServerName())//设置服务器名称
                .setBalance(bean.getBalance())//设置充值货币的余额（游戏货币）
                .setCreateTime(bean.getCreateTime())//设置角色创建时间
                .setPartyId(bean.getPartyId())//设置帮派ID
                .setPartyName(bean.getPartyName())//设置帮派名称
                .setVipLevel(bean.getVipLevel())//设置VIP等级
                .setRolePower(bean.getRolePower())//设置角色战力
                .setRoleEvent(event)//设置触发事件
                .setReincarnation(bean.getReincarnation())//设置角色转生
                .setProfession(bean.getProfession())//设置角色职业
                .setGender(gender);								//设置角色性别
        // The SDK's answer comes back through onUpRoleFinished and then onReportRoleResult.
        BRSdkApi.getInstance().onUpRole(brSdkRole);
    }

    @Override
    public void exit(Activity context, int keyCode, KeyEvent event) {
        super.exit(context, keyCode, event);
        // The base class's exit handling runs first. The SDK then handles the exit, and only a
        // success in onExitFinished ends the process.
        BRSdkApi.getInstance().onExit();
    }

    @Override
    public void onActivityResult(Activity context, int requestCode, int resultCode, Intent data) {
        super.onActivityResult(context, requestCode, resultCode, data);
        // The base class handles the result first, then it is passed to the SDK so its own screens
        // can get their results.
        BRSdkApi.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(Activity context, int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(context, requestCode, permissions, grantResults);
        // Permission results likewise go to the base class first and then to the SDK.
        BRSdkApi.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public boolean isNeedUploadRealNameInfo() {
        // This channel always answers false, so no real-name information is reported as needing
        // upload.
        return false;
    }
}
