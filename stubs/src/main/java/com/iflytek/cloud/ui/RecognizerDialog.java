package com.iflytek.cloud.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.EditText;

import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerResult;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the cloud speech-recognition service's dictation dialog (a service; its SDK is not
 * served by any registry). There is no microphone or service: the dialog takes the words as typed
 * text, and OK hands non-empty text to the listener one word (split at spaces) per result, in the
 * service's JSON shape {"sn":1,"ls":false,"ws":[{"cw":[{"w":word}]}]}, the last one with ls true.
 */
public class RecognizerDialog {

    private final Context context;
    private RecognizerDialogListener listener;

    public RecognizerDialog(Context context, InitListener initListener) {
        this.context = context;
        if (initListener != null) {
            initListener.onInit(0);
        }
    }

    public void setListener(RecognizerDialogListener listener) {
        this.listener = listener;
    }

    public void show() {
        final EditText input = new EditText(context);
        new AlertDialog.Builder(context)
                .setView(input)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String[] words = input.getText().toString().trim().split("\\s+");
                        for (int i = 0; listener != null && !words[0].isEmpty() && i < words.length; i++) {
                            boolean last = i == words.length - 1;
                            listener.onResult(new RecognizerResult(toResultJson(i + 1, words[i], last)), last);
                        }
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    private static String toResultJson(int sn, String text, boolean last) {
        try {
            JSONObject word = new JSONObject().put("w", text);
            JSONObject ws = new JSONObject().put("cw", new JSONArray().put(word));
            return new JSONObject().put("sn", sn).put("ls", last).put("ws", new JSONArray().put(ws)).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
