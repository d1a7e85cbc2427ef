package com.eltelix.tykywebhall.mvp.main.ocr;

import android.content.Intent;
import android.text.TextUtils;

import butterknife.OnClick;

import com.eltelix.tykywebhall.R;

import net.melsanor.appbaselibrary.base.BaseAppCompatActivity;
import net.melsanor.appbaselibrary.base.mvp.MvpPresenter;

/**
 * Reads the id number off an id card and returns it as the result intent's action. Its camera and
 * recogniser are a stand-in: nothing is decoded, the shutter returns the id number held by the
 * system property {@code ocr.camera.idnumber}. Without one the shutter shows a toast and the screen
 * stays.
 */
public class OcrCaptureActivity extends BaseAppCompatActivity {

    public static final String CAMERA_ID_NUMBER = "ocr.camera.idnumber";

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
        setToolbarCentel(true, "扫描身份证");
    }

    @OnClick(R.id.btn_capture)
    public void onClick() {
        String idNumber = System.getProperty(CAMERA_ID_NUMBER);
        if (TextUtils.isEmpty(idNumber)) {
            showToast("未识别到身份证号");
            return;
        }
        setResult(RESULT_OK, new Intent(idNumber));
        finish();
    }
}
