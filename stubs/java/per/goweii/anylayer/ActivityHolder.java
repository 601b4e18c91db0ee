// Part of the stand-in for AnyLayer (library per.goweii.anylayer), not served by any registry:
// finds the activity that AnyLayer.dialog() without a context shows in.
package per.goweii.anylayer;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Tracks the activities in the order they were last resumed (the top is the last one not finishing); before the first resume seen, asks the ActivityThread. */
final class ActivityHolder {
    private static final List<WeakReference<Activity>> sResumed = new ArrayList<>();
    private static WeakReference<Application> sRegistered = new WeakReference<>(null);

    private ActivityHolder() {
    }

    static synchronized void init(Application application) {
        if (application == null || sRegistered.get() == application) {
            return;
        }
        // A new application (a new process, or a new test) starts with no resumed activity.
        sRegistered = new WeakReference<>(application);
        sResumed.clear();
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                toTop(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                toTop(activity);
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
                remove(activity);
            }
        });
    }

    private static synchronized void toTop(Activity activity) {
        remove(activity);
        sResumed.add(new WeakReference<>(activity));
    }

    private static synchronized void remove(Activity activity) {
        sResumed.removeIf(ref -> ref.get() == null || ref.get() == activity);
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
        synchronized (ActivityHolder.class) {
            for (int i = sResumed.size() - 1; i >= 0; i--) {
                Activity resumed = sResumed.get(i).get();
                if (resumed != null && !resumed.isFinishing()) {
                    return resumed;
                }
            }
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
