/*
 * Runs the medical-insurance query screen on the shared card-progress layout. The layout is bound
 * to a card-progress send bean, and the query button copies its card number and the logged-in
 * user's token into a separate insurance send bean for the presenter. When the presenter reports a
 * successful query, the response bean is forwarded to the common result screen.
 */
package com.eltelix.tykywebhall.mvp.commonservice.ybcx;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.eltelix.tykywebhall.R;
import com.eltelix.tykywebhall.bean.CardProgressQuerySendBean;
import com.eltelix.tykywebhall.bean.YibaoQueryBean;
import com.eltelix.tykywebhall.bean.YibaoQuerySendBean;
import com.eltelix.tykywebhall.constants.AppKey;
import com.eltelix.tykywebhall.data.AccountHelper;
import com.eltelix.tykywebhall.databinding.ActivityCardProgressQueryBinding;
import com.eltelix.tykywebhall.mvp.commonservice.CommomQueryPresenter;
import com.eltelix.tykywebhall.mvp.commonservice.CommonQueryContract;
import com.eltelix.tykywebhall.mvp.commonservice.CommonQueryResultActivity;

import net.melsanor.appbaselibrary.base.BaseAppCompatActivity;
import net.melsanor.appbaselibrary.base.mvp.MvpPresenter;
import net.melsanor.appbaselibrary.utils.KeyboardUtils;
import net.melsanor.appbaselibrary.widget.dialog.DialogHelper;

public class YibaoQureyActivity extends BaseAppCompatActivity implements CommonQueryContract.View {
    private CommonQueryContract.Presenter presenter;
    /**
     * Bound to the layout in init(); onClick reads only its CARDNO.
     */
    private CardProgressQuerySendBean sendBean = new CardProgressQuerySendBean();
    /**
     * Reused across clicks, so every query overwrites USERPID and token on the same instance.
     */
    private YibaoQuerySendBean yibaoSendBean = new YibaoQuerySendBean();
    private ActivityCardProgressQueryBinding binding;
    private DialogHelper dialogHelper;

    @Override
    public void init() {
        super.init();
        setToolbarCentel(true, "医保查询");
        dialogHelper = new DialogHelper(this);
        presenter = new CommomQueryPresenter(this);
        // getBinding() must already hold the inflated layout here, since its query bean is set
        // right after.
        binding = (ActivityCardProgressQueryBinding) getBinding();
        binding.setQueryBean(sendBean);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_card_progress_query;
    }

    @Override
    protected MvpPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void showProgressDialog(String msg) {
        dialogHelper.showProgressDialog(msg);
    }

    @Override
    public void dismissProgressDialog() {
        dialogHelper.dismissProgressDialog();
    }


    @OnClick({R.id.tv_query})
    public void onClick(View v) {
        // Hides the keyboard before dispatching so it is closed whichever view was clicked.
        KeyboardUtils.hideSoftInput(this);
        switch (v.getId()) {
            case R.id.tv_query:
                // The card number typed into the card-progress form is sent as the insurance
                // query's USERPID.
                yibaoSendBean.setUSERPID(sendBean.getCARDNO());
                yibaoSendBean.setToken(AccountHelper.getUser().getTOKEN());
                presenter.queryYibao(yibaoSendBean);
                break;
        }
    }

    @Override
    public void querySuccess() {

    }

    @Override
    public void applySuccess(CommonQueryContract.ApplyType applyType, Object response) {
        // Other apply types are ignored, so only a successful query opens the result screen.
        if (applyType == CommonQueryContract.ApplyType.QUERYSUCCESS) {
            YibaoQueryBean bean = (YibaoQueryBean) response;
            Bundle bundle = new Bundle();
            // The fixed value 3 goes under INTENT_KEY alongside the response bean under
            // INTENT_BEAN.
            bundle.putSerializable(AppKey.INTENT_KEY, 3);
            bundle.putSerializable(AppKey.INTENT_BEAN, bean);
            nextActivity(CommonQueryResultActivity.class, bundle);
        }
    }
}
