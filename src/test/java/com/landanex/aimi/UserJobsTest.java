package com.landanex.aimi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.landanex.aimi.module.splash.ADActivity;
import com.landanex.aimi.module.splash.ViewPagerActivity;
import com.landanex.aimi.module.user.activity.LoginWayActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import stubserver.StubServer;

/** Issue 15: first start, login by password, profile, and the user/goods/print/tool/navigation screens. */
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

    @Test
    public void firstStartConsentGuidePagesThenLoginWay() throws Exception {
        Activity splash = Robolectric.buildActivity(ADActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_ok_btn).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Session.waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        Activity guide = Session.nextStarted(splash);
        assertTrue(guide instanceof ViewPagerActivity);
        assertTrue(splash.isFinishing());
        guide.findViewById(R.id.btn_guide_enter).performClick();
        assertTrue(Session.nextStarted(guide) instanceof LoginWayActivity);
    }
}
