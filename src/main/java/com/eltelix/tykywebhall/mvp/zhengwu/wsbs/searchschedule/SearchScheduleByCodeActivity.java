/*
 * Looks up an application's progress from its number. The number is either typed into a field
 * bound through data binding to the inputString map, or read by ScanActivity, which is started for
 * a result. Both paths end in searchSchedule, which opens SearchScheduleActivity with the number
 * under BSNUM. No presenter is used.
 */
package com.eltelix.tykywebhall.mvp.zhengwu.wsbs.searchschedule;

import android.content.Intent;
import android.databinding.ObservableArrayMap;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.eltelix.tykywebhall.R;
import com.eltelix.tykywebhall.constants.AppKey;
import com.eltelix.tykywebhall.databinding.ActivitySearchScheduleTestBinding;
import com.eltelix.tykywebhall.mvp.zhengwu.chooseitems.serviceitems.searchschedule.SearchScheduleActivity;
import com.eltelix.tykywebhall.widget.scan.ScanActivity;

import net.melsanor.appbaselibrary.base.BaseAppCompatActivity;
import net.melsanor.appbaselibrary.base.mvp.MvpPresenter;

/**
 * 进度查询：an application's number, typed or scanned from its QR code, opens its progress.
 */
public class SearchScheduleByCodeActivity extends BaseAppCompatActivity {

    /**
     * Request code that ties the scanner's result back to this screen in onActivityResult.
     */
    private static final int REQUEST_SCAN = 1001;

    /**
     * Map bound to the layout; the find button reads the typed text from its "input" entry.
     */
    private ObservableArrayMap<String, String> inputString = new ObservableArrayMap<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_schedule_test;
    }

    @Override
    protected MvpPresenter getPresenter() {
        return null;
    }

    @Override
    public void init() {
        ActivitySearchScheduleTestBinding binding = (ActivitySearchScheduleTestBinding) getBinding();
        // Seeding "input" with "" means a press before any typing passes an empty string, not
        // null.
        inputString.put("input", "");
        // 61 is the generated binding id of the "inputString" variable
        binding.setVariable(61, inputString);
    }

    @OnClick({R.id.findProgress, R.id.erweima})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.findProgress:
                // The typed text is passed on unchanged.
                searchSchedule(inputString.get("input"));
                break;
            case R.id.erweima:
                Bundle bundle = new Bundle();
                // The scanner gets its screen title through SCANTITLE.
                bundle.putString(AppKey.SCANTITLE, "获取业务流水号");
                nextActivityForResult(ScanActivity.class, REQUEST_SCAN, bundle);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All three must hold: this request code, RESULT_OK, and a SCAN_TYPE equal to
        // SCAN_SUCCESS. A missing type reads as 0. In every other case the result is ignored.
        if (requestCode == REQUEST_SCAN && resultCode == RESULT_OK
                && data.getIntExtra(AppKey.SCAN_TYPE, 0) == AppKey.SCAN_SUCCESS) {
            searchSchedule(data.getStringExtra(AppKey.SCAN_RESULT));
        }
    }

    /**
     * Every lookup, typed or scanned, goes through here.
     */
    private void searchSchedule(String bsnum) {
        Bundle bundle = new Bundle();
        bundle.putString(AppKey.BSNUM, bsnum);
        nextActivity(SearchScheduleActivity.class, bundle);
    }
}
