package cn.cyteza.youquan;

import android.os.Environment;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * The mounted external storage (SD card) a phone has, where Robolectric reports it removed; its
 * directory is Robolectric's temp one. Named in robolectric.properties, so it is in force for every
 * test and the start command from the first Application on: LocalFileStore reads the state once,
 * when the class loads, and the tests of a run share that class.
 */
@Implements(Environment.class)
public class MountedStorage extends ShadowEnvironment {

    @Implementation
    protected static String getExternalStorageState() {
        // Always mounted, for every test; no test can switch storage off through this shadow.
        return Environment.MEDIA_MOUNTED;
    }
}
