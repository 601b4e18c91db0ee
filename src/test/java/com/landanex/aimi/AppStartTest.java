/*
 * Robolectric tests that start the app through the manifest's launcher activity, with a StubServer
 * started once per class through Session and stopped afterwards. One test checks the splash's
 * version label and that cancelling the privacy dialog finishes the activity. One renders the
 * splash and its dialog into a 480x800 bitmap, saves it as target/start.png and asserts it holds
 * more than one colour. One sets the installed version and checks what the update check sends.
 */
package com.landanex.aimi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.landanex.aimi.module.splash.ADActivity;
import com.landanex.aimi.shared.util.PublicData;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import stubserver.StubServer;

/** The app as its host starts it: MyApplication and the manifest's launcher, beside the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /**
     * Shared by all tests in the class; stopped in stopServer.
     */
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = Session.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** The launcher activity that the manifest names, created by Robolectric. */
    static Activity launch() throws Exception {
        // Resolving by intent finds the launcher from the manifest rather than a fixed class, and
        // the assert demands exactly one match.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage("com.landanex.aimi");
        List<ResolveInfo> found = ApplicationProvider.getApplicationContext().getPackageManager()
                .queryIntentActivities(main, 0);
        assertEquals(1, found.size());
        Class<? extends Activity> launcher = Class.forName(found.get(0).activityInfo.name).asSubclass(Activity.class);
        // setup() drives the activity through create, start, resume and visible.
        return Robolectric.buildActivity(launcher).setup().get();
    }

    @Test
    public void splashShowsVersionThenPrivacyDialogWhoseCancelClosesIt() throws Exception {
        Activity splash = launch();
        assertTrue(splash instanceof ADActivity);
        assertEquals("V3.8.8", ((TextView) splash.findViewById(R.id.tv_version_name)).getText().toString());
        // The privacy dialog must be the last dialog shown; if none was shown, the test fails
        // here.
        Dialog privacy = ShadowDialog.getLatestDialog();
        assertNotNull(privacy);
        View cancel = privacy.findViewById(R.id.dialog_cancel_btn);
        assertNotNull(cancel);
        cancel.performClick();
        // Cancelling consent must finish the splash activity.
        assertTrue(splash.isFinishing());
    }

    /** The README's start command: writes target/start.png of the first screen, which shows more than one colour. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void screenshot() throws Exception {
        Activity splash = launch();
        View root = splash.getWindow().getDecorView();
        // The decor view is measured and laid out to exactly the bitmap's size, so drawing covers
        // all 480x800 pixels.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.getWindow() != null) {
            View d = dialog.getWindow().getDecorView();
            // The dialog has its own window, so it is drawn separately: 400 wide, and as tall as
            // it measures.
            d.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            d.layout(0, 0, 400, d.getMeasuredHeight());
            Canvas c = new Canvas(bitmap);
            // An offset of 40 centres the 400-wide dialog across 480 pixels; 200 moves it down
            // from the top.
            c.translate(40, 200);
            d.draw(c);
        }
        File out = new File("target/start.png");
        try (FileOutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        int[] pixels = new int[480 * 800];
        bitmap.getPixels(pixels, 0, 480, 0, 0, 480, 800);
        // More than one distinct pixel value shows that something was drawn.
        assertTrue("one colour", Arrays.stream(pixels).distinct().count() > 1);
    }

    /** A start after the consent, with the app upgraded past its first build: the update check asks about the installed version. */
    @Test
    public void updateCheckSendsTheInstalledVersion() throws Exception {
        PackageManager pm = ApplicationProvider.getApplicationContext().getPackageManager();
        // Changes the package info that the app reads through the PackageManager, as AppUtils
        // does.
        PackageInfo installed = shadowOf(pm).getInternalMutablePackageInfo("com.landanex.aimi");
        installed.versionName = "3.9.0";
        installed.versionCode = 127;
        // Set before launch so the splash reads it when it is created.
        PublicData.setFirstInApp("1");
        launch();
        // Advances the main looper two seconds so that delayed start work runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Waits until the server has recorded a request to the update-check path.
        Session.waitFor(() -> server.received("/common/appv_ck") != null);
        assertEquals("3.9.0", server.received("/common/appv_ck").get("v"));
        // versionCode 127 arrives as the string "127" in the v_must field.
        assertEquals("127", server.received("/common/appv_ck").get("v_must"));
    }
}
