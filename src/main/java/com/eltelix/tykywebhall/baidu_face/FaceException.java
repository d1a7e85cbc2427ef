package com.eltelix.tykywebhall.baidu_face;

/**
 * A failed face-recognition call: the service's error message, or the transport failure.
 */
public class FaceException extends Exception {

    public FaceException(String message) {
        super(message);
    }

    public FaceException(String message, Throwable cause) {
        super(message, cause);
    }
}
