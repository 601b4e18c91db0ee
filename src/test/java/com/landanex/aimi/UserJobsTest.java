/*
 * Runs the app's first start, registration, sign-in, profile and account screens, plus several
 * search, print, picker, guide, help and map screens, under Robolectric against one StubServer
 * that is shared by every test. Each test opens activities through open(), taps or fills their
 * views, and then waits on something it can observe. That may be a request the server recorded
 * through server.received(path), the latest toast, or the next activity an activity started. The
 * helpers chain: register() drives the second registration step with the code the server issued
 * for a phone, and loginByPassword() builds on it to sign that phone in. Registering a phone that
 * is already taken fails with a toast, so each test that registers needs a phone that is free at
 * that point. The other tests begin with Session.signIn() and with helpers that MarketingJobsTest,
 * SaleJobsTest, ReportJobsTest and SettingJobsTest expose.
 */
package com.landanex.aimi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.gson.Gson;
import com.landanex.aimi.business.bean.response.LoginResEntity;
import com.landanex.aimi.business.common.WeChatManager;
import com.landanex.aimi.module.HelpActivity;
import com.landanex.aimi.module.map.MapWebActivity;
import com.landanex.aimi.module.basesetting.activity.SettingCompanyInfoActivity;
import com.landanex.aimi.module.print.PrintEditTemplateFragment;
import com.landanex.aimi.module.print.PrintOverviewActivity;
import com.landanex.aimi.module.print.PrintSelectTemplateFragment;
import com.landanex.aimi.module.sale.SaleHomeActivity;
import com.landanex.aimi.module.setting.activity.ShopManagerActivity;
import com.landanex.aimi.module.setting.base_setting.BaseSettingActivity;
import com.landanex.aimi.module.search.activity.SearchGoodsActivity;
import com.landanex.aimi.module.setting.activity.NewGuideActivity;
import com.landanex.aimi.module.splash.ADActivity;
import com.landanex.aimi.module.splash.ViewPagerActivity;
import com.landanex.aimi.module.tool.activity.SelectGatheringActivity;
import com.landanex.aimi.module.tool.activity.SelectRemarksActivity;
import com.landanex.aimi.module.tool.activity.SelectUserActivity;
import com.landanex.aimi.module.user.UserActivity;
import com.landanex.aimi.module.user.activity.LoginByPasswordActivity;
import com.landanex.aimi.module.user.activity.LoginByPhone2Activity;
import com.landanex.aimi.module.user.activity.LoginByPhoneActivity;
import com.landanex.aimi.module.user.activity.LoginSelectAccountActivity;
import com.landanex.aimi.module.user.activity.LoginWayActivity;
import com.landanex.aimi.module.user.activity.SelectCompanyActivity;
import com.landanex.aimi.module.user.activity.WxLoginActivity;
import com.landanex.aimi.module.sale.activity.asw.mdo.SaleMdoSelectCustomerActivity;
import com.landanex.aimi.module.user.activity.register.RegisterByPhoneFirstActivity;
import com.landanex.aimi.module.user.activity.register.RegisterByPhoneSecActivity;
import com.landanex.aimi.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.landanex.aimi.shared.util.PublicData;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.net.URI;
import java.nio.file.Files;
import java.time.Duration;

import stubserver.StubServer;

/** First start, registration, login, profile, and the search/print/tool/card-navigation/guide/help screens. */
@RunWith(RobolectricTestRunner.class)
public class UserJobsTest {

