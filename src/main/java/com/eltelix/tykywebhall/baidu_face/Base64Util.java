package com.eltelix.tykywebhall.baidu_face;

import android.util.Base64;

/**
 * Base64 text of a photo, as the face services take it.
 */
public class Base64Util {

    public static String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }
}
