package com.eltelix.tykywebhall.baidu_face;

/**
 * Answer of a face-recognition call, delivered on the main thread.
 */
public interface OnResultListener<T> {

    void onResult(T result);

    void onError(FaceException error);
}
