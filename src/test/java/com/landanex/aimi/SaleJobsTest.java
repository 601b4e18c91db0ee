package com.landanex.aimi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.landanex.aimi.module.sale.SaleHomeActivity;
import com.landanex.aimi.module.sale.fragment.overview.OvMainFragment;
import com.landanex.aimi.module.setting.SettingActivity;
import com.landanex.aimi.module.user.UserActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/** The sales module's jobs, from the home shell the program opens after the service check. */
@RunWith(RobolectricTestRunner.class)
public class SaleJobsTest {

    static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = Session.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** SaleHomeActivity as the company choice starts it: SaleHomeActivity.start(context, info). */
    static SaleHomeActivity home(String menu) {
        android.content.Context app = ApplicationProvider.getApplicationContext();
        if (menu == null) {
            SaleHomeActivity.start(app, Session.signIn().getInfo());
        } else {
            Session.signIn();
            SaleHomeActivity.start(app, menu);
        }
        android.content.Intent next = org.robolectric.Shadows.shadowOf((android.app.Application) app).getNextStartedActivity();
        return Robolectric.buildActivity(SaleHomeActivity.class, next).setup().get();
    }

    @Test
    public void homeShowsUserMenuAndOverviewAndDrawerOpensUserAndSettings() throws Exception {
        SaleHomeActivity home = home(null);
        Session.waitFor(() -> home.findFragment(OvMainFragment.class) != null);
        assertEquals("概览", ((TextView) home.findViewById(R.id.title_content_tv)).getText().toString());
        assertTrue(((TextView) home.findViewById(R.id.tv_role)).getText().toString().startsWith("店长"));
        RecyclerView menu = home.findViewById(R.id.rv_navigation);
        assertTrue(menu.getAdapter().getItemCount() >= 8);
        home.findViewById(R.id.rl_head).performClick();
        assertTrue(Session.nextStarted(home) instanceof UserActivity);
        home.findViewById(R.id.tv_setting).performClick();
        assertTrue(Session.nextStarted(home) instanceof SettingActivity);
    }
}
