package com.eltelix.tykywebhall;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.eltelix.tykywebhall.constants.UrlConstants;
import com.eltelix.tykywebhall.mvp.main.MainActivity_v2;
import com.eltelix.tykywebhall.mvp.start.AppStart;
import com.eltelix.tykywebhall.server.HallServer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The README's start command, not a test: starts the back-end stand-in on loopback, then the app's
 * launcher AppStart under Robolectric, and opens the screen it starts (the host's part) until the
 * main screen shows; prints the texts on that screen and writes it as a PNG to
 * target/main-screen.png. Run through {@link #main} with the test class path.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStartRun {

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(AppStartRun.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        // Robolectric's looper threads outlive the run: end the process here.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        HallServer server = HallServer.start(0);
        UrlConstants.BASE_URL = server.baseUrl();
        System.out.println("Back-end stand-in on " + server.baseUrl());
        try {
            AppStart appStart = Robolectric.buildActivity(AppStart.class).setup().get();
            Intent next = shadowOf(appStart).getNextStartedActivity();
            MainActivity_v2 main = Robolectric.buildActivity(MainActivity_v2.class, next).setup().visible().get();
            View screen = main.getWindow().getDecorView();
            // The replies of the server come back on the main looper.
            for (int i = 0; i < 20; i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(50);
            }
            System.out.println("Main screen shows:");
            printTexts(screen);
            Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
            screen.draw(new Canvas(bitmap));
            File png = new File("target/main-screen.png");
            try (OutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Picture of the main screen: " + png.getAbsolutePath());
        } finally {
            server.stop();
        }
    }

    private static void printTexts(View view) {
        // only what is on the screen: views of the pages beside the current one are not
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
