// Stand-in for the host's common library: a payment's outcome.
package com.torsatro.qcfx.common.result;

public class PayResult {

    public enum Type { SUCCESS, FAILED }

    private final Type type;

    public PayResult(Type type) {
        this.type = type;
    }

    public Type getType() { return type; }
}
