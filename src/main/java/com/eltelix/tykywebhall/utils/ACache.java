/*
 * Stores JSON objects as UTF-8 text files, one file per key, in an ACache folder under the app's
 * cache directory. get creates the folder if needed and returns a new handle each time. put
 * overwrites the key's file and only prints write errors, and getAsJSONObject reads the whole file
 * back and parses it.
 */
package com.eltelix.tykywebhall.utils;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * A small file cache: one file per key under the app's cache folder.
 */
public class ACache {

    private final File dir;

    private ACache(File dir) {
        this.dir = dir;
    }

    public static ACache get(Context context) {
        File dir = new File(context.getCacheDir(), "ACache");
        // The result of mkdirs is ignored; when the folder already exists nothing changes.
        dir.mkdirs();
        return new ACache(dir);
    }

    public void put(String key, JSONObject value) {
        // FileOutputStream truncates the file, so a put replaces any earlier value under the key.
        try (OutputStream out = new FileOutputStream(new File(dir, key))) {
            out.write(value.toString().getBytes("UTF-8"));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * The object cached under the key, or null when there is none or it does not parse.
     */
    public JSONObject getAsJSONObject(String key) {
        File file = new File(dir, key);
        if (!file.isFile()) {
            return null;
        }
        try (InputStream in = new FileInputStream(file)) {
            // The buffer is sized from the file's length. The loop handles short reads, stops
            // early at end of stream, and decodes only the bytes actually read. Example: a
            // 120-byte file read as 64 and then 56 bytes gives read = 120.
            byte[] bytes = new byte[(int) file.length()];
            int read = 0;
            while (read < bytes.length) {
                int n = in.read(bytes, read, bytes.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
            return new JSONObject(new String(bytes, 0, read, "UTF-8"));
        } catch (IOException | JSONException e) {
            return null;
        }
    }
}
