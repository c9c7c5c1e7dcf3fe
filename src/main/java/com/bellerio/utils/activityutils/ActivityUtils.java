package com.bellerio.utils.activityutils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Activities of one flow (e.g. goods, order, pay) that are closed together when it ends.
 */
public class ActivityUtils {

    private static List<Activity> activities = new ArrayList<>();

    public static void addActivity(Activity activity) {
        activities.add(activity);
    }

    public static void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * Finishes every activity in the list and empties it.
     */
    public static void removeAllActivity() {
        for (Activity activity : new ArrayList<>(activities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activities.clear();
    }
}
