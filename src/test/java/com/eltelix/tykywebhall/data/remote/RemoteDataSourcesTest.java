/*
 * Drives the remote user and my-stuff data sources against the inherited server, checking codes,
 * error texts and returned beans for login, registration, password reset, openid binding,
 * real-name checks, application lists, advice, reservations and profile changes. Most tests change
 * server data and then log in again to see the change take effect. Passwords are encoded with
 * Md5PwdEncoder before they are sent. Replies are read either with blockingFirst or through
 * RxJava's test observer.
 */
package com.eltelix.tykywebhall.data.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.eltelix.tykywebhall.bean.*;
import com.eltelix.tykywebhall.mvp.zhengwu.HallTest;
import com.eltelix.tykywebhall.utils.Md5PwdEncoder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import io.reactivex.Observable;

/**
 * The jobs of RemoteUserDataSource and RemoteMyStuffDataSource against the
 * back-end stand-in on loopback.
 */
@RunWith(RobolectricTestRunner.class)
public class RemoteDataSourcesTest extends HallTest {

    /**
     * Both are taken from getInstance when each test instance is built.
     */
    private final RemoteUserDataSource users = RemoteUserDataSource.getInstance();
    private final RemoteMyStuffDataSource mine = RemoteMyStuffDataSource.getInstance();
    /**
     * Sends the account and the encoded password, asserts that the observable completes and
     * returns its first value. A refused login still completes, carrying a non-200 code instead of
     * an error, which the wrong-password checks rely on.
     */
    private BaseResponseReturnValue<User> login(String account, String password) {
        AttemptLoginSendBean sendBean = new AttemptLoginSendBean();
        sendBean.setUSERNAME(account);
        sendBean.setPASSWORD(Md5PwdEncoder.encodePassword(password));
        return users.attemptLogin(sendBean).test().assertComplete().values().get(0);
    }

    /**
     * Logs in the seed account with its seed password and returns the token from that reply. Every
     * call is a new login, so a test that calls it twice gets two separate tokens.
     */
    private String token() {
        return login("zhangsan", "123456").getReturnValue().getTOKEN();
    }

    /**
     * Turns a bean into a Gson tree so tests can read a field by its serialized name, such as
     * AUTHLEVEL or CODE, without a getter.
     */
    private static JsonObject json(Object bean) {
        return new Gson().toJsonTree(bean).getAsJsonObject();
    }

    @Test
    public void loginChecksTheStoredPassword() {
        BaseResponseReturnValue<User> ok = login("zhangsan", "123456");
        assertEquals(200, ok.getCode());
        assertEquals("张三", ok.getReturnValue().getREALNAME());
        assertNotNull(ok.getReturnValue().getTOKEN());

        // The same account with another password gets 401 and the wrong-password text, while an
        // unknown account gets a different error text.
        BaseResponseReturnValue<User> wrong = login("zhangsan", "654321");
        assertEquals(401, wrong.getCode());
        assertEquals("密码错误", wrong.getError());
        assertEquals("用户不存在", login("nobody", "123456").getError());
    }

    @Test
    public void registeredPersonAndCompanyCanLogIn() {
        BaoanPersonalRegisterBean person = new BaoanPersonalRegisterBean();
        person.setUSERNAME("wangwu");
        person.setPASSWORD(Md5PwdEncoder.encodePassword("pw1"));
        person.setMOBILE("13900000003");
        person.setUSER_NAME("王五");
        assertEquals(200, users.baoanPersonalRegist(person).blockingFirst().getCode());
        // Registering the same person a second time must not return 200.
        assertNotEquals(200, users.baoanPersonalRegist(person).blockingFirst().getCode());

        CompanyRegisterSendBean company = new CompanyRegisterSendBean();
        company.setMOBILE("13900000004");
        company.setPASSWORD(Md5PwdEncoder.encodePassword("pw2"));
        company.setAGE_NAME("赵六");
        company.setINC_NAME("福泉磷化有限公司");
        assertEquals(200, users.companyRegister(company).blockingFirst().getCode());

        // The registered person logs in by user name with TYPE 1. The company registration logs in
        // by its mobile number with TYPE 2, and its agent's name is returned as REALNAME.
        User wangwu = login("wangwu", "pw1").getReturnValue();
        assertEquals("1", wangwu.getTYPE());
        assertEquals("王五", wangwu.getREALNAME());
        User agent = login("13900000004", "pw2").getReturnValue();
        assertEquals("2", agent.getTYPE());
        assertEquals("赵六", agent.getREALNAME());
    }

