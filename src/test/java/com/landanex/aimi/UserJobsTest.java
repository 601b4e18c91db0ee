package com.landanex.aimi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.gson.Gson;
import com.landanex.aimi.business.bean.response.LoginResEntity;
import com.landanex.aimi.module.HelpActivity;
import com.landanex.aimi.module.print.PrintOverviewActivity;
import com.landanex.aimi.module.search.activity.SearchGoodsActivity;
import com.landanex.aimi.module.setting.activity.NewGuideActivity;
import com.landanex.aimi.module.splash.ADActivity;
import com.landanex.aimi.module.splash.ViewPagerActivity;
import com.landanex.aimi.module.tool.activity.SelectRemarksActivity;
import com.landanex.aimi.module.user.UserActivity;
import com.landanex.aimi.module.user.activity.LoginByPasswordActivity;
import com.landanex.aimi.module.user.activity.LoginByPhone2Activity;
import com.landanex.aimi.module.user.activity.LoginByPhoneActivity;
import com.landanex.aimi.module.user.activity.LoginSelectAccountActivity;
import com.landanex.aimi.module.user.activity.LoginWayActivity;
import com.landanex.aimi.module.user.activity.SelectCompanyActivity;
import com.landanex.aimi.module.user.activity.register.RegisterByPhoneSecActivity;
import com.landanex.aimi.shared.util.PublicData;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import stubserver.StubServer;

/** Issue 15: first start, login by password, profile, and the search/print/tool/guide/help screens. */
@RunWith(RobolectricTestRunner.class)
public class UserJobsTest {

    static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = Session.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static Intent intent(Class<?> type) {
        return new Intent(ApplicationProvider.getApplicationContext(), type);
    }

    /** Registers the phone through the app and logs in with its password (the registration code). */
    static LoginByPasswordActivity loginByPassword(String phone) throws Exception {
        Activity reg = open(RegisterByPhoneSecActivity.class, intent(RegisterByPhoneSecActivity.class)
                .putExtra("str_btype_id", "1").putExtra("str_company_name", "二号店").putExtra("str_boss_name", "李"));
        ((EditText) reg.findViewById(R.id.phone_et)).setText(phone);
        reg.findViewById(R.id.verify_code_btn).performClick();
        Session.waitFor(() -> server.codeFor(phone) != null);
        String password = server.codeFor(phone);
        ((EditText) reg.findViewById(R.id.verify_code_et)).setText(password);
        reg.findViewById(R.id.register_next_btn).performClick();
        Session.waitFor(reg::isFinishing);

        LoginResEntity.DataBean stored = new Gson().fromJson("{\"info\":{\"uname\":\"李\",\"cellphone\":\"" + phone + "\"}}",
                LoginResEntity.DataBean.class);
        LoginByPasswordActivity login = open(LoginByPasswordActivity.class,
                intent(LoginByPasswordActivity.class).putExtra("user_info", stored));
        assertEquals(phone, ((TextView) login.findViewById(R.id.txtAccount)).getText().toString());
        ((TextView) login.findViewById(R.id.edtPassword)).setText("0000");
        login.findViewById(R.id.txtLogin).performClick();
        Session.waitFor(() -> "验证码或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        ((TextView) login.findViewById(R.id.edtPassword)).setText(password);
        login.findViewById(R.id.txtLogin).performClick();
        Session.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        return login;
    }

    @Test
    public void firstStartConsentGuidePagesThenLoginWay() throws Exception {
        Activity splash = open(ADActivity.class, intent(ADActivity.class));
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_ok_btn).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Session.waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        Activity guide = Session.nextStarted(splash);
        assertTrue(guide instanceof ViewPagerActivity);
        assertTrue(splash.isFinishing());
        guide.findViewById(R.id.btn_guide_enter).performClick();
        assertTrue(Session.nextStarted(guide) instanceof LoginWayActivity);
    }

    @Test
    public void loginByPasswordOfStoredUserLeadsToCompanyChoice() throws Exception {
        LoginByPasswordActivity login = loginByPassword("13800000021");
        assertTrue(Session.nextStarted(login) instanceof SelectCompanyActivity);
        assertTrue(!PublicData.getToken().isEmpty());
    }

