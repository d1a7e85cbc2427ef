/*
 * Reads a whole file into a byte array sized from the file's length, for Base64 encoding of
 * photos; an empty file gives an empty array.
 */
package com.eltelix.tykywebhall.baidu_face;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads a photo file for the face services.
 */
public class FileUtil {

    public static byte[] readFileByBytes(String filePath) throws IOException {
        File file = new File(filePath);
        byte[] data = new byte[(int) file.length()];
        try (InputStream in = new FileInputStream(file)) {
            int read = 0;
            // A read can return fewer bytes than asked for, so the loop reads until the array is
            // full. If the stream ends first, the method throws instead of returning a partly
            // filled array.
            while (read < data.length) {
                int n = in.read(data, read, data.length - read);
                if (n < 0) {
                    throw new IOException("file ended early: " + filePath);
                }
                read += n;
            }
        }
        return data;
    }
}
