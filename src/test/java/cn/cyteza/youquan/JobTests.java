package cn.cyteza.youquan;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

/** Waiting for the stand-in's replies in the job tests: DM answers on the main looper. */
public final class JobTests {

    private JobTests() {
    }

    public static void idle() {
        // Moves the main looper's clock on 50 ms and runs what falls due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** Runs the main looper until the replies of the stand-in give a value (10 s at most). */
    public static <T> T waitFor(Supplier<T> value) {
        // 400 rounds of 25 ms real sleep make the 10 s, and each round also moves app time on 50
        // ms.
        for (int i = 0; i < 400; i++) {
            idle();
            // Null means not yet, and any value ends the wait.
            T v = value.get();
            if (v != null) {
                return v;
            }
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new AssertionError("nothing came in 10 s");
    }

    public static <T> List<T> nonEmpty(List<T> list) {
        // Maps an empty list to null, so waitFor keeps waiting for at least one entry.
        return list.isEmpty() ? null : list;
    }

    /** The shown views under root with the id (0: any id). */
    public static List<View> shown(View root, int id) {
        List<View> out = new ArrayList<>();
        // A hidden view hides its whole subtree. Only root's own visibility is checked, not its
        // parents'.
        if (root == null || root.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (id == 0 || root.getId() == id) {
            out.add(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.addAll(shown(((ViewGroup) root).getChildAt(i), id));
            }
        }
        return out;
    }

    /** The texts of the shown TextViews under root with the id (0: any id). */
    public static List<String> texts(View root, int id) {
        List<String> out = new ArrayList<>();
        for (View v : shown(root, id)) {
            if (v instanceof TextView) {
                out.add(((TextView) v).getText().toString());
            }
        }
        return out;
    }

    /** The manager's first fragment of the type, or null. */
    public static Fragment fragment(FragmentManager manager, Class<?> type) {
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f)) {
                return f;
            }
        }
        return null;
    }
}