    @Test
    public void profileShowsNameLogoutClearsTokenThenAccountSwitch() throws Exception {
        String phone = "13800000022";
        loginByPassword(phone);
        UserActivity user = open(UserActivity.class, intent(UserActivity.class));
        EditText name = user.findViewById(R.id.et_name);
        Session.waitFor(() -> name.getText().length() > 0);
        assertEquals(phone, name.getText().toString());

        user.findViewById(R.id.rl_exit_login).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        user.getWindow().getDecorView().findViewById(R.id.tv_dialog_sure).performClick();
        assertTrue(PublicData.getToken().isEmpty());
        Activity relogin = Session.nextStarted(user);
        assertTrue(relogin instanceof LoginByPhone2Activity);

        relogin.findViewById(R.id.iv_more).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_change).performClick();
        Activity accounts = Session.nextStarted(relogin);
        assertTrue(accounts instanceof LoginSelectAccountActivity);
        RecyclerView list = accounts.findViewById(R.id.rv);
        Session.waitFor(() -> list.getChildCount() > 0);
        list.getChildAt(0).findViewById(R.id.root).performClick();
        Activity byPhone = Session.nextStarted(accounts);
        assertTrue(byPhone instanceof LoginByPhoneActivity);
        assertEquals(phone, ((TextView) byPhone.findViewById(R.id.edtPhone)).getText().toString());
        byPhone.finish(); // the AnyLayer stand-in's holder keeps the last activity it saw across tests
    }

    @Test
    public void goodsSearchSendsKeywordAndRefusesEmptyKey() throws Exception {
        Session.signIn();
        SearchGoodsActivity search = open(SearchGoodsActivity.class, intent(SearchGoodsActivity.class).putExtra("type", "1"));
        shadowOf(Looper.getMainLooper()).idle();
        EditText key = search.findViewById(R.id.edt_key);
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("搜索条件不能为空", ShadowToast.getTextOfLatestToast());
        key.setText("红酒");
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Session.waitFor(() -> server.received("/search/s_goods") != null);
        assertEquals("红酒", server.received("/search/s_goods").get("kw"));
    }

    @Test
    public void printOverviewOfDocumentLoadsItsPageAndCountsThePrint() throws Exception {
        Session.signIn();
        Activity print = open(PrintOverviewActivity.class, intent(PrintOverviewActivity.class)
                .putExtra("odid", "77").putExtra("type", "yy").putExtra("pre", "0").putExtra("type_od", "1"));
        shadowOf(Looper.getMainLooper()).idle();
        WebView web = print.findViewById(R.id.webview);
        assertTrue(shadowOf(web).getLastLoadedUrl().contains("odid=77&type=yy"));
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
        assertEquals(301, shadowOf(remarks).getResultCode());
        assertEquals("送货上门", shadowOf(remarks).getResultIntent().getStringExtra("content"));

        SelectRemarksActivity view = open(SelectRemarksActivity.class,
                intent(SelectRemarksActivity.class).putExtra("content", "旧").putExtra("type", 1));
        assertEquals(View.GONE, view.findViewById(R.id.tv_commit).getVisibility());
    }

    @Test
    public void newbieGuideSavesWhetherItPopsUp() throws Exception {
        Session.signIn();
        Activity guide = open(NewGuideActivity.class, intent(NewGuideActivity.class).putExtra("come_from", "home"));
        shadowOf(Looper.getMainLooper()).idle();
        guide.findViewById(R.id.is_pop_up_cb).performClick();
        Session.waitFor(() -> server.received("/help/guide_save") != null);
        assertEquals("2", server.received("/help/guide_save").get("guide"));
    }

    @Test
    public void helpPageLoadsTheItemPage() {
        Session.signIn();
        Activity help = open(HelpActivity.class, intent(HelpActivity.class).putExtra("from", 1).putExtra("id", "42"));
        WebView web = help.findViewById(R.id.webview);
        assertTrue(shadowOf(web).getLastLoadedUrl().contains("#/helpDetail?id=42&token=" + PublicData.getToken()));
    }
}
