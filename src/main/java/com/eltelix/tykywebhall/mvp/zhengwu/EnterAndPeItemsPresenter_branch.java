/*
 * Builds the request for one page of online business items and maps the repository response to its
 * list payload. getOnlineBusinessItems fills the send bean and hands it to getOnlineBusinessList,
 * which wraps the repository call.
 */
package com.eltelix.tykywebhall.mvp.zhengwu;

import android.support.annotation.NonNull;

import com.eltelix.tykywebhall.bean.BaseResponseReturnValue;
import com.eltelix.tykywebhall.bean.OnlineBusinessItemsBean;
import com.eltelix.tykywebhall.bean.OnlineBusinessItemsSendBean;
import com.eltelix.tykywebhall.mvp.zhengwu.chooseitems.enterAndPeItems.EnterAndPeItemsContract;
import com.eltelix.tykywebhall.mvp.zhengwu.chooseitems.enterAndPeItems.EnterAndPeItemsPresenter;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.List;

/**
 * Listens to user actions from the UI ({@link EnterAndPeItemsContract.View}), retrieves the data and updates the
 * UI as required.
 */
public class EnterAndPeItemsPresenter_branch extends EnterAndPeItemsPresenter {

    public EnterAndPeItemsPresenter_branch(@NonNull EnterAndPeItemsContract.View view){
        super(view);
    }

    /**
     * 获取在线办件列表
     */
    @Override
    public Observable<List<OnlineBusinessItemsBean>> getOnlineBusinessItems(String code,int ISRESERVE,int pageno) {
        OnlineBusinessItemsSendBean onlineBusinessItemsSendBean = new OnlineBusinessItemsSendBean();

        // ISRESERVE is set only for 1; any other value leaves the field unset rather than sending
        // 0.
        if (ISRESERVE == 1) {
            onlineBusinessItemsSendBean.setISRESERVE("1");
        }

        onlineBusinessItemsSendBean.setPICTURETYPE(code);
        onlineBusinessItemsSendBean.setPAGENO(""+pageno);
        // The page size is fixed at 1000 whatever the caller asks for.
        onlineBusinessItemsSendBean.setPAGESIZE("1000");

        // Example: code "2", ISRESERVE 0 and pageno 1 send PICTURETYPE "2", PAGENO "1", PAGESIZE
        // "1000" and ID "002", with no ISRESERVE. Any other code, including null, sends ID "001".
        if ("2".equals(code)){
            onlineBusinessItemsSendBean.setID("002");
        } else {
            onlineBusinessItemsSendBean.setID("001");
        }
        return getOnlineBusinessList(code,onlineBusinessItemsSendBean);
    }

    @Override
    protected Observable<List<OnlineBusinessItemsBean>> getOnlineBusinessList(String code, OnlineBusinessItemsSendBean onlineBusinessItemsSendBean) {
        return repository.getOnlineBusinessItems(onlineBusinessItemsSendBean)
                .map(new Function<BaseResponseReturnValue<List<OnlineBusinessItemsBean>>, List<OnlineBusinessItemsBean>>() {
                    @Override
                    public List<OnlineBusinessItemsBean> apply(BaseResponseReturnValue<List<OnlineBusinessItemsBean>> listBaseResponseReturnValue) throws Exception {
                        // A non-200 response stops the view's refresh indicator here, but the
                        // payload is still returned, so subscribers receive whatever
                        // getReturnValue holds.
                        if (200 != listBaseResponseReturnValue.getCode()) {
                            view.hideRefreshing();
                        }
                        return listBaseResponseReturnValue.getReturnValue();
                    }
                });
    }
}
