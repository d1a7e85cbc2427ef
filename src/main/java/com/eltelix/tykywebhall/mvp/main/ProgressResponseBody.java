/*
 * Wraps an OkHttp response body so that every read through its source reports three things to a
 * listener: the running byte count, the body's declared length and whether the end was reached.
 * The content type and length are passed straight through from the wrapped body.
 */
package com.eltelix.tykywebhall.mvp.main;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;

/**
 * A response body that reports to a {@link ProgressListener} how many bytes have been read.
 */
public class ProgressResponseBody extends ResponseBody {

    public interface ProgressListener {
        void update(long current, long total, boolean done);
    }

    private final ResponseBody body;
    private final ProgressListener listener;
    private BufferedSource source;

    public ProgressResponseBody(ResponseBody body, ProgressListener listener) {
        this.body = body;
        this.listener = listener;
    }

    @Override
    public MediaType contentType() {
        return body.contentType();
    }

    @Override
    public long contentLength() {
        return body.contentLength();
    }

    @Override
    public BufferedSource source() {
        // The counting source is built once and cached, so the count in read keeps adding up
        // across calls to source().
        if (source == null) {
            source = Okio.buffer(new ForwardingSource(body.source()) {
                private long read;

                @Override
                public long read(Buffer sink, long byteCount) throws IOException {
                    long n = super.read(sink, byteCount);
                    // A read of -1 marks the end of the stream and adds nothing. For example, a
                    // 1000-byte body read as 400, then 600, then -1 reports (400,1000,false),
                    // (1000,1000,false) and (1000,1000,true); the total is -1 when OkHttp doesn't
                    // know the length.
                    read += n == -1 ? 0 : n;
                    listener.update(read, body.contentLength(), n == -1);
                    return n;
                }
            });
        }
        return source;
    }
}
