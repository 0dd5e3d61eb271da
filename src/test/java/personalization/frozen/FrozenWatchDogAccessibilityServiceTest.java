/*
 * Checks that the watchdog accessibility service freezes a listed app once another package's
 * window comes to the front, and leaves unlisted apps alone. The test installs Listed and Other,
 * switches the watchdog flag on, lists only com.example.listed and starts the service. It then
 * feeds window events by hand. The first two events (Other, then Listed) must freeze nothing. A
 * later launcher window must freeze Listed and toast its title.
 */
package personalization.frozen;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageManager;
import android.view.accessibility.AccessibilityEvent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import personalization.frozen.database.PreferenceDb;
import personalization.frozen.database.PreferenceDbIndex;
import personalization.frozen.hope.R;

@RunWith(RobolectricTestRunner.class)
public class FrozenWatchDogAccessibilityServiceTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final PackageManager pm = app.getPackageManager();

    /**
     * Only the event type and package name are set; the service is expected to act on nothing more
     * than these.
     */
    private static AccessibilityEvent windowOf(String packageName) {
        AccessibilityEvent event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);
        event.setPackageName(packageName);
        return event;
    }

    private boolean enabled(String packageName) throws Exception {
        return pm.getApplicationInfo(packageName, PackageManager.MATCH_DISABLED_COMPONENTS).enabled;
    }

    @Test
    public void leavingAListedAppFreezesItAndLeavesOthersAlone() throws Exception {
        StartMain.samsungDevice(app, "Listed", "Other");
        // Freezing runs at once on this thread; the main looper is then idled so its result,
        // including the toast, is delivered.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // commit() writes at once, so the flag is already on when the service is created on the
        // next lines.
        PreferenceDb.getInstance(app, PreferenceDbIndex.PreferenceIndex.WINDOW).edit()
                .putBoolean("WatchDogAccessibilityService", true).commit();
        StartMain.addItem(app, ItemInfo.TYPE_APPLICATION, ItemInfo.CONTAINER_APPLICATION, "Listed", "com.example.listed");
        FrozenWatchDogAccessibilityService watchDog = Robolectric.setupService(FrozenWatchDogAccessibilityService.class);

        watchDog.onAccessibilityEvent(windowOf("com.example.other"));
        // Switching from the unlisted Other to Listed freezes neither: Other is not listed, and
        // Listed is now in front.
        watchDog.onAccessibilityEvent(windowOf("com.example.listed"));
        shadowOf(getMainLooper()).idle();
        assertTrue(enabled("com.example.other"));
        assertTrue(enabled("com.example.listed"));

        // A window from another package after Listed was in front is what makes Listed freeze. The
        // toast text uses the title it was stored under.
        watchDog.onAccessibilityEvent(windowOf("com.android.launcher"));
        shadowOf(getMainLooper()).idle();
        assertFalse(enabled("com.example.listed"));
        assertEquals("Listed frozen", ((TextView) ShadowToast.getLatestToast().getView()
                .findViewById(R.id.toast_application_text)).getText().toString());
    }
}
