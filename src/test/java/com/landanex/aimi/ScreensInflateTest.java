package com.landanex.aimi;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.view.InflateException;

import androidx.test.core.app.ApplicationProvider;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/** Every activity the manifest registers inflates its layout and finds the views its code binds. */
@RunWith(RobolectricTestRunner.class)
public class ScreensInflateTest {

    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = Session.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void everyRegisteredActivityInflates() throws Exception {
        ActivityInfo[] activities = ApplicationProvider.getApplicationContext().getPackageManager()
                .getPackageInfo("com.landanex.aimi", PackageManager.GET_ACTIVITIES).activities;
        List<String> faults = new ArrayList<>();
        for (ActivityInfo info : activities) {
            if (!info.name.startsWith("com.landanex.aimi.")) {
                continue;
            }
            try {
                Robolectric.buildActivity(Class.forName(info.name).asSubclass(Activity.class)).create();
            } catch (Throwable t) {
                String fault = inflateFault(t);
                if (fault != null) {
                    faults.add(info.name + ": " + fault);
                }
            }
        }
        assertEquals(new ArrayList<String>(), faults);
    }

    /** A missing layout or view, a view of the wrong type, or a view class that can't be made. */
    static String inflateFault(Throwable t) {
        for (Throwable c = t; c != null; c = c.getCause()) {
            String msg = String.valueOf(c.getMessage());
            if (c instanceof InflateException || c instanceof android.content.res.Resources.NotFoundException
                    || msg.startsWith("Required view") || msg.contains("was of the wrong type")) {
                return c.getClass().getSimpleName() + ": " + msg;
            }
        }
        return null;
    }
}
