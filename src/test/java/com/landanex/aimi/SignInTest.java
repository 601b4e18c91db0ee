/*
 * Runs the phone sign-in flow end to end under Robolectric against a stub server that both tests
 * share. The first test registers a company, logs in with a one-time code read back from the
 * server and picks that company from the list. It then checks that a service-expired message keeps
 * the user out of the sale home. The second test signs in through Session, opens the sale home and
 * checks that its expiry dialog leads to the service purchase screen. Every step that depends on a
 * request goes through Session.waitFor, so assertions run only once the awaited condition holds.
 */
package com.landanex.aimi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.landanex.aimi.business.bean.response.LoginResEntity;
import com.landanex.aimi.module.sale.SaleHomeActivity;
import com.landanex.aimi.module.setting.activity.sysbuy.OpenServiceVersionSecondActivity;
import com.landanex.aimi.module.user.activity.LoginByPhoneActivity;
import com.landanex.aimi.module.user.activity.SelectCompanyActivity;
import com.landanex.aimi.module.user.activity.register.RegisterByPhoneSecActivity;
import com.landanex.aimi.shared.util.PublicData;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/** A new user registers a company by phone, logs in by code, picks the company and is stopped at the service check. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    /**
     * Started once before any test and stopped once after all tests, so both tests use the same
     * instance.
     */
    static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = Session.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void registerThenLoginByCodeStopsAtServiceCheck() throws Exception {
        // Registration and login use the same number, so the company list after login is expected
        // to contain the company registered here.
        String phone = "13800000001";
        // The company name given here is checked at the end of the test, where the first row of
        // the selection list must end with it.
        Intent register = new Intent(ApplicationProvider.getApplicationContext(), RegisterByPhoneSecActivity.class)
                .putExtra("str_btype_id", "1").putExtra("str_company_name", "一号店").putExtra("str_boss_name", "王");
        Activity reg = Robolectric.buildActivity(RegisterByPhoneSecActivity.class, register).setup().get();
        ((EditText) reg.findViewById(R.id.phone_et)).setText(phone);
        reg.findViewById(R.id.verify_code_btn).performClick();
        // The code exists only after the click's request reaches the server, so it is read after
        // this wait and not straight after the click.
        Session.waitFor(() -> server.codeFor(phone) != null);
        ((EditText) reg.findViewById(R.id.verify_code_et)).setText(server.codeFor(phone));
        reg.findViewById(R.id.register_next_btn).performClick();
        // Registration counts as done once the screen finishes itself.
        Session.waitFor(reg::isFinishing);

        Activity login = Robolectric.buildActivity(LoginByPhoneActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), LoginByPhoneActivity.class)
                        .putExtra("cellphone", phone)).setup().get();
        login.findViewById(R.id.txtAuthCode).performClick();
        Session.waitFor(() -> server.codeFor(phone) != null);
        ((EditText) login.findViewById(R.id.edtCode)).setText(server.codeFor(phone));
        login.findViewById(R.id.txtLogin).performClick();
        // Login counts as complete once the screen starts another activity, and by then a token
        // must be stored.
        Session.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertFalse(PublicData.getToken().isEmpty());

        Activity select = Session.nextStarted(login);
        assertTrue(select instanceof SelectCompanyActivity);
        RecyclerView list = select.findViewById(R.id.recyclerView);
        // Both the item count and the laid-out children are awaited, because getChildAt(0) needs a
        // bound row view and not only adapter data.
        Session.waitFor(() -> list.getAdapter().getItemCount() > 0 && list.getChildCount() > 0);
        assertTrue(((TextView) list.getChildAt(0).findViewById(R.id.txtName)).getText().toString().endsWith("一号店"));
        View enter = list.getChildAt(0).findViewById(R.id.tvEnter);
        enter.performClick();
        Session.waitFor(() -> select.getWindow().getDecorView().findViewById(R.id.tv_content) != null);
        assertEquals("服务未开通或已到期",
                ((TextView) select.getWindow().getDecorView().findViewById(R.id.tv_content)).getText().toString());
        Intent next = shadowOf(select).getNextStartedActivity();
        // This passes when nothing was started or when something other than the sale home was
        // started, so it only forbids reaching SaleHomeActivity.
        assertTrue(next == null || !SaleHomeActivity.class.getName().equals(next.getComponent().getClassName()));
    }

    /** From the home the company choice opens, the expiry dialog's 开通服务 opens the service purchase screen. */
    @Test
    public void homeExpiryDialogOpensServicePurchase() throws Exception {
        // The info from this sign-in is passed as the "data" extra that the home screen is built
        // with.
        LoginResEntity.DataBean data = Session.signIn();
        SaleHomeActivity home = Robolectric.buildActivity(SaleHomeActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), SaleHomeActivity.class)
                        .putExtra("data", data.getInfo())).setup().get();
        View dialog = home.getWindow().getDecorView();
        // The dialog's confirm button appearing is the signal that the dialog is shown; the text
        // checks only run after it.
        Session.waitFor(() -> dialog.findViewById(R.id.tv_dialog_sure) != null);
        assertEquals("服务已到期", ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString());
        TextView open = dialog.findViewById(R.id.tv_dialog_sure);
        assertEquals("开通服务", open.getText().toString());
        Session.tap(open);
        assertTrue(Session.nextStarted(home) instanceof OpenServiceVersionSecondActivity);
    }
}
