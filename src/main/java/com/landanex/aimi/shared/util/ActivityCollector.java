/*
 * Keeps a static list of activities, without duplicates, which finishAll closes and then empties.
 */
package com.landanex.aimi.shared.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Activities of the login and start-up flow, so they can all be closed at once (finishAll).
 */
public class ActivityCollector {

    public static final List<Activity> activities = new ArrayList<>();

    public static void addActivity(Activity activity) {
        if (!activities.contains(activity)) {
            activities.add(activity);
        }
    }

    public static void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    public static void finishAll() {
        // Loops over a copy so the list can change during the loop without
        // ConcurrentModificationException; activities already finishing are skipped.
        for (Activity activity : new ArrayList<>(activities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activities.clear();
    }
}
