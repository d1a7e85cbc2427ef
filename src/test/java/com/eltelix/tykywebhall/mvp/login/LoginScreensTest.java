/*
 * Drives the password login screen, the code-login fragment shown inside
 * FragmentContainerActivity, and face login against the inherited server. It checks toasts, bus
 * events, the stored user and whether the screen finishes. For each test the instance registers on
 * the default EventBus and records every BusConstant posted, so tests can count login events. The
 * helpers click views and idle the main looper, so that posted work and server replies are handled
 * before the asserts run.
 */
package com.eltelix.tykywebhall.mvp.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;
import android.text.InputType;
import android.text.format.DateUtils;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.eltelix.tykywebhall.R;
import com.eltelix.tykywebhall.constants.AppKey;
import com.eltelix.tykywebhall.constants.BusConstant;
import com.eltelix.tykywebhall.data.AccountHelper;
import com.eltelix.tykywebhall.data.local.LocalUserDataSource;
import com.eltelix.tykywebhall.mvp.FragmentContainerActivity;
import com.eltelix.tykywebhall.mvp.zhengwu.HallTest;
import com.eltelix.tykywebhall.widget.camera.TakePhotos;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TimeZone;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * The login screens against the back-end stand-in: password login, the code-login page and face
 * login (seed account zhangsan / 123456, id number 520102199001011234).
 */
@RunWith(RobolectricTestRunner.class)
public class LoginScreensTest extends HallTest {

    /**
     * Filled by onEvent. JUnit makes a new instance for each test, so each test starts with an
     * empty list.
     */
    private final List<BusConstant> events = new ArrayList<>();

    @Before
    public void setUp() {
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        // Unregistering keeps the default bus from delivering later events into the list of a
        // finished test.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(BusConstant event) {
        events.add(event);
    }

