/*
 * Builds the result text in init from the intent extras; the query kind picks both the toolbar
 * title and how the bean is read.
 */
package com.eltelix.tykywebhall.mvp.commonservice;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.eltelix.tykywebhall.R;
import com.eltelix.tykywebhall.bean.YibaoQueryBean;
import com.eltelix.tykywebhall.constants.AppKey;

import net.melsanor.appbaselibrary.base.BaseAppCompatActivity;
import net.melsanor.appbaselibrary.base.mvp.MvpPresenter;

/**
 * Shows the result bean of a common-service query; INTENT_KEY names the query (3: 医保查询).
 */
public class CommonQueryResultActivity extends BaseAppCompatActivity {

    @BindView(R.id.query_result)
    TextView queryResult;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_query_result;
    }

    @Override
    protected MvpPresenter getPresenter() {
        return null;
    }

    @Override
    public void init() {
        super.init();
        Bundle extras = getIntent().getExtras();
        // Only key 3 is handled; any other value leaves the toolbar title and the result text as
        // the layout set them.
        switch (extras.getInt(AppKey.INTENT_KEY)) {
            case 3:
                setToolbarCentel(true, "医保查询结果");
                // The extra must be a serialized YibaoQueryBean, the type CommomQueryPresenter
                // hands to applySuccess for this query.
                YibaoQueryBean bean = (YibaoQueryBean) extras.getSerializable(AppKey.INTENT_BEAN);
                // Each field gets its own labelled line, in the order name, id number, insurance
                // type, state and account balance.
                queryResult.setText("姓名：" + bean.getNAME()
                        + "\n证件号码：" + bean.getUSERPID()
                        + "\n参保险种：" + bean.getINSURETYPE()
                        + "\n参保状态：" + bean.getSTATE()
                        + "\n个人账户余额：" + bean.getBALANCE());
                break;
        }
    }
}
