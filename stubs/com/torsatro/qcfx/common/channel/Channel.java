// Stand-in for the host's common library: the base class that a channel plug-in extends.
package com.torsatro.qcfx.common.channel;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;

import java.util.HashMap;

public abstract class Channel {

    public abstract void initChannel(String channelInfo);
    public abstract String getSdkPlatform(Activity context);
    public abstract void init(Activity context, HashMap<String, Object> params, ChannelCallBackListener listener);
    public abstract void login(Activity context, HashMap<String, Object> params, ChannelCallBackListener listener);
    public abstract void logout(Activity context, ChannelCallBackListener listener);
    public abstract void pay(Activity context, String jsonData, ChannelCallBackListener listener);
    public abstract void reportRoleInfo(Activity context, String json, ChannelCallBackListener listener);
    public abstract boolean isNeedUploadRealNameInfo();
    public void exit(Activity context, int keyCode, KeyEvent event) { }
    public void onActivityResult(Activity context, int requestCode, int resultCode, Intent data) { }
    public void onRequestPermissionsResult(Activity context, int requestCode, String[] permissions, int[] grantResults) { }
}
