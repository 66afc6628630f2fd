package cn.cyteza.youquan.conf;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's open activities, in the order they were created (BaseActivity adds and removes itself).
 */
public class AtyContainer {

    private static final AtyContainer INSTANCE = new AtyContainer();
    /**
     * Strong references: an activity stays in memory until it is removed from here.
     */
    private static final List<Activity> ACTIVITIES = new ArrayList<Activity>();

    private AtyContainer() {
    }

    public static AtyContainer getInstance() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        ACTIVITIES.add(activity);
    }

    public void removeActivity(Activity activity) {
        ACTIVITIES.remove(activity);
    }

    /** Finishes every open activity. */
    public void finishAllActivity() {
        // Loops over a copy, because a finish can come back through removeActivity and change this
        // list.
        for (Activity activity : new ArrayList<Activity>(ACTIVITIES)) {
            activity.finish();
        }
        // Cleared at once, without waiting for each onDestroy.
        ACTIVITIES.clear();
    }

    /** The most recently opened activity still open, or null. */
    public static Activity findTopActivity() {
        // Order is by creation, so an older activity brought to the front is not treated as top.
        return ACTIVITIES.isEmpty() ? null : ACTIVITIES.get(ACTIVITIES.size() - 1);
    }

    /** How many open activities are of this class. */
    public static int atyCount(Class<?> cls) {
        int count = 0;
        for (Activity activity : ACTIVITIES) {
            // Exact class match: subclasses of cls are not counted.
            if (activity.getClass().equals(cls)) {
                count++;
            }
        }
        return count;
    }

    public static boolean isExistAty(Class<?> cls) {
        return atyCount(cls) > 0;
    }

    /** Finishes the open activities of this class. */
    public static void finishByType(Class<?> cls) {
        for (Activity activity : new ArrayList<Activity>(ACTIVITIES)) {
            if (activity.getClass().equals(cls)) {
                activity.finish();
                // Removed at once; a later removeActivity for the same activity finds nothing and
                // changes nothing.
                ACTIVITIES.remove(activity);
            }
        }
    }

    /** Finishes every open activity except those of this class. */
    public static void removeOtherAty(Class<?> cls) {
        for (Activity activity : new ArrayList<Activity>(ACTIVITIES)) {
            if (!activity.getClass().equals(cls)) {
                activity.finish();
                ACTIVITIES.remove(activity);
            }
        }
    }
}
