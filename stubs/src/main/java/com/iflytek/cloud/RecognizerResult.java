package com.iflytek.cloud;

/**
 * Stand-in for the cloud speech-recognition service's RecognizerResult (a service; its SDK is not
 * served by any registry): one dictation result as the JSON text the service sends.
 */
public class RecognizerResult {

    private final String resultString;

    public RecognizerResult(String resultString) {
        this.resultString = resultString;
    }

    public String getResultString() {
        return resultString;
    }
}
