package com.iflytek.cloud;

/**
 * Stand-in for the cloud speech-recognition service's SpeechError (a service; its SDK is not
 * served by any registry): a failed dictation. The stand-in's dictation never fails.
 */
public class SpeechError {
}
