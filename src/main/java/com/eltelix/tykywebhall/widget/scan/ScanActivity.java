/*
 * Scans QR codes with the camera and returns the decoded text to the calling activity. The scanner
 * view reports back through the delegate registered in init. It scans while the screen is visible,
 * from onStart to onStop, and is released in onDestroy. On a successful scan the screen plays a
 * sound, sets a RESULT_OK result and closes. A checked toggle switches the flashlight.
 */
package com.eltelix.tykywebhall.widget.scan;

import android.content.Intent;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.OnCheckedChanged;

import cn.bingoogolapple.qrcode.core.QRCodeView;

import com.socks.library.KLog;
import com.eltelix.tykywebhall.R;
import com.eltelix.tykywebhall.constants.AppKey;

import net.melsanor.appbaselibrary.base.BaseAppCompatActivity;
import net.melsanor.appbaselibrary.base.mvp.MvpPresenter;

public class ScanActivity extends BaseAppCompatActivity implements QRCodeView.Delegate {
    @BindView(R.id.zbarview)
    QRCodeView mQRCodeView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_scan;
    }

    @Override
    protected MvpPresenter getPresenter() {
        return null;
    }

    @Override
    public void init() {
        setToolbarCentel(true, "扫一扫");
        // Without this registration the view has no target for its success or camera-error
        // callbacks.
        mQRCodeView.setDelegate(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        mQRCodeView.startCamera();
        // Runs after startCamera because spotting needs a live preview; both run again each time
        // the screen returns to view.
        mQRCodeView.startSpotAndShowRect();
    }


    @Override
    protected void onStop() {
        // Runs before super so the camera is freed whenever the screen is hidden.
        mQRCodeView.stopCamera();
        super.onStop();
    }


    @Override
    protected void onDestroy() {
        // The toggle may have left the flashlight on, so it is turned off before the view is
        // released.
        mQRCodeView.closeFlashlight();
        mQRCodeView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        KLog.e("扫描结果:" + result);
        playRingtone();
        Intent resultIntent = new Intent();
        Bundle bundle = new Bundle();
        // Callers check SCAN_TYPE for success before reading SCAN_RESULT.
        bundle.putInt(AppKey.SCAN_TYPE, AppKey.SCAN_SUCCESS);
        bundle.putString(AppKey.SCAN_RESULT, result);
        resultIntent.putExtras(bundle);
        setResult(RESULT_OK, resultIntent);
        // Closing here hands the result set above back to the caller.
        onBackPressed();
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        showToast("打开相机出错");
    }

    @OnCheckedChanged(R.id.textFlashlight)
    public void onClick(boolean isChecked) {
        if (isChecked) {
            mQRCodeView.openFlashlight();
        } else {
            mQRCodeView.closeFlashlight();
        }
    }

    private void playRingtone() {
        Uri uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        Ringtone rt = RingtoneManager.getRingtone(getApplicationContext(), uri);
        rt.play();
    }
}
