// Stand-in for the host's common library: a login's outcome, with the channel's user data as JSON.
package com.torsatro.qcfx.common.result;

public class LoginResult {

    public enum Type { SUCCESS, FAILED }

    private final Type type;
    private final String data;

    public LoginResult(Type type) {
        this(type, "", "", "");
    }

    public LoginResult(Type type, String code, String msg, String data) {
        this.type = type;
        this.data = data;
    }

    public Type getType() { return type; }
    public String getData() { return data; }
}
