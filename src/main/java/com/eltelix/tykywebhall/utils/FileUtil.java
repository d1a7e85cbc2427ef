/*
 * Copies a download stream into a file in 8 KB chunks, creating the parent folders first.
 * Try-with-resources closes both the input and the file, even when a read or write throws.
 */
package com.eltelix.tykywebhall.utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtil {

    /**
     * Writes the stream to the file, creating its folder, and closes the stream.
     */
    public static void saveDownloadFile(InputStream in, File file) throws IOException {
        File dir = file.getParentFile();
        if (dir != null) {
            dir.mkdirs();
        }
        // Because the caller's stream is declared as a resource, this method closes it, so callers
        // cannot read it afterwards.
        try (InputStream input = in; OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            // read returns -1 only at end of stream, and each chunk writes exactly the n bytes
            // that were read.
            while ((n = input.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        }
    }
}
