package cn.cyteza.youquan;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.List;
import java.util.function.Supplier;

/** Waiting for the stand-in's replies in the job tests: DM answers on the main looper. */
public final class JobTests {

    private JobTests() {
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** Runs the main looper until the replies of the stand-in give a value (10 s at most). */
    public static <T> T waitFor(Supplier<T> value) {
        for (int i = 0; i < 400; i++) {
            idle();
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
        return list.isEmpty() ? null : list;
    }
}
