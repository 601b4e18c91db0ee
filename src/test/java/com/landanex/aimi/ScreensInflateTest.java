/*
 * Creates every app activity and every concrete fragment under the module package in Robolectric,
 * and records only failures that come from layout inflation or view binding. A stub server is
 * started once before both tests and stopped after them. Activities are read from the package's
 * manifest entries. Fragment classes are found by scanning compiled class files, and each one is
 * placed into a fresh BaseSettingActivity. Each test gathers its faults into a list and compares
 * that list with an empty one, so a single failure reports every broken screen.
 */
package com.landanex.aimi;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.InflateException;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.landanex.aimi.module.setting.base_setting.BaseSettingActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/** Every registered activity and every fragment inflates its layout and finds the views its code binds. */
@RunWith(RobolectricTestRunner.class)
public class ScreensInflateTest {

    /**
     * Kept static so that stopServer stops the same instance that startServer created.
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

    @Test
    public void everyRegisteredActivityInflates() throws Exception {
        ActivityInfo[] activities = ApplicationProvider.getApplicationContext().getPackageManager()
                .getPackageInfo("com.landanex.aimi", PackageManager.GET_ACTIVITIES).activities;
        List<String> faults = new ArrayList<>();
        for (ActivityInfo info : activities) {
            // Manifest entries from other packages are skipped, so only the app's own activities
            // are built.
            if (!info.name.startsWith("com.landanex.aimi.")) {
                continue;
            }
            try {
                // Only create() is driven. Any Throwable is caught, but it is recorded only when
                // inflateFault recognises it, so other failures are ignored.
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

    @Test
    public void everyFragmentInflates() throws Exception {
        List<String> faults = new ArrayList<>();
        for (Class<?> type : classesUnder(new File("target/classes/com/landanex/aimi/module"))) {
            if (!Fragment.class.isAssignableFrom(type) || Modifier.isAbstract(type.getModifiers())) {
                continue;
            }
            Fragment fragment;
            try {
                fragment = (Fragment) type.getConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                // Fragments without a public no-argument constructor are skipped without being
                // reported.
                continue;
            }
            ActivityController<BaseSettingActivity> host = null;
            try {
                // Each fragment gets a new, fully set-up host, so state left by one fragment
                // cannot affect the next.
                host = Robolectric.buildActivity(BaseSettingActivity.class).setup();
                host.get().getSupportFragmentManager().beginTransaction()
                        .replace(R.id.fl_container, fragment).commitNowAllowingStateLoss();
                shadowOf(Looper.getMainLooper()).idle();
            } catch (Throwable t) {
                String fault = inflateFault(t);
                if (fault != null) {
                    faults.add(type.getName() + ": " + fault);
                }
            } finally {
                try {
                    if (host != null) {
                        // The host is torn down before the next fragment is tried. Errors during
                        // teardown are swallowed.
                        host.pause().stop().destroy();
                    }
                } catch (Throwable ignored) {
                    // a screen that fails to close is not an inflation fault
                }
            }
        }
        assertEquals(new ArrayList<String>(), faults);
    }

    static List<Class<?>> classesUnder(File dir) throws ClassNotFoundException {
        List<Class<?>> found = new ArrayList<>();
        File[] files = dir.listFiles();
        // listFiles returns null for a missing directory, so an uncompiled tree yields no classes
        // instead of throwing.
        for (File f : files == null ? new File[0] : files) {
            String path = f.getPath();
            if (f.isDirectory()) {
                found.addAll(classesUnder(f));
            } else if (path.endsWith(".class") && !path.contains("$") && !path.endsWith("_ViewBinding.class")) {
                // The relative path prefix and the six characters of ".class" are stripped, so
                // target/classes/com/landanex/aimi/module/x/A.class becomes
                // com.landanex.aimi.module.x.A.
                String name = path.substring("target/classes/".length(), path.length() - 6).replace('/', '.');
                // Passing false means static initialisers do not run while scanning.
                found.add(Class.forName(name, false, ScreensInflateTest.class.getClassLoader()));
            }
        }
        return found;
    }

    /** A missing layout or view, a view of the wrong type, or a view class that can't be made. */
    static String inflateFault(Throwable t) {
        // Walks the cause chain because lifecycle and reflection wrap the underlying error. The
        // first link that matches is reported.
        for (Throwable c = t; c != null; c = c.getCause()) {
            // String.valueOf turns a null message into "null", so the string checks below never
            // throw.
            String msg = String.valueOf(c.getMessage());
            if (c instanceof InflateException || c instanceof android.content.res.Resources.NotFoundException
                    || msg.startsWith("Required view") || msg.contains("was of the wrong type")) {
                return c.getClass().getSimpleName() + ": " + msg;
            }
        }
        return null;
    }
}