    @Test
    public void captchaResetsThePassword() {
        AuthCodeSendBean codeBean = new AuthCodeSendBean();
        codeBean.setMOBILE("13800000001");
        BaseResponseReturnValue<AuthCodeIds> sent = users.sendAuthCodeHubei(codeBean).blockingFirst();
        assertEquals(200, sent.getCode());
        // The reply gives only an ID, not the code itself; the code is read back from server data
        // further down.
        assertNotNull(sent.getReturnValue().getID());

        FindPasswordSendBean reset = new FindPasswordSendBean();
        reset.setMOBILE("13800000001");
        reset.setPASSWORD(Md5PwdEncoder.encodePassword("newpw"));
        // A wrong captcha is rejected with its error text before any password change happens.
        reset.setCAPTCHA("x");
        assertEquals("验证码错误", users.forgetPassoword(reset).blockingFirst().getError());
        // captchaFor returns the code the server stored for this mobile when the send above ran,
        // so the send must come first.
        reset.setCAPTCHA(server.getData().captchaFor("13800000001"));
        assertEquals(200, users.forgetPassoword(reset).blockingFirst().getCode());

        // The new password now logs in and the old one gets 401, which shows that this mobile
        // belongs to the seed account.
        assertEquals(200, login("zhangsan", "newpw").getCode());
        assertEquals(401, login("zhangsan", "123456").getCode());
    }

    @Test
    public void boundWeixinLogsIn() {
        WeixinLoginSendBean weixin = new WeixinLoginSendBean();
        weixin.setOPENID("wx-openid-1");
        // Before binding, the openid is unknown and logging in with it gets 401.
        assertEquals(401, users.loginForWeiXin(weixin).blockingFirst().getCode());

        BoundWeixinSendBean bound = new BoundWeixinSendBean();
        bound.setToken(token());
        bound.setOPENID("wx-openid-1");
        assertEquals(200, users.boundWeiXin(bound).blockingFirst().getCode());
        assertEquals("U001", users.loginForWeiXin(weixin).blockingFirst().getReturnValue().getUSER_ID());

        // A fresh token is fetched for unbinding. After unbinding, logging in by the openid is
        // refused again.
        bound.setToken(token());
        assertEquals(200, users.unBoundWeiXin(bound).blockingFirst().getCode());
        assertEquals(401, users.loginForWeiXin(weixin).blockingFirst().getCode());
    }

    @Test
    public void realNameAuthenticationChecksNameAndIdNumber() {
        AuthNameSendBean auth = new AuthNameSendBean();
        // Uses a second seed account, gyjs, for the identity check.
        auth.setToken(login("gyjs", "123456").getReturnValue().getTOKEN());
        auth.setName("李四");
        auth.setIdCard("522702199203033456");
        // An id number that does not match the name gets the mismatch text. The matching number
        // passes and raises AUTHLEVEL to 2, which only shows in the user returned by a new login.
        assertEquals("姓名与身份证号不匹配", users.authRealName(auth).blockingFirst().getError());

        auth.setIdCard("520103198502022345");
        assertEquals(200, users.authRealName(auth).blockingFirst().getCode());
        assertEquals("2", json(login("gyjs", "123456").getReturnValue()).get("AUTHLEVEL").getAsString());
    }

    @Test
    public void retrofitLoginIsMappedToBaseResponseData() {
        // This variant sends client, account, encoded password, sign, time and utype, and maps the
        // reply into BaseResponseData instead of BaseResponseReturnValue.
        AttemptLoginSendBean sendBean = new AttemptLoginSendBean();
        sendBean.setClient_id("app");
        sendBean.setAccount("zhangsan");
        sendBean.setPassword(Md5PwdEncoder.encodePassword("123456"));
        sendBean.setSign("s");
        sendBean.setTime("20180502093000");
        sendBean.setUtype("0");
        BaseResponseData<User> data = users.attemptLogin_zhongkai(sendBean).blockingFirst();
        assertEquals(200, data.getCode());
        JsonObject user = json(data.getData());
        assertEquals("张三", user.get("REALNAME").getAsString());
        assertEquals("zhangsan", user.get("USERNAME").getAsString());
        assertEquals("520102199001011234", user.get("CODE").getAsString());
        assertEquals("1", user.get("TYPE").getAsString());

        // The test expects blockingFirst to throw NullPointerException when the login is refused.
        sendBean.setPassword("wrong");
        try {
            users.attemptLogin_zhongkai(sendBean).blockingFirst();
            fail("a refused login carries no user to map");
        } catch (NullPointerException expected) {
        }
    }

