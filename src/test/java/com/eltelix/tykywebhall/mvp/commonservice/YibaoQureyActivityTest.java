package com.eltelix.tykywebhall.mvp.commonservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.eltelix.tykywebhall.R;
import com.eltelix.tykywebhall.bean.AttemptLoginSendBean;
import com.eltelix.tykywebhall.constants.UrlConstants;
import com.eltelix.tykywebhall.data.AccountHelper;
import com.eltelix.tykywebhall.data.remote.RemoteUserDataSource;
import com.eltelix.tykywebhall.mvp.commonservice.ybcx.YibaoQureyActivity;
import com.eltelix.tykywebhall.server.HallServer;
import com.eltelix.tykywebhall.utils.Md5PwdEncoder;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class YibaoQureyActivityTest {

    private HallServer server;
    private String baseUrl;

    @Before
    public void setUp() throws Exception {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        server = HallServer.start(0);
        baseUrl = UrlConstants.BASE_URL;
        UrlConstants.BASE_URL = server.baseUrl();
        AttemptLoginSendBean login = new AttemptLoginSendBean();
        login.setUSERNAME("zhangsan");
        login.setPASSWORD(Md5PwdEncoder.encodePassword("123456"));
        AccountHelper.login(RemoteUserDataSource.getInstance().attemptLogin(login).blockingFirst().getReturnValue());
    }

    @After
    public void tearDown() {
        server.stop();
        UrlConstants.BASE_URL = baseUrl;
        RxJavaPlugins.reset();
    }

    private void query(YibaoQureyActivity activity, String cardNo) {
        ((TextView) activity.findViewById(R.id.et_cardno)).setText(cardNo);
        activity.findViewById(R.id.tv_query).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void cardNumberShowsItsInsuranceRecord() {
        YibaoQureyActivity activity = Robolectric.setupActivity(YibaoQureyActivity.class);
        query(activity, "520000000000000000");
        assertEquals("没有查到该参保人员", ShadowToast.getTextOfLatestToast());

        query(activity, "520102199001011234");
        Intent result = shadowOf(activity).getNextStartedActivity();
        assertEquals(CommonQueryResultActivity.class.getName(), result.getComponent().getClassName());
        CommonQueryResultActivity shown = Robolectric.buildActivity(CommonQueryResultActivity.class, result).setup().get();
        String text = ((TextView) shown.findViewById(R.id.query_result)).getText().toString();
        assertTrue(text, text.contains("姓名：张三") && text.contains("个人账户余额：2356.80"));
    }
}