    /**
     * setupActivity runs create, start and resume. Idling afterwards lets work posted during
     * start-up finish, such as filling in saved account fields.
     */
    private static LoginActivity startLogin() {
        LoginActivity activity = Robolectric.setupActivity(LoginActivity.class);
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /**
     * Idling after the click lets the reply to a login request, and its toast, arrive before the
     * caller asserts.
     */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The account field: it has no id, it sits under the person/company choice. */
    private static EditText account(Activity activity) {
        // Relies on layout order: the account field is the second child of the parent of rg_utype,
        // so reordering that layout breaks this lookup.
        return (EditText) ((ViewGroup) activity.findViewById(R.id.rg_utype).getParent()).getChildAt(1);
    }

    private static void type(Activity activity, String account, String password) {
        account(activity).setText(account);
        ((EditText) activity.findViewById(R.id.et_pwd)).setText(password);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void emptyAccountOrPasswordShowsItsToastAndSendsNothing() {
        LoginActivity activity = startLogin();
        // With both fields empty, the account toast shows, so the account is checked before the
        // password.
        click(activity, R.id.tv_login);
        assertEquals("账户名不能为空", ShadowToast.getTextOfLatestToast());
        type(activity, "zhangsan", "");
        click(activity, R.id.tv_login);
        assertEquals("密码不能为空", ShadowToast.getTextOfLatestToast());
        // No dialog opened during these clicks.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void goodLoginPostsSuccessStoresUserAndIsFilledInNextTime() {
        LoginActivity activity = startLogin();
        type(activity, "zhangsan", "123456");
        click(activity, R.id.tv_login);
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        // Exactly one LOGIN_SUCCESS is posted, AccountHelper now holds the seed user, and the
        // screen finishes.
        assertEquals(Arrays.asList(BusConstant.LOGIN_SUCCESS), events);
        assertEquals("U001", AccountHelper.getUser().getUSER_ID());
        assertTrue(activity.isFinishing());

        // A new login screen finds the account and password saved by the first login already
        // filled in. Logging in again adds a second event.
        LoginActivity next = startLogin();
        assertEquals("zhangsan", account(next).getText().toString());
        assertEquals("123456", ((EditText) next.findViewById(R.id.et_pwd)).getText().toString());
        click(next, R.id.tv_login);
        assertEquals(2, events.size());
    }

    @Test
    public void aLoginReplyAfterTheScreenIsGoneReachesNoOne() {
        // The reply is left pending: the click is not followed by idling, and the activity is
        // destroyed before the looper runs. No success event may be posted afterwards.
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
        type(controller.get(), "zhangsan", "123456");
        controller.get().findViewById(R.id.tv_login).performClick();
        controller.pause().stop().destroy();
        ShadowLooper.idleMainLooper();
        assertTrue(events.isEmpty());
    }

    @Test
    public void companyChoiceSendsUtype1AndPersonUtype0() {
        LoginActivity activity = startLogin();
        type(activity, "zhangsan", "123456");
        // The seed account is a person account. Logging in with the company choice gets the
        // type-mismatch toast, and switching back to person succeeds.
        click(activity, R.id.rb_company);
        click(activity, R.id.tv_login);
        assertEquals("账号类型不符", ShadowToast.getTextOfLatestToast());
        click(activity, R.id.rb_person);
        click(activity, R.id.tv_login);
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void eyeShowsAndHidesThePassword() {
        LoginActivity activity = startLogin();
        EditText password = activity.findViewById(R.id.et_pwd);
        click(activity, R.id.iv_isshowpassword);
        // Each tap on the eye switches between the visible and the hidden password input types.
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD, password.getInputType());
        click(activity, R.id.iv_isshowpassword);
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD, password.getInputType());
    }

    @Test
    public void codeLoginPageTakesSkinAndSavedAccountAndLogsIn() {
        Context app = RuntimeEnvironment.getApplication();
        // Stores the red skin suffix, which the page must turn into the red primary text colour
        // and the red camera icon.
        app.getSharedPreferences("skin_plugin_pref", Context.MODE_PRIVATE).edit().putString("skin_suffix", "red").commit();
        // Saves the account with an empty password, so the account field starts filled in.
        LocalUserDataSource.getInstance().saveAccountAndPassword("zhangsan", "", false, false);
        // FragmentContainerActivity shows the fragment class given in the INTENT_BEAN extra, under
        // the given title.
        Intent intent = new Intent(app, FragmentContainerActivity.class)
                .putExtra(AppKey.title, "身份证登录")
                .putExtra(AppKey.INTENT_BEAN, CodeLoginFragment.class);
        Activity activity = Robolectric.buildActivity(FragmentContainerActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();

        assertEquals("身份证登录", ((TextView) activity.findViewById(R.id.title)).getText().toString());
        assertEquals(ContextCompat.getColor(app, R.color.colorPrimary_red),
                ((TextView) activity.findViewById(R.id.tv_find_pwd_code)).getCurrentTextColor());
        assertEquals(R.mipmap.camera_red, shadowOf(activity.findViewById(R.id.scam_iv).getBackground()).getCreatedFromResId());
        // This account field has no id either: it is the first child beside the camera icon.
        EditText account = (EditText) ((ViewGroup) activity.findViewById(R.id.scam_iv).getParent()).getChildAt(0);
        assertEquals("zhangsan", account.getText().toString());

        ((EditText) activity.findViewById(R.id.et_pwd_code)).setText("123456");
        ((CompoundButton) activity.findViewById(R.id.cb_login_auto)).setChecked(false);
        click(activity, R.id.tv_login_code);
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertEquals(0, LocalUserDataSource.getInstance().getAccountForAutoLogin(false).blockingFirst().length);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void faceLoginGoesFromIdNumberToLoginAndAFailingStepShowsItsMessage() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Camera features and permissions let face login open the camera.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, true);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_FRONT, true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File photo = File.createTempFile("face", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        // The CAMERA_PICTURE property points TakePhotos at a three-byte temp file used as the
        // captured picture.
        System.setProperty(TakePhotos.CAMERA_PICTURE, photo.getPath());
        // three in the afternoon here: the signed request time is on the 24-hour clock
        TimeZone zone = TimeZone.getDefault();
        // utcHour is the current hour in UTC. The offset (15 - utcHour + 36) % 24 - 12 falls
        // between -12 and +11 and makes the local hour 15. For example, utcHour 7 gives 44 % 24 -
        // 12 = 8, so GMT+08; utcHour 20 gives 31 % 24 - 12 = -5, so GMT-05. %+03d prints the sign
        // and two digits.
        int utcHour = (int) (System.currentTimeMillis() / DateUtils.HOUR_IN_MILLIS % 24);
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+03d:00", (15 - utcHour + 36) % 24 - 12)));

        FaceLoginActivity activity = Robolectric.setupActivity(FaceLoginActivity.class);
        ShadowActivity shadow = shadowOf(activity);
        EditText idNumber = activity.findViewById(R.id.bsNum);
        idNumber.setText("522702199203033456");
        click(activity, R.id.btn_start);
        // An id number without face login gets its toast, and nothing is started.
        assertEquals("该身份证号没有开通刷脸登录", ShadowToast.getTextOfLatestToast());
        assertNull(shadow.getNextStartedActivity());

        idNumber.setText("520102199001011234");
        click(activity, R.id.btn_start);
        // A known id number starts the camera for a result. The test runs TakePhotos itself and
        // hands its result code and intent back through receiveResult.
        Intent camera = shadow.getNextStartedActivityForResult().intent;
        TakePhotos takePhotos = Robolectric.buildActivity(TakePhotos.class, camera).setup().get();
        click(takePhotos, R.id.btn_capture);
        shadow.receiveResult(camera, shadowOf(takePhotos).getResultCode(), shadowOf(takePhotos).getResultIntent());
        ShadowLooper.idleMainLooper();

        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        // A successful face login sets RESULT_OK on the face-login screen and stores the seed
        // user.
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals("U001", AccountHelper.getUser().getUSER_ID());
        // Restores the JVM-wide property and the default time zone, so that later tests see the
        // real ones.
        System.clearProperty(TakePhotos.CAMERA_PICTURE);
        TimeZone.setDefault(zone);
    }
}
