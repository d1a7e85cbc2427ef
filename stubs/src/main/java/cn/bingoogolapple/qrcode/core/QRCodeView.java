package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.ReaderException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.io.File;
import java.util.Collections;

/**
 * Stand-in for the camera QR-code scanner view (a device; the library is not served by any
 * registry). Its "camera" is a picture file whose path is the system property
 * {@code qrcode.camera.picture}: startCamera fails (onScanQRCodeOpenCameraError) when that is
 * unset or no file; startSpotAndShowRect decodes the QR code in the picture with zxing core and
 * hands its text to onScanQRCodeSuccess. A picture without a code reports nothing, as a camera
 * that sees none. The device has no flashlight.
 */
public class QRCodeView extends View {

    public static final String PICTURE_PROPERTY = "qrcode.camera.picture";

    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onScanQRCodeOpenCameraError();
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private Delegate delegate;
    private File picture;
    private boolean spotting;

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    public void startCamera() {
        String path = System.getProperty(PICTURE_PROPERTY);
        picture = path == null ? null : new File(path);
        if (picture == null || !picture.isFile()) {
            picture = null;
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (delegate != null) {
                        delegate.onScanQRCodeOpenCameraError();
                    }
                }
            });
        }
    }

    /** Decodes the camera's picture; the result reaches the delegate on the main thread. */
    public void startSpotAndShowRect() {
        if (picture == null) {
            return;
        }
        spotting = true;
        final String result = decode(picture);
        if (result == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (spotting && delegate != null) {
                    spotting = false;
                    delegate.onScanQRCodeSuccess(result);
                }
            }
        });
    }

    public void stopCamera() {
        spotting = false;
        picture = null;
    }

    public void openFlashlight() {
    }

    public void closeFlashlight() {
    }

    public void onDestroy() {
        stopCamera();
        delegate = null;
    }

    private static String decode(File file) {
        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
        if (bitmap == null) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));
        try {
            return new QRCodeReader().decode(image, Collections.singletonMap(DecodeHintType.TRY_HARDER, Boolean.TRUE))
                    .getText();
        } catch (ReaderException e) {
            return null;
        }
    }
}
