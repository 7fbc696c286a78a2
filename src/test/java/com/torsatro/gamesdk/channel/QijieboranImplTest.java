/*
 * Drives the channel against the stubbed SDK. setUp inits the channel with a proxy that records
 * each callback's first argument by name. It then reads the SDK's private listener by reflection,
 * so tests can fire SDK answers directly. Each test makes a channel call and compares what the SDK
 * logged with the expected JSON. It checks got after each answer, because got keeps only the
 * latest value.
 */
package com.torsatro.gamesdk.channel;

import static org.junit.Assert.*;

import android.app.Activity;
import android.view.KeyEvent;

import com.brsdk.android.bean.BRSdkState;
import com.brsdk.android.core.BRSdkApi;
import com.brsdk.android.event.BREventListener;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.torsatro.qcfx.common.channel.ChannelCallBackListener;
import com.torsatro.qcfx.common.result.LoginResult;
import com.torsatro.qcfx.common.result.PayResult;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class QijieboranImplTest {

    /**
     * Maps each callback name to its first argument, or "" for no-argument callbacks; every call
     * overwrites, so only the latest result per callback is kept.
     */
    private final Map<String, Object> got = new HashMap<>();
    private Activity activity;
    private final QijieboranImpl channel = new QijieboranImpl();
    private Field sdkListener;
    private BREventListener sdk;

    @Before
    public void setUp() throws Exception {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        channel.init(activity, new HashMap<>(), record(ChannelCallBackListener.class));
        // Depends on the stub SDK's private field name; once read, sdk lets tests deliver SDK
        // answers straight to the channel.
        sdkListener = BRSdkApi.class.getDeclaredField("listener");
        sdkListener.setAccessible(true);
        sdk = (BREventListener) sdkListener.get(BRSdkApi.getInstance());
    }

    private <T> T record(Class<T> type) {
        // The handler returns null for every method, which suits these all-void listener
        // interfaces; a primitive return type would throw on unboxing.
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            got.put(method.getName(), args == null ? "" : args[0]);
            return null;
        }));
    }

    private static BRSdkState state(BRSdkState.Code code) {
        return new BRSdkState(code, "");
    }

    private static JsonObject json(String text) {
        return JsonParser.parseString(text).getAsJsonObject();
    }

    private static String example(String name) throws Exception {
        return Files.readString(Paths.get("example", name));
    }

    // The JSON that the stand-in SDK logged for its last call.
    private static JsonObject sent() {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("BRSdkApi");
        String msg = logs.get(logs.size() - 1).msg;
        // The stub logs "name json", so everything after the first space is parsed: "onPay {...}"
        // gives the order object. A call that logs no JSON, or an empty log, makes this throw.
        return json(msg.substring(msg.indexOf(' ') + 1));
    }

    @Test
    public void initReportsTheSdkResult() {
        assertEquals(true, got.get("onInitResult"));
        sdk.onInitFinished(state(BRSdkState.Code.failed));
        assertEquals(false, got.get("onInitResult"));
    }

    @Test
    public void loginHandsOnTheSdkUser() {
        // Even with a null listener, results still land in got, so the channel reports to the
        // listener given to init.
        channel.login(activity, new HashMap<>(), null);
        JsonObject user = sent();
        // The expected login data is the SDK user's JSON plus these two string fields; JsonObject
        // equality ignores key order.
        user.addProperty("type", "1");
        user.addProperty("value", "18");
        LoginResult result = (LoginResult) got.get("onLoginResult");
        assertEquals(LoginResult.Type.SUCCESS, result.getType());
        assertEquals(user, json(result.getData()));
        sdk.onLoginFinished(state(BRSdkState.Code.failed), null);
        assertEquals(LoginResult.Type.FAILED, ((LoginResult) got.get("onLoginResult")).getType());
    }

    @Test
    public void payHandsTheOrderToTheSdk() throws Exception {
        channel.pay(activity, example("order.json"), null);
        assertEquals(json(example("order.json")), sent());
        assertEquals(PayResult.Type.FAILED, ((PayResult) got.get("onPayResult")).getType());
        sdk.onPayFinished(state(BRSdkState.Code.success), null);
        assertEquals(PayResult.Type.SUCCESS, ((PayResult) got.get("onPayResult")).getType());
        sdk.onPayFinished(state(BRSdkState.Code.cancel), null);
        assertEquals(PayResult.Type.FAILED, ((PayResult) got.get("onPayResult")).getType());
    }

    @Test
    public void reportRoleMapsGenderAndEvent() throws Exception {
        // For i from 0 to 8, gender "0".."3" cycles and maps to unknown, male, female, male.
        // Events 0-6 pass through by name, while "quit" (i=7) and null (i=8) become create; for
        // example, i=7 expects male and create.
        String[] events = {"unknown", "online", "create", "levelUp", "toParty", "offline", "other", "quit", null};
        String[] genders = {"unknown", "male", "female", "male"};
        for (int i = 0; i < events.length; i++) {
            JsonObject role = json(example("role.json"));
            role.addProperty("gender", "" + i % 4);
            role.addProperty("roleEvent", events[i]);
            channel.reportRoleInfo(activity, role.toString(), null);
            role.addProperty("gender", genders[i % 4]);
            role.addProperty("roleEvent", i < 7 ? events[i] : "create");
            assertEquals(role, sent());
            assertEquals(true, got.get("onReportRoleResult"));
        }
        sdk.onUpRoleFinished(state(BRSdkState.Code.failed), null);
        assertEquals(false, got.get("onReportRoleResult"));
    }

    @Test
    public void logoutReportsOnlyASuccess() {
        channel.logout(activity, null);
        assertTrue(got.containsKey("onLogout"));
        got.clear();
        sdk.onLogoutFinished(state(BRSdkState.Code.failed));
        assertTrue(got.isEmpty());
    }

    @Test
    public void exitAsksTheSdkAndACancelKeepsTheGameRunning() throws Exception {
        // The recorder takes the stub's instant success for exit, so the channel never sees it;
        // sdk still holds the channel's own listener, so the cancel below reaches it directly.
        sdkListener.set(BRSdkApi.getInstance(), record(BREventListener.class));
        channel.exit(activity, KeyEvent.KEYCODE_BACK, null);
        assertTrue(got.containsKey("onExitFinished"));
        got.clear();
        sdk.onExitFinished(state(BRSdkState.Code.cancel));
        assertTrue(got.isEmpty());
        assertFalse(activity.isFinishing());
    }
}
