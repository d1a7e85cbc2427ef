/*
 * Checks AnimatorUtils.startRotation on a bare view. The call sets the camera distance to 16000
 * times the screen density. Within 250 ms of main-looper time the given listener has run once,
 * seeing the view turned 90 degrees about Y. After 500 ms more the view is back at 0 degrees and
 * the listener has not run again.
 */
package net.melsanor.appbaselibrary.utils;

import static org.junit.Assert.assertEquals;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Application;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class AnimatorUtilsTest {

    @Test
    public void startRotationFlipsTheViewAndSignalsTheMidpoint() {
        Application app = RuntimeEnvironment.getApplication();
        View view = new View(app);
        // One-element arrays let the anonymous listener write these values. NaN makes the
        // assertion fail if the listener never runs.
        final float[] rotationAtMidpoint = {Float.NaN};
        final int[] ends = {0};

        AnimatorUtils.startRotation(app, view, 200, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                ends[0]++;
                rotationAtMidpoint[0] = view.getRotationY();
            }
        });

        float density = app.getResources().getDisplayMetrics().density;
        assertEquals(density * 16000, view.getCameraDistance(), 1f);
        ShadowLooper.idleMainLooper(250, TimeUnit.MILLISECONDS);
        assertEquals(1, ends[0]);
        assertEquals(90f, rotationAtMidpoint[0], 0.01f);
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertEquals(1, ends[0]);
        assertEquals(0f, view.getRotationY(), 0.01f);
    }
}
