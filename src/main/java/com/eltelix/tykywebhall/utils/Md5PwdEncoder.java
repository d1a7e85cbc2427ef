/*
 * Turns a password text into its MD5 hex digest through one static method that keeps no state.
 */
package com.eltelix.tykywebhall.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5PwdEncoder {

    /**
     * The MD5 of the text's UTF-8 bytes as 32 lower-case hex digits.
     */
    public static String encodePassword(String rawPass) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(rawPass.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // b & 0xff lifts the signed byte into 0..255, and %02x pads it to two digits, so
                // byte -1 gives "ff" and byte 5 gives "05", and 16 digest bytes always give 32
                // characters.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5, so this branch is not expected; it is rethrown
            // unchecked so that callers need no catch.
            throw new IllegalStateException(e);
        }
    }
}
