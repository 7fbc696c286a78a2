// The example game, the host's part under Robolectric: it hands the channel a listener that prints
// each result and runs every job, ending with the channel's exit.
import android.app.Activity;
import android.view.KeyEvent;

import com.torsatro.gamesdk.channel.QijieboranImpl;
import com.torsatro.qcfx.common.channel.ChannelCallBackListener;
import com.torsatro.qcfx.common.result.LoginResult;
import com.torsatro.qcfx.common.result.PayResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class ExampleGame {

    @Test
    public void play() throws Exception {
        // setup() runs the activity through create, start and resume, so the channel gets a live
        // Activity without a device.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        QijieboranImpl channel = new QijieboranImpl();
        ChannelCallBackListener listener = new ChannelCallBackListener() {
            public void onInitResult(boolean success) { System.out.println("init " + success); }
            // With the stubbed SDK this prints SUCCESS and JSON with the user's uid and token plus
            // "type":"1" and "value":"18".
            public void onLoginResult(LoginResult result) { System.out.println("login " + result.getType() + " " + result.getData()); }
            public void onPayResult(PayResult result) { System.out.println("pay " + result.getType()); }
            public void onReportRoleResult(boolean success) { System.out.println("report role " + success); }
            public void onLogout() { System.out.println("logout"); }
        };
        System.out.println("platform " + channel.getSdkPlatform(activity));
        System.out.println("need real-name upload " + channel.isNeedUploadRealNameInfo());
        // Must come first: the stubbed SDK answers through a listener field that stays null until
        // it is registered, and the test finds that field set only after init.
        channel.init(activity, new HashMap<>(), listener);
        channel.login(activity, new HashMap<>(), listener);
        // The path is relative to the working directory, so run this from the project root; the
        // stubbed SDK never pays, so this prints "pay FAILED".
        channel.pay(activity, Files.readString(Paths.get("example/order.json")), listener);
        channel.reportRoleInfo(activity, Files.readString(Paths.get("example/role.json")), listener);
        channel.onActivityResult(activity, 1, Activity.RESULT_OK, null);
        channel.onRequestPermissionsResult(activity, 2, new String[]{"android.permission.CAMERA"}, new int[]{0});
        channel.logout(activity, listener);
        // The stubbed SDK confirms the exit at once; the test shows that a cancel keeps the
        // activity running.
        channel.exit(activity, KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }
}
