// Stand-in for the host's common library: JSON through Gson.
package com.torsatro.qcfx.common.utils;

import com.google.gson.Gson;

public class GsonUtils {

    public static String toJson(Object value) {
        return new Gson().toJson(value);
    }
}
