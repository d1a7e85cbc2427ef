package com.iflytek.cloud;

import android.content.Context;

/**
 * Stand-in for the cloud speech-recognition service's SpeechRecognizer (a service; its SDK is not
 * served by any registry): set up at once (onInit 0); it has no engine to tune, so the dictation
 * parameters are accepted and left unused (RecognizerDialog takes the words).
 */
public class SpeechRecognizer {

    private SpeechRecognizer() {
    }

    public static SpeechRecognizer createRecognizer(Context context, InitListener listener) {
        if (listener != null) {
            listener.onInit(0);
        }
        return new SpeechRecognizer();
    }

    public boolean setParameter(String key, String value) {
        return true;
    }
}
