// Part of the stand-in for AnyLayer (library per.goweii.anylayer), not served by any registry:
// finds the activity that AnyLayer.dialog() without a context shows in.
package per.goweii.anylayer;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.Map;

/** Tracks the last resumed activity; before the first resume seen, asks the ActivityThread. */
final class ActivityHolder {
    private static WeakReference<Activity> sResumed = new WeakReference<>(null);
    private static WeakReference<Application> sRegistered = new WeakReference<>(null);

    private ActivityHolder() {
    }

    static synchronized void init(Application application) {
        if (application == null || sRegistered.get() == application) {
            return;
        }
        // A new application (a new process, or a new test) starts with no resumed activity.
        sRegistered = new WeakReference<>(application);
        sResumed = new WeakReference<>(null);
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                sResumed = new WeakReference<>(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                sResumed = new WeakReference<>(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                if (sResumed.get() == activity) {
                    sResumed = new WeakReference<>(null);
                }
            }
        });
    }

    static Activity current() {
        Object thread = null;
        Class<?> threadClass = null;
        try {
            threadClass = Class.forName("android.app.ActivityThread");
            thread = threadClass.getMethod("currentActivityThread").invoke(null);
            init((Application) threadClass.getMethod("currentApplication").invoke(null));
        } catch (Throwable ignored) {
            // not on a device or test runtime with an ActivityThread
        }
        Activity resumed = sResumed.get();
        if (resumed != null && !resumed.isFinishing()) {
            return resumed;
        }
        if (thread == null) {
            return null;
        }
        Activity any = null;
        try {
            Field field = threadClass.getDeclaredField("mActivities");
            field.setAccessible(true);
            for (Object record : ((Map<?, ?>) field.get(thread)).values()) {
                Field activityField = record.getClass().getDeclaredField("activity");
                activityField.setAccessible(true);
                Activity activity = (Activity) activityField.get(record);
                if (activity == null || activity.isFinishing()) {
                    continue;
                }
                Field pausedField = record.getClass().getDeclaredField("paused");
                pausedField.setAccessible(true);
                if (!pausedField.getBoolean(record)) {
                    return activity;
                }
                any = activity;
            }
        } catch (Throwable ignored) {
            // fields differ on this platform
        }
        return any;
    }
}