    static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // Started once before any test runs, so the app's first request in any test already finds
        // the server up.
        server = Session.startServer();
    }

    @AfterClass
    public static void stopServer() {
        // Stopped only after the last test, so no test may keep a request in flight past the end
        // of the class.
        server.stop();
    }

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup() takes the activity through create, start, post-create, resume and visible before
        // get() returns it, so its views are inflated and its start-up requests are already sent.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static Intent intent(Class<?> type) {
        // An explicit intent built on the application context, so it names the screen class
        // directly.
        return new Intent(ApplicationProvider.getApplicationContext(), type);
    }

    /** The view with this id in the activity's window (fragments and pages included). */
    static View view(Activity in, int id) {
        return in.getWindow().getDecorView().findViewById(id);
    }

    /** The rows the list shows once laid out (lists added after the first layout wait for a frame). */
    static int rows(RecyclerView list) {
        // The width is an exact fixed number of pixels, and the height is unspecified so the list
        // can measure to the height of all its rows rather than a visible window. Laying it out at
        // that measured height makes the RecyclerView bind every item it holds.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 480, list.getMeasuredHeight());
        // Only bound item views count as children, so after the layout above this is the number of
        // rows. For example, the three industries give 3, and before the adapter gets its data it
        // gives 0.
        return list.getChildCount();
    }

    static Activity registerStep2() {
        // Opens the second registration step with the extras the first step passes on: an industry
        // id, a company name and a boss name. registrationNeedsEachFieldTheAgreementAndANewPhone
        // checks that the first step sends such extras.
        return open(RegisterByPhoneSecActivity.class, intent(RegisterByPhoneSecActivity.class)
                .putExtra("str_btype_id", "1").putExtra("str_company_name", "二号店").putExtra("str_boss_name", "李"));
    }

    /** Registers the phone through the app; its password is the registration code. */
    static String register(String phone) throws Exception {
        return register(registerStep2(), phone);
    }

    static String register(Activity reg, String phone) throws Exception {
        ((EditText) reg.findViewById(R.id.phone_et)).setText(phone);
        // The send-code button asks the server to issue a code for the phone typed above.
        reg.findViewById(R.id.verify_code_btn).performClick();
        // codeFor stays null until the server has issued a code for this phone, so the code is
        // read only after that.
        Session.waitFor(() -> server.codeFor(phone) != null);
        String password = server.codeFor(phone);
        ((EditText) reg.findViewById(R.id.verify_code_et)).setText(password);
        // Submits the phone and the code. The step finishes itself once registration succeeds, so
        // the isFinishing wait below is the signal of success. If the server refuses the phone,
        // the test stalls on that wait.
        reg.findViewById(R.id.register_next_btn).performClick();
        Session.waitFor(reg::isFinishing);
        return password;
    }

    /** Registers the phone through the app and logs in with its password. */
    static LoginByPasswordActivity loginByPassword(String phone) throws Exception {
        // Registration comes first, so the account and its password exist before the password
        // screen is used.
        String password = register(phone);
        // Builds the stored-user bean that the password screen reads from the "user_info" extra.
        // Only info.uname and info.cellphone are set, and Gson maps the nested JSON onto the
        // bean's own fields.
        LoginResEntity.DataBean stored = new Gson().fromJson("{\"info\":{\"uname\":\"李\",\"cellphone\":\"" + phone + "\"}}",
                LoginResEntity.DataBean.class);
        LoginByPasswordActivity login = open(LoginByPasswordActivity.class,
                intent(LoginByPasswordActivity.class).putExtra("user_info", stored));
        // The account line is filled from the bean's cellphone, which shows that the extra was
        // read.
        assertEquals(phone, ((TextView) login.findViewById(R.id.txtAccount)).getText().toString());
        ((TextView) login.findViewById(R.id.edtPassword)).setText("0000");
        // The first try uses "0000" and expects the error toast, so the issued code must differ
        // from "0000". This checks that a wrong password is refused before the right one is used.
        login.findViewById(R.id.txtLogin).performClick();
        Session.waitFor(() -> "验证码或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        ((TextView) login.findViewById(R.id.edtPassword)).setText(password);
        login.findViewById(R.id.txtLogin).performClick();
        // A successful sign-in is seen as a queued next activity. peek leaves that activity in
        // place, so the caller can still take it with Session.nextStarted.
        Session.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        return login;
    }

    @Test
    public void firstStartConsentGuidePagesThenLoginWay() throws Exception {
        // On a first start the splash screen shows a dialog that must be accepted before it moves
        // on.
        Activity splash = open(ADActivity.class, intent(ADActivity.class));
        // The dialog is reached through ShadowDialog because it lives outside the activity's own
        // view tree.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_ok_btn).performClick();
        // Advances the main looper's clock by two seconds, so that tasks the splash posts with a
        // delay inside that time get to run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Session.waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        Activity guide = Session.nextStarted(splash);
        assertTrue(guide instanceof ViewPagerActivity);
        // The splash finishes itself as it hands over to the guide pages, so back does not return
        // to it.
        assertTrue(splash.isFinishing());
        guide.findViewById(R.id.btn_guide_enter).performClick();
        // The enter button on the guide pages leads to the choice of sign-in way.
        assertTrue(Session.nextStarted(guide) instanceof LoginWayActivity);
    }

    @Test
    public void registerCompanyByPhoneFromLoginWayThroughTheIndustryChoice() throws Exception {
        Activity way = open(LoginWayActivity.class, intent(LoginWayActivity.class));
        Session.tap(way.findViewById(R.id.register_btn));
        Activity first = Session.nextStarted(way);
        assertTrue(first instanceof RegisterByPhoneFirstActivity);
        Session.tap(first.findViewById(R.id.select_business_ll));
        Activity industries = Session.nextStarted(first);
        RecyclerView list = industries.findViewById(R.id.rv);
        // The industry list fills from a server answer, so the test waits until the three rows are
        // bound.
        Session.waitFor(() -> rows(list) == 3);
        // Picking a row closes the industry screen and writes the choice back into the first step.
        Session.tap(list.getChildAt(0));
        assertTrue(industries.isFinishing());
        assertEquals("零售", ((TextView) first.findViewById(R.id.business_tv)).getText().toString());
        ((TextView) first.findViewById(R.id.company_name_et)).setText("三号店");
        ((TextView) first.findViewById(R.id.boss_name_et)).setText("赵");
        ((CheckBox) first.findViewById(R.id.check_box)).setChecked(true);
        Session.tap(first.findViewById(R.id.register_next_btn));
        // The second step that the first step started is handed to register(), so its extras come
        // from the first step and not from registerStep2().
        register(Session.nextStarted(first), "13800000024");
        // The registration request carries the company name and the industry id that were chosen
        // on the first step.
        assertEquals("三号店", server.received("/auth/phone_register").get("name"));
        assertEquals("1", server.received("/auth/phone_register").get("btype"));
        // The first step also finishes once registration completes, so the user does not land back
        // on it.
        assertTrue(first.isFinishing());
    }

    @Test
    public void registrationNeedsEachFieldTheAgreementAndANewPhone() throws Exception {
        Activity first = open(RegisterByPhoneFirstActivity.class, intent(RegisterByPhoneFirstActivity.class));
        View next = first.findViewById(R.id.register_next_btn);
        // With nothing filled in, the checks run in order: industry, company name, boss name, then
        // agreement. Each tap below fills one more item and meets the next check.
        Session.tap(next);
        assertEquals("请选择您的行业", ShadowToast.getTextOfLatestToast());
        Session.tap(first.findViewById(R.id.select_business_ll));
        Activity industries = Session.nextStarted(first);
        RecyclerView list = industries.findViewById(R.id.rv);
        Session.waitFor(() -> rows(list) == 3);
        // The third industry row is picked, which is why the next step receives "3" as
        // str_btype_id.
        Session.tap(list.getChildAt(2));
        Session.tap(next);
        assertEquals("请填写您的公司名、商号、工作室名等", ShadowToast.getTextOfLatestToast());
        ((TextView) first.findViewById(R.id.company_name_et)).setText(" 四号店 ");
        Session.tap(next);
        assertEquals("请填写老板、联系人等", ShadowToast.getTextOfLatestToast());
        ((TextView) first.findViewById(R.id.boss_name_et)).setText("钱");
        Session.tap(next);
        assertEquals("请勾选同意《用户协议》", ShadowToast.getTextOfLatestToast());
        ((CheckBox) first.findViewById(R.id.check_box)).setChecked(true);
        Session.tap(next);
        // getNextStartedActivity takes the intent off the queue, and its extras are what the
        // second step will read.
        Intent second = shadowOf(first).getNextStartedActivity();
        assertEquals("3", second.getStringExtra("str_btype_id"));
        // The company name was typed with spaces around it, and it is passed on trimmed.
        assertEquals("四号店", second.getStringExtra("str_company_name"));

        String phone = "13800000023";
        // Registers the phone once, so the attempt below meets a phone that is already taken.
        register(phone);
        Activity again = registerStep2();
        // A fresh second step with an empty phone is refused before any request is sent.
        Session.tap(again.findViewById(R.id.register_next_btn));
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        ((EditText) again.findViewById(R.id.phone_et)).setText(phone);
        // With a phone but no code, the step asks for the code first.
        Session.tap(again.findViewById(R.id.register_next_btn));
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        Session.tap(again.findViewById(R.id.verify_code_btn));
        // Asking for a code for the registered phone brings an answer that the app shows as a
        // toast, and the code is not issued.
        Session.waitFor(() -> "该手机已经注册过".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void loginByPasswordOfStoredUserLeadsToCompanyChoice() throws Exception {
        LoginByPasswordActivity login = loginByPassword("13800000021");
        // A stored user who signs in by password goes on to choose a company.
        assertTrue(Session.nextStarted(login) instanceof SelectCompanyActivity);
        // Sign-in stores a non-empty token in PublicData.
        assertTrue(!PublicData.getToken().isEmpty());
    }

    @Test
    public void profileShowsNameLogoutClearsTokenThenAccountSwitch() throws Exception {
        String phone = "13800000022";
        loginByPassword(phone);
        UserActivity user = open(UserActivity.class, intent(UserActivity.class));
        EditText name = user.findViewById(R.id.et_name);
        // The profile fills the name field from a server answer, so the test waits until it is
        // non-empty.
        Session.waitFor(() -> name.getText().length() > 0);
        // For this account the loaded name field holds the phone.
        assertEquals(phone, name.getText().toString());

        user.findViewById(R.id.rl_exit_login).performClick();
        // Lets the confirm view that the exit row shows get attached before its button is searched
        // for.
        shadowOf(Looper.getMainLooper()).idle();
        // The confirm button is found in the activity's own window and not through ShadowDialog.
        user.getWindow().getDecorView().findViewById(R.id.tv_dialog_sure).performClick();
        // The token is already empty right after the confirm tap, with no wait in between.
        assertTrue(PublicData.getToken().isEmpty());
        Activity relogin = Session.nextStarted(user);
        // After sign-out, the app reopens the screen for signing in by phone.
        assertTrue(relogin instanceof LoginByPhone2Activity);

        relogin.findViewById(R.id.iv_more).performClick();
        // The more button opens a dialog, and its change entry leads to the list of stored
        // accounts.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_change).performClick();
        Activity accounts = Session.nextStarted(relogin);
        assertTrue(accounts instanceof LoginSelectAccountActivity);
        RecyclerView list = accounts.findViewById(R.id.rv);
        // The account list is laid out normally here, so a child count above zero means the first
        // account row is bound.
        Session.waitFor(() -> list.getChildCount() > 0);
        list.getChildAt(0).findViewById(R.id.root).performClick();
        Activity byPhone = Session.nextStarted(accounts);
        assertTrue(byPhone instanceof LoginByPhoneActivity);
        // Picking an account opens sign-in by phone with that account's phone already filled in.
        assertEquals(phone, ((TextView) byPhone.findViewById(R.id.edtPhone)).getText().toString());
        byPhone.finish(); // the AnyLayer stand-in's holder keeps the last activity it saw across tests
    }

    /** Account deletion from the profile, confirmed: the app is back at sign-in, and the phone is free to register anew. */
    @Test
    public void accountDeletionSignsOutAndFreesThePhone() throws Exception {
        String phone = "13800000025";
        loginByPassword(phone);
        UserActivity user = open(UserActivity.class, intent(UserActivity.class));
        // tapped() returns the same activity, so nextStarted reads the screen that the deletion
        // row opened from it.
        Activity deletion = Session.nextStarted(tapped(user, R.id.logout_ll));
        Session.tap(deletion.findViewById(R.id.apply_logout_btn));
        // The deletion confirm sits in the deletion screen's window, which is the same pattern as
        // the sign-out confirm.
        Session.tap(deletion.getWindow().getDecorView().findViewById(R.id.tv_dialog_sure));
        // Unlike sign-out, the token is cleared only after the server answers, so the test waits
        // for it.
        Session.waitFor(() -> PublicData.getToken().isEmpty());
        Activity relogin = Session.nextStarted(deletion);
        assertTrue(relogin instanceof LoginByPhone2Activity);
        relogin.finish();
        // register() stalls on its finishing wait if the phone is still taken, so success shows
        // that the deleted account's phone is free again.
        register(phone);
    }

    static Activity tapped(Activity in, int id) {
        // Taps the view and hands back the activity, so a call can be chained into
        // Session.nextStarted.
        Session.tap(in.findViewById(id));
        return in;
    }

    /** Taps the avatar and hands the picker a photo. */
    static void pickAvatar(UserActivity user) throws Exception {
        Session.tap(user.findViewById(R.id.iv_head));
        // The avatar tap starts a picker for a result, and Robolectric records that launch instead
        // of running the picker.
        Intent pick = shadowOf(user).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // A temporary file with a .jpg suffix and three bytes is enough: only its existence and
        // its name matter to the path tested here.
        File photo = File.createTempFile("head", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        // Answers the recorded picker request with RESULT_OK and the file's Uri, just as a picker
        // would return a chosen photo.
        shadowOf(user).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
    }

    @Test
    public void profileSavesNameWithAvatarStoredAndAFailedUploadSavesNothing() throws Exception {
        Session.signIn();
        // Grants the camera and storage permissions up front, so the avatar flow reaches the
        // picker rather than a permission prompt.
        shadowOf((Application) ApplicationProvider.getApplicationContext()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        UserActivity user = open(UserActivity.class, intent(UserActivity.class));
        // Waits for the profile to load, so the later save starts from the loaded name.
        Session.waitFor(() -> ((EditText) user.findViewById(R.id.et_name)).getText().length() > 0);
        // The object store named in the credentials answer is no host of any DNS: unreached, the app says so and keeps the old avatar.
        pickAvatar(user);
        // Before the upload, the app asks the server for storage credentials, and that request
        // carries act "oss".
        Session.waitFor(() -> server.received("/comm/ali_sts") != null);
        assertEquals("oss", server.received("/comm/ali_sts").get("act"));
        Session.waitFor(() -> "上传图片失败".equals(ShadowToast.getTextOfLatestToast()));
        // After a failed upload, no profile save request is sent at all.
        assertNull(server.received("/myinfo/uinfo_save"));

        // Reached through the JVM's HTTP proxy setting, pointed at the stand-in, the store keeps the photo.
        URI at = URI.create(server.url());
        // The JVM's default proxy selection reads http.proxyHost and http.proxyPort, so plain HTTP
        // requests to any host go to the server's host and port.
        System.setProperty("http.proxyHost", at.getHost());
        System.setProperty("http.proxyPort", String.valueOf(at.getPort()));
        ((EditText) user.findViewById(R.id.et_name)).setText("王店长");
        // The finally block clears both properties even if the wait fails, so later tests do not
        // send their requests through the proxy.
        try {
            pickAvatar(user);
            Session.waitFor(() -> server.received("/myinfo/uinfo_save") != null);
        } finally {
            System.clearProperty("http.proxyHost");
            System.clearProperty("http.proxyPort");
        }
        // The saved avatar is the object key that the upload used, and it keeps the picked file's
        // .jpg suffix.
        String key = server.received("/myinfo/uinfo_save").get("avatar");
        assertTrue(key.endsWith(".jpg"));
        assertEquals("王店长", server.received("/myinfo/uinfo_save").get("name"));
        // The uploaded photo itself reached the server under the path "/" + key.
        assertNotNull(server.received("/" + key));
        // Opened again, the profile shows the name saved.
        UserActivity again = open(UserActivity.class, intent(UserActivity.class));
        Session.waitFor(() -> "王店长".equals(((EditText) again.findViewById(R.id.et_name)).getText().toString()));
    }

    @Test
    public void weChatSignInFirstBindsAPhoneThenSignsItIn() throws Exception {
        String phone = "13800000025";
        // The manager is one a process, kept with the context of the first screen that asked for it: each test is a new application.
        Field manager = WeChatManager.class.getDeclaredField("_instance");
        // setAccessible lets a private static field be written, and setting it to null makes the
        // next caller build the manager afresh for this test's application.
        manager.setAccessible(true);
        manager.set(null, null);
        // Two passes: the first binds a phone to the WeChat code, and the second signs in with
        // that same code and expects the company choice.
        for (int time = 0; time < 2; time++) {
            Activity wx = open(WxLoginActivity.class, intent(WxLoginActivity.class));
            // Sends the same broadcast that the wxapi entry sends with a code (see
            // weChatSignInAnswerIsHandedOnByTheWxapiEntry). Both passes use the same code, so the
            // second one finds the binding.
            ApplicationProvider.getApplicationContext().sendBroadcast(new Intent(WXEntryActivity.WX_LOGIN_SUCCESS).putExtra("code", "wx-code-2"));
            Session.waitFor(() -> shadowOf(wx).peekNextStartedActivity() != null);
            Activity next = Session.nextStarted(wx);
            if (time == 1) {
                // The bound WeChat code signs the phone in: its company choice follows.
                assertTrue(next instanceof SelectCompanyActivity);
                break;
            }
            // A first WeChat sign-in binds a phone, its code checked.
            assertTrue(next instanceof LoginByPhoneActivity);
            ((EditText) next.findViewById(R.id.edtPhone)).setText(phone);
            // Asks for a code for the phone to be bound and then waits until the server has issued
            // one.
            Session.tap(next.findViewById(R.id.txtAuthCode));
            Session.waitFor(() -> server.codeFor(phone) != null);
            ((EditText) next.findViewById(R.id.edtCode)).setText("0000");
            Session.tap(next.findViewById(R.id.txtLogin));
            // A wrong code is refused with a toast before the issued code is used.
            Session.waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
            ((EditText) next.findViewById(R.id.edtCode)).setText(server.codeFor(phone));
            Session.tap(next.findViewById(R.id.txtLogin));
            Session.waitFor(() -> shadowOf(next).peekNextStartedActivity() != null);
            // After binding, the first pass already goes on to the company choice.
            assertTrue(Session.nextStarted(next) instanceof SelectCompanyActivity);
        }
    }

    @Test
    public void customerSearchListsTheCustomersWhoseTextHoldsTheKeyword() throws Exception {
        Session.signIn();
        // Two customers are added, and only the first one's name contains the search keyword.
        MarketingJobsTest.addCustomer("孙掌柜", "13900000031");
        MarketingJobsTest.addCustomer("周老板", "13900000032");
        Activity picker = open(SaleMdoSelectCustomerActivity.class, intent(SaleMdoSelectCustomerActivity.class));
        Session.tap(picker.findViewById(R.id.iv_search_customer));
        Activity search = Session.nextStarted(picker);
        EditText key = search.findViewById(R.id.pub_search_et);
        key.setText("掌柜");
        // onEditorAction with IME_ACTION_SEARCH runs the search the way the keyboard's search key
        // would.
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView results = search.findViewById(R.id.result_rv);
        Session.waitFor(() -> rows(results) == 1);
        // The single result row is the first customer, identified by its phone.
        assertEquals("13900000031", ((TextView) results.getChildAt(0).findViewById(R.id.tv_phone)).getText().toString());
    }

    @Test
    public void printPaperWidthIsSavedAndShownAgain() throws Exception {
        Session.signIn();
        // Two passes over a new settings screen each time: the first changes the paper width and
        // saves it, and the second checks that the width loaded back from the server.
        for (int time = 0; time < 2; time++) {
            BaseSettingActivity base = open(BaseSettingActivity.class, intent(BaseSettingActivity.class));
            Session.tap(view(base, R.id.rl_print_setting));
            TextView width = (TextView) view(base, R.id.tv_paper_width);
            if (time == 1) {
                Session.waitFor(() -> "58mm".equals(width.getText().toString()));
                break;
            }
            // Before any save, the width shown is 80mm.
            Session.waitFor(() -> "80mm".equals(width.getText().toString()));
            Session.tap(view(base, R.id.rl_paper_width));
            // The first option in the width choice sets 58mm, shown before saving.
            Session.tap(view(base, R.id.rl_check1));
            Session.waitFor(() -> "58mm".equals(width.getText().toString()));
            Session.tap(view(base, R.id.tv_save));
            // The saving pass ends only once the print settings request reached the server, so the
            // second pass loads the saved value.
            Session.waitFor(() -> server.received("/compset/print_set") != null);
        }
    }

    /** A printer added from the print settings' printer list for a document type and a shop: listed with its shop, opened with its type. */
    @Test
    public void printerIsAddedForADocumentTypeAndAShopThenListed() throws Exception {
        Session.signIn();
        // The shop must exist so that the printer form can offer it.
        new MarketingJobsTest().addShop("一号店");
        BaseSettingActivity base = open(BaseSettingActivity.class, intent(BaseSettingActivity.class));
        Session.tap(view(base, R.id.rl_print_setting));
        Session.tap(view(base, R.id.rl_printer));
        // The printer list is requested when its page opens, and the test waits for that request.
        Session.waitFor(() -> server.received("/compset/printer_ls") != null);
        SettingJobsTest.loaded(base);
        // The top fragment is now the printer list. Its view is kept, because the form replaces it
        // on top and the list is checked again after the commit.
        View printers = ((Fragment) base.getTopFragment()).getView();
        Session.tap(printers.findViewById(R.id.title_right_iv));
        View form = ((Fragment) base.getTopFragment()).getView();
        ((EditText) form.findViewById(R.id.print_name_et)).setText("前台打印机");
        // Pairs of a form field id and the option text to pick from the layer that the field
        // opens.
        Object[][] picks = {{R.id.print_order_type_tv, "销售单"}, {R.id.print_shop_tv, "一号店"}};
        for (Object[] pick : picks) {
            Session.tap(form.findViewById((Integer) pick[0]));
            // Each field opens its choice as a layer added as the last child of the window's decor
            // view, so that child is the newest layer.
            ViewGroup decor = (ViewGroup) base.getWindow().getDecorView();
            View layer = decor.getChildAt(decor.getChildCount() - 1);
            Session.tap(SettingJobsTest.row(layer.findViewById(R.id.rv_maxheight), (String) pick[1]));
            // Confirms the picked row, which writes the choice into the form field.
            Session.tap(layer.findViewById(R.id.tv_sure));
        }
        Session.tap(form.findViewById(R.id.print_edit_commit_tv));
        // The list is looked up in the printer list view kept above, which shows the new printer
        // after the form commits.
        RecyclerView list = printers.findViewById(R.id.print_ls_rv);
        Session.waitFor(() -> SettingJobsTest.listShows(list, "前台打印机"));
        View row = SettingJobsTest.row(list, "前台打印机");
        // The row's shop text may carry spaces, so it is trimmed before the comparison.
        assertEquals("一号店", ((TextView) row.findViewById(R.id.shop_and_store_tv)).getText().toString().trim());
        // Tapping the row opens the printer's form again, showing the document type it was saved
        // with.
        Session.tap(row);
        TextView type = ((Fragment) base.getTopFragment()).getView().findViewById(R.id.print_order_type_tv);
        Session.waitFor(() -> "销售单".equals(type.getText().toString()));
    }

    @Test
    public void goodsSearchListsTheMatchingGoodsAndRefusesEmptyKey() throws Exception {
        Session.signIn();
        // Adds goods with this name through the sale screen that ReportJobsTest.open gives.
        SaleJobsTest.addGoods(ReportJobsTest.open("销售"), "红酒");
        SearchGoodsActivity search = open(SearchGoodsActivity.class, intent(SearchGoodsActivity.class).putExtra("type", "1"));
        // Lets the search screen finish its start-up tasks before the key field is used.
        shadowOf(Looper.getMainLooper()).idle();
        EditText key = search.findViewById(R.id.edt_key);
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // An empty key is refused at once with a toast and no wait, so no request is needed for
        // this check.
        assertEquals("搜索条件不能为空", ShadowToast.getTextOfLatestToast());
        key.setText("红酒");
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Session.waitFor(() -> SettingJobsTest.listShows(search.findViewById(R.id.rv_content), "红酒"));
    }

    @Test
    public void printOverviewOfDocumentLoadsItsPageAndCountsThePrint() throws Exception {
        Session.signIn();
        // The document id, type and flags come in as extras, and the page URL is built from them.
        Activity print = open(PrintOverviewActivity.class, intent(PrintOverviewActivity.class)
                .putExtra("odid", "77").putExtra("type", "yy").putExtra("pre", "0").putExtra("type_od", "1"));
        shadowOf(Looper.getMainLooper()).idle();
        WebView web = print.findViewById(R.id.webview);
        // The web view is not rendered here, but the shadow records the URL it was asked to load,
        // which carries the document id and type.
        assertTrue(shadowOf(web).getLastLoadedUrl().contains("odid=77&type=yy"));
        // Opening the overview reports a print count for the same document id.
        Session.waitFor(() -> server.received("/visitor/order_view/print_count") != null);
        assertEquals("77", server.received("/visitor/order_view/print_count").get("odid"));
    }

    @Test
    public void remarksPickerReturnsTextAndIsReadOnlyForType1() {
        SelectRemarksActivity remarks = open(SelectRemarksActivity.class,
                intent(SelectRemarksActivity.class).putExtra("content", "旧"));
        EditText text = remarks.findViewById(R.id.et_content);
        assertEquals("旧", text.getText().toString());
        text.setText("送货上门");
        remarks.findViewById(R.id.tv_commit).performClick();
        // Commit ends the screen with result code 301 and puts the edited text in the "content"
        // extra.
        assertEquals(301, shadowOf(remarks).getResultCode());
        assertEquals("送货上门", shadowOf(remarks).getResultIntent().getStringExtra("content"));

        SelectRemarksActivity view = open(SelectRemarksActivity.class,
                intent(SelectRemarksActivity.class).putExtra("content", "旧").putExtra("type", 1));
        // With type 1 the screen only shows the text, because the commit button is hidden.
        assertEquals(View.GONE, view.findViewById(R.id.tv_commit).getVisibility());
    }

    @Test
    public void payWayPickerReturnsAWayEnteredInSettingsAndHandlerPickerNeedsAChoice() throws Exception {
        Session.signIn();
        BaseSettingActivity base = open(BaseSettingActivity.class, intent(BaseSettingActivity.class));
        Session.tap(view(base, R.id.rl_gathering));
        Session.tap(view(base, R.id.tv_add));
        ((EditText) view(base, R.id.edt_dialog_content)).setText("挂账");
        Session.tap(view(base, R.id.tv_dialog_sure));
        // The new pay way is saved on the server before the picker opens, so the picker's list
        // includes it.
        Session.waitFor(() -> server.received("/compset/pay_save") != null);
        SelectGatheringActivity ways = open(SelectGatheringActivity.class, intent(SelectGatheringActivity.class));
        RecyclerView list = ways.findViewById(R.id.rv);
        // That pay way is the only row in the picker.
        Session.waitFor(() -> rows(list) == 1);
        Session.tap(list.getChildAt(0).findViewById(R.id.root));
        // Picking a row ends the screen with result code 300 and the pay way's name in "pay_name".
        assertEquals(300, shadowOf(ways).getResultCode());
        assertEquals("挂账", shadowOf(ways).getResultIntent().getStringExtra("pay_name"));

        // An empty key_select_ucp_id means no handler is chosen yet.
        SelectUserActivity users = open(SelectUserActivity.class, intent(SelectUserActivity.class)
                .putExtra("key_select_ucp_id", "").putExtra("md", "goods").putExtra("ch", "1"));
        Session.tap(users.findViewById(R.id.tv_commit));
        assertEquals("请选择经手人", ShadowToast.getTextOfLatestToast());
        // Without a choice, commit shows the toast and leaves the screen open.
        assertTrue(!users.isFinishing());
    }

    /** The home as the company choice starts it, for a user whose guide is on: the guide opens over it with its steps. */
    @Test
    public void homeStartOpensTheNewbieGuideWithItsSteps() throws Exception {
        Session.signIn();
        // Clears earlier toasts, so showedToast below only sees toasts from this home start.
        ShadowToast.reset();
        SaleHomeActivity home = open(SaleHomeActivity.class, intent(SaleHomeActivity.class));
        // The guide list may not exist yet when the home starts, so a null view counts as not yet
        // shown.
        Session.waitFor(() -> home.findViewById(R.id.guide_rv) != null
                && SettingJobsTest.listShows(home.findViewById(R.id.guide_rv), "商品设置"));
        // The home start must not show the toast that the app raises for an empty object.
        assertTrue(!ShadowToast.showedToast("对象为空"));
    }

    @Test
    public void newbieGuideSavesWhetherItPopsUp() throws Exception {
        Session.signIn();
        // Opened as from the home screen, the guide loads its steps from the server.
        Activity guide = open(NewGuideActivity.class, intent(NewGuideActivity.class).putExtra("come_from", "home"));
        Session.waitFor(() -> SettingJobsTest.listShows(guide.findViewById(R.id.guide_rv), "商品设置"));
        // Ticking the pop-up box saves the choice at once, with no separate save tap.
        guide.findViewById(R.id.is_pop_up_cb).performClick();
        Session.waitFor(() -> server.received("/help/guide_save") != null);
        // The saved guide value is "2" after the tick.
        assertEquals("2", server.received("/help/guide_save").get("guide"));
    }

    @Test
    public void helpPageLoadsTheItemPage() {
        Session.signIn();
        // from 1 and an id open the help item page for that id.
        Activity help = open(HelpActivity.class, intent(HelpActivity.class).putExtra("from", 1).putExtra("id", "42"));
        WebView web = help.findViewById(R.id.webview);
        // The item page URL carries the id and the current sign-in token.
        assertTrue(shadowOf(web).getLastLoadedUrl().contains("#/helpDetail?id=42&token=" + PublicData.getToken()));
    }

    @Test
    public void mapPageShowsTheGeocodedAddressAndRefusesAnEmptyOne() throws Exception {
        Session.signIn();
        Activity map = open(MapWebActivity.class, intent(MapWebActivity.class).putExtra("data", "西湖路1号"));
        LinearLayout container = map.findViewById(R.id.container);
        // The map view is added to the container only after the geocoder answers, so an empty
        // container means it is still waiting.
        Session.waitFor(() -> container.getChildCount() > 0);
        // The address passed in the "data" extra is sent to the geocoder as is.
        assertEquals("西湖路1号", server.received("/ws/geocoder/v1/").get("address"));
        WebView web = (WebView) find(container, WebView.class);
        // The map URL places a marker at the coordinates from the geocoder answer, titled with the
        // address.
        assertTrue(shadowOf(web).getLastLoadedUrl().contains("marker=coord:39.9,116.4;title:西湖路1号"));
        // An empty address is refused with a toast, and the screen loads no map.
        open(MapWebActivity.class, intent(MapWebActivity.class).putExtra("data", ""));
        Session.waitFor(() -> "请填写详细的正确地址".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The first view of the type inside the group, at any depth. */
    static View find(ViewGroup in, Class<?> type) {
        // Depth first and in child order: each child is tested before its own children, so the
        // first match in that order wins. For a container holding a LinearLayout that wraps a
        // WebView, the call descends into the LinearLayout and returns the WebView.
        for (int i = 0; i < in.getChildCount(); i++) {
            View child = in.getChildAt(i);
            View hit = type.isInstance(child) ? child : child instanceof ViewGroup ? find((ViewGroup) child, type) : null;
            if (hit != null) {
                return hit;
            }
        }
        // Null when no view at any depth is of the type.
        return null;
    }

    @Test
    public void printTemplateIsAddedListedAndOpenedForEditing() throws Exception {
        Session.signIn();
        BaseSettingActivity base = open(BaseSettingActivity.class, intent(BaseSettingActivity.class));
        Session.tap(view(base, R.id.rl_print_setting));
        // The sale row opens the template list for sale documents.
        Session.tap(view(base, R.id.rl_sale));
        assertTrue(base.getTopFragment() instanceof PrintSelectTemplateFragment);
        Session.tap(view(base, R.id.iv_add));
        assertTrue(base.getTopFragment() instanceof PrintEditTemplateFragment);
        // The edit page fills its fields after it loads, so the test waits until the name field
        // exists.
        Session.waitFor(() -> view(base, R.id.edt_name_tpl) != null);
        ((EditText) view(base, R.id.edt_name_tpl)).setText("门店小票");
        Session.tap(view(base, R.id.tv_save_edit_tpl));
        Session.waitFor(() -> server.received("/compset/print_tpl_save") != null);
        assertEquals("门店小票", server.received("/compset/print_tpl_save").get("title"));
        assertEquals("[]", server.received("/compset/print_tpl_save").get("head")); // only rows turned on are printed
        // Saving goes back to the template list, which loads again.
        Session.waitFor(() -> base.getTopFragment() instanceof PrintSelectTemplateFragment);
        RecyclerView list = ((Fragment) base.getTopFragment()).getView().findViewById(R.id.rv);
        // The new template is the only row.
        Session.waitFor(() -> rows(list) == 1);
        assertEquals("门店小票", ((TextView) list.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        Session.tap(list.getChildAt(0).findViewById(R.id.tv_delete_swipemenu));
        // With a single template the delete is refused, and the row stays.
        assertEquals("不能删除，最少保留一个模板", ShadowToast.getTextOfLatestToast());

        // Edit opens the same edit page, filled with the saved name.
        Session.tap(list.getChildAt(0).findViewById(R.id.tv_edit_swipemenu));
        Session.waitFor(() -> view(base, R.id.edt_name_tpl) != null);
        assertEquals("门店小票", ((EditText) view(base, R.id.edt_name_tpl)).getText().toString());
    }

    @Test
    public void cardNavigationItemsOpenTheirScreens() throws Exception {
        Session.signIn();
        SaleHomeActivity home = open(SaleHomeActivity.class, intent(SaleHomeActivity.class));
        // Trying the card layout saves the staff menu with ch "tpl" before the cards show.
        Session.tap(home.findViewById(R.id.tv_try_card));
        Session.waitFor(() -> server.received("/compset/staff_menu_save") != null);
        assertEquals("tpl", server.received("/compset/staff_menu_save").get("ch"));
        RecyclerView cards = home.findViewById(R.id.rv_show);
        Session.waitFor(() -> rows(cards) > 0);
        RecyclerView column = cards.getChildAt(0).findViewById(R.id.rv_child);
        // The first card's inner list must bind at least ten items, since the last position tapped
        // is 9.
        Session.waitFor(() -> rows(column) >= 10);
        // Each position in at pairs with the screen at the same index in screens.
        int[] at = {0, 1, 9}; // codes 1, 2 and 10
        Class<?>[] screens = {SettingCompanyInfoActivity.class, ShopManagerActivity.class, BaseSettingActivity.class};
        for (int i = 0; i < at.length; i++) {
            Session.tap(column.getChildAt(at[i]));
            // getNextStartedActivity takes each started intent off the queue, so the next tap is
            // checked against its own screen.
            assertEquals(screens[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void weChatSignInAnswerIsHandedOnByTheWxapiEntry() throws Exception {
        // WeChat answers the sign-in request the way its SDK sends (to the app's wxapi entry, signed), with its token.
        SendAuth.Resp resp = new SendAuth.Resp();
        // ERR_OK with a code is the success case, in which the entry passes the code on.
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = "wx-code-1";
        MMessageActV2.Args answer = new MMessageActV2.Args();
        Application app = ApplicationProvider.getApplicationContext();
        answer.targetPkgName = app.getPackageName();
        answer.targetClassName = WXEntryActivity.class.getName();
        answer.content = "weixin://sendresp";
        answer.bundle = new Bundle();
        // Packs the answer into the bundle in the SDK's own field layout.
        resp.toBundle(answer.bundle);
        // send returns true once it has started the target activity, and Robolectric records that
        // intent instead of running the entry.
        assertTrue(MMessageActV2.send(app, answer));
        // The recorded intent is opened as the entry, with the token key extra added beside the
        // SDK's fields.
        Activity entry = open(WXEntryActivity.class, shadowOf(app).getNextStartedActivity()
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token"));
        // The entry finishes itself right after it handles the answer.
        assertTrue(entry.isFinishing());
        // The sign-in screens' WeChatManager listens for this broadcast of the code.
        Intent code = shadowOf(app).getBroadcastIntents().get(shadowOf(app).getBroadcastIntents().size() - 1);
        assertEquals(WXEntryActivity.WX_LOGIN_SUCCESS, code.getAction());
        assertEquals("wx-code-1", code.getStringExtra("code"));
    }
}