    @Test
    public void applicationsByStateAndDeletingASavedOne() {
        String token = token();
        GetMyDoThingSendBean list = new GetMyDoThingSendBean();
        list.setToken(token);
        list.setPAGENO("1");
        // Page number and page size are sent as strings.
        list.setPAGESIZE("10");
        // getZBJ, getTHJ and getZCJ each return one list of applications; the third list starts
        // with two saved items.
        assertEquals("201805020001", mine.getZBJ(list).blockingFirst().getReturnValue().get(0).getBSNUM());
        assertEquals("退回", mine.getTHJ(list).blockingFirst().getReturnValue().get(0).getSTATE());
        assertEquals(2, mine.getZCJ(list).blockingFirst().getReturnValue().size());
        // Also checks that the same call completes through the test observer, not only through
        // blockingFirst.
        mine.getZCJ(list).test().assertComplete();

        DeleteZCJSendBean delete = new DeleteZCJSendBean();
        delete.setToken(token);
        delete.setBSNUM("201805060003");
        // Deleting one saved application leaves only the other one. Deleting a number taken from
        // the getZBJ list is refused with 401.
        assertEquals(200, mine.deleteZCJChangchun(delete).blockingFirst().getCode());
        List<DoThingBean> saved = mine.getZCJ(list).blockingFirst().getReturnValue();
        assertEquals(1, saved.size());
        assertEquals("201805070004", saved.get(0).getBSNUM());
        delete.setBSNUM("201805020001");
        assertEquals(401, mine.deleteZCJChangchun(delete).blockingFirst().getCode());
    }

    @Test
    public void adviceListAndSubmit() {
        String token = token();
        GetAdviceListSendBean list = new GetAdviceListSendBean();
        list.setToken(token);
        assertEquals(2, mine.getAdviceList(list).blockingFirst().getReturnValue().size());

        SubmitAdviceSendBean submit = new SubmitAdviceSendBean();
        submit.setToken(token);
        submit.setTITLE("预约号源不足");
        // A submission without CONTENT is refused with 400. Once CONTENT is set it succeeds, and
        // the new advice becomes the third entry, after the two seed items.
        assertEquals(400, mine.submitAdvice(submit).blockingFirst().getCode());
        submit.setCONTENT("身份证换领每天只有十个号");
        assertEquals(200, mine.submitAdvice(submit).blockingFirst().getCode());
        List<Advice> advices = mine.getAdviceList(list).blockingFirst().getReturnValue();
        assertEquals("预约号源不足", advices.get(2).getTITLE());
    }

    @Test
    public void reservationsAndCancellingOne() {
        String token = token();
        GetReserveListSendBean list = new GetReserveListSendBean();
        list.setToken(token);
        assertEquals(2, mine.getReserveList(list).blockingFirst().getReturnValue().size());

        CancelReserveBean cancel = new CancelReserveBean();
        cancel.setToken(token);
        cancel.setID("R001");
        // Cancelling leaves the reservation first in the list and marks its STATE as cancelled.
        // Cancelling it again gets 402.
        assertEquals(200, mine.cancelReserve(cancel).blockingFirst().getCode());
        Reserve first = mine.getReserveList(list).blockingFirst().getReturnValue().get(0);
        assertEquals("已取消", first.getSTATE());
        assertEquals(402, mine.cancelReserve(cancel).blockingFirst().getCode());
    }

    @Test
    public void changingThePasswordChecksTheOldOne() {
        ModifyPasswordSendBean modify = new ModifyPasswordSendBean();
        modify.setToken(token());
        modify.setOLDPASSWORD(Md5PwdEncoder.encodePassword("000000"));
        modify.setPASSWORD(Md5PwdEncoder.encodePassword("abcdef"));
        // A wrong old password gets its error text and changes nothing. With the right one the
        // change succeeds, and logging in with the new password returns 200.
        assertEquals("原密码错误", mine.modifyPassword(modify).blockingFirst().getError());
        modify.setOLDPASSWORD(Md5PwdEncoder.encodePassword("123456"));
        assertEquals(200, mine.modifyPassword(modify).blockingFirst().getCode());
        assertEquals(200, login("zhangsan", "abcdef").getCode());
    }

    @Test
    public void changingUserInfoChangesTheLoginUser() {
        ModifyUserInfoSendBean info = new ModifyUserInfoSendBean();
        // Sent without a token: the change is addressed by the ID and TYPE in the bean, and the
        // next login returns the new name and email.
        info.setID("U001");
        info.setTYPE("1");
        info.setUSER_NAME("张三丰");
        info.setUSER_EMAIL("zsf@example.com");
        assertEquals(200, mine.modifyUserInfo(info).blockingFirst().getCode());
        User user = login("zhangsan", "123456").getReturnValue();
        assertEquals("张三丰", user.getREALNAME());
        assertEquals("zsf@example.com", user.getEMAIL());
    }

    @Test
    public void serverDownEndsInOnError() {
        // Stopping the server makes each call end in onError. materialize turns that error into a
        // notification, so blockingFirst returns it instead of throwing.
        server.stop();
        AttemptLoginSendBean sendBean = new AttemptLoginSendBean();
        GetMyDoThingSendBean list = new GetMyDoThingSendBean();
        // The beans stay empty because no request can reach the server.
        for (Observable<?> call : new Observable<?>[]{users.attemptLogin(sendBean), mine.getZBJ(list)}) {
            assertNotNull(call.materialize().blockingFirst().getError());
        }
    }
}
