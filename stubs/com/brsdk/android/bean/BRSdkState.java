// Stand-in for the channel SDK: the outcome of a call.
package com.brsdk.android.bean;

public class BRSdkState {

    public enum Code { success, cancel, failed }

    private final Code code;
    private final String msg;

    public BRSdkState(Code code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public Code getCode() { return code; }
    public String getMsg() { return msg; }
}
