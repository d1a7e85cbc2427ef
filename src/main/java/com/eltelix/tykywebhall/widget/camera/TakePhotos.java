package com.eltelix.tykywebhall.widget.camera;

import android.content.Intent;

import butterknife.OnClick;

import com.eltelix.tykywebhall.R;

import java.io.File;

import net.melsanor.appbaselibrary.base.BaseAppCompatActivity;
import net.melsanor.appbaselibrary.base.mvp.MvpPresenter;

/**
 * The capture screen of face login. Its camera is a stand-in: the shutter takes the picture file
 * named by the system property {@code takephotos.camera.picture} and returns its path as the
 * {@code photoPath} extra. Without that file the shutter shows a toast and the screen stays.
 */
public class TakePhotos extends BaseAppCompatActivity {

    public static final String CAMERA_PICTURE = "takephotos.camera.picture";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_capture;
    }

    @Override
    protected MvpPresenter getPresenter() {
        return null;
    }

    @Override
    public void init() {
        super.init();
        setToolbarCentel(true, "拍照");
    }

    @OnClick(R.id.btn_capture)
    public void onClick() {
        String path = System.getProperty(CAMERA_PICTURE);
        if (path == null || !new File(path).isFile()) {
            showToast("拍照失败");
            return;
        }
        setResult(RESULT_OK, new Intent().putExtra("photoPath", path));
        finish();
    }
}
