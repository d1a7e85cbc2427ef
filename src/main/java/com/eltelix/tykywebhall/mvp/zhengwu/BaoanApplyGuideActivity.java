/*
 * Shows a guide screen with a checkbox bound to an observable map. Any of the three buttons stores
 * that checkbox state as the show-guide preference, and two of them go on to the item chooser,
 * which finishes this activity in its own init.
 */
package com.eltelix.tykywebhall.mvp.zhengwu;

import android.databinding.ObservableArrayMap;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.eltelix.tykywebhall.R;
import com.eltelix.tykywebhall.constants.AppKey;
import com.eltelix.tykywebhall.databinding.ActivityApplyGuideBinding;
import com.eltelix.tykywebhall.mvp.zhengwu.chooseitems.ChooseItemsAcitvity;

import net.melsanor.appbaselibrary.base.BaseAppCompatActivity;
import net.melsanor.appbaselibrary.base.mvp.MvpPresenter;
import net.melsanor.appbaselibrary.utils.SPUtils;

/**
 * 宝安区申报须知页面
 */

public class BaoanApplyGuideActivity extends BaseAppCompatActivity {

    /**
     * Holds the single "ischecked" key that the layout binding reads and writes.
     */
    private ObservableArrayMap<String,Boolean> map = new ObservableArrayMap<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_guide;
    }

    @Override
    protected MvpPresenter getPresenter() {
        return null;
    }

    @Override
    public void init() {
        setToolbarCentel(true,"申报须知");

        final ActivityApplyGuideBinding binding = (ActivityApplyGuideBinding) getBinding();

        // Seeded to false before binding, so the first click never reads a missing key.
        map.put("ischecked",false);
        // 89 is the generated binding id of the "map" variable
        binding.setVariable(89,map);

    }


    @OnClick({R.id.next,R.id.btn1,R.id.btn2})
    public void onClick(View view) {
        SPUtils.putBoolean(AppKey.IS_SHOW_GUIDE,map.get("ischecked"));

        switch (view.getId()) {
            case R.id.next:
            case R.id.btn1:
                Bundle bundle = new Bundle();
                // Passes on the caller's int extra, defaulting to 1, which ChooseItemsAcitvity
                // reads as its tab-set type.
                bundle.putInt(AppKey.INTENT_KEY,getIntent().getIntExtra(AppKey.INTENT_KEY,1));
                nextActivity(ChooseItemsAcitvity.class,bundle);
                break;
            default:
                break;
        }
    }

}
