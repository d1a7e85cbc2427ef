/*
 * Flips a view like a card: it turns from 0 to 90 degrees edge-on, then from -90 back to 0.
 */
package net.melsanor.appbaselibrary.utils;

import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;

public class AnimatorUtils {
    public static void startRotation(Context context, View view, long animationDuration, AnimatorListenerAdapter listenerAdapter) {
        int number = 16000;
        // At a density of 2 this gives 32000, which keeps perspective distortion mild on any
        // screen.
        float scale = context.getResources().getDisplayMetrics().density * number;
        view.setCameraDistance(scale);
        AnimatorSet animationSet = new AnimatorSet();
        ObjectAnimator rotationStart = ObjectAnimator.ofFloat(view, "rotationY", 0, 90);
        ObjectAnimator rotationEnd = ObjectAnimator.ofFloat(view, "rotationY", -90, 0);
        // An AnimatorSet applies this to each child, so the whole flip lasts twice as long.
        animationSet.setDuration(animationDuration);
        animationSet.playSequentially(rotationStart, rotationEnd);
        animationSet.start();
        // Only the first half gets the listener, so its end marks the edge-on midpoint.
        rotationStart.addListener(listenerAdapter);
    }
}
