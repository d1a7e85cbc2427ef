package com.iflytek.cloud;

/**
 * Stand-in for the cloud speech-recognition service's InitListener (a service; its SDK is not
 * served by any registry): told the result code of setting a recognizer up, 0 for success.
 */
public interface InitListener {
    void onInit(int code);
}
