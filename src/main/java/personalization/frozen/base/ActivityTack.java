/*
 * Holds one process-wide list of activities: getInstance creates the single instance on its first
 * call, under the class lock, and addActivity and removeActivity append to that list and drop
 * entries from it.
 */
package personalization.frozen.base;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the app's open activities.
 */
public class ActivityTack {

    private static ActivityTack tack;

    private final List<Activity> activityList = new ArrayList<Activity>();

    public static synchronized ActivityTack getInstance() {
        if (tack == null) {
            tack = new ActivityTack();
        }
        return tack;
    }

    public void addActivity(Activity activity) {
        activityList.add(activity);
    }

    public void removeActivity(Activity activity) {
        activityList.remove(activity);
    }
}
