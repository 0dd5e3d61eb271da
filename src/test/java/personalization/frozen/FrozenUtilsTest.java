/*
 * Tests how FrozenUtils reports packages it cannot act on. setUp sets up a device with
 * com.example.one and com.example.two and swaps the AsyncTask executor for Runnable::run:
 * background work then runs at once on the calling thread, while its results still wait for the
 * main looper to be idled. Each Listener writes its callbacks into one shared list in call order.
 * Each assertion therefore checks which callback form fired as well as its order.
 */
package personalization.frozen;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageManager;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import personalization.common.utils.KnoxAPIUtils;
import personalization.frozen.hope.R;

@RunWith(RobolectricTestRunner.class)
public class FrozenUtilsTest {
    private Application app;
    private PackageManager pm;
    /**
     * Shared by every Listener instance, because Listener is an inner class. The callbacks from
     * all FrozenUtils objects in a test collect here in the order they fire.
     */
    private final List<Object> heard = new ArrayList<>();

    /**
     * Each overload records its own form: "finish", the view type, "<state> failed <count>", or
     * "<state> <package>". The assertions can then tell which callback fired.
     */
    private class Listener implements FrozenUtils.FinishListener, FrozenUtils.ServiceListener {
        public void onFinish() { heard.add("finish"); }
        public void onFinish(FrozenMainLayoutActivity.FrozenViewType type) { heard.add(type); }
        public void onFinish(boolean setState, int failed) { heard.add(setState + " failed " + failed); }
        public void onFinish(boolean setState, String pkgName) { heard.add(setState + " " + pkgName); }
    }

    @Before
    public void samsungDevice() {
        app = RuntimeEnvironment.getApplication();
        pm = app.getPackageManager();
        StartMain.samsungDevice(app, "One", "Two");
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    private boolean enabled(String packageName) throws Exception {
        // MATCH_DISABLED_COMPONENTS lets a frozen package still be found; a package that is not
        // installed throws instead of returning false.
        return pm.getApplicationInfo(packageName, PackageManager.MATCH_DISABLED_COMPONENTS).enabled;
    }

    private FrozenUtils finishUtils() {
        // Listener last: the assertions below expect this form to report the view type when it
        // finishes.
        return new FrozenUtils(app, pm, KnoxAPIUtils.getApplicationPolicy(app), new Listener());
    }

    private FrozenUtils serviceUtils() {
        // Listener first: this form is expected to report the state and a failure count.
        return new FrozenUtils(new Listener(), app, pm, KnoxAPIUtils.getApplicationPolicy(app));
    }

    @Test
    public void missingPackageIsReportedAsFailed() throws Exception {
        // Freezing the batch still freezes com.example.one even though the second name is missing.
        // The listener should hear one failure: "false failed 1".
        serviceUtils().setApplicationsState(false, false, new String[]{"com.example.one", "not.installed"});
        shadowOf(getMainLooper()).idle();
        assertFalse(enabled("com.example.one"));

        finishUtils().setApplicationState(false, "not.installed", "Gone", FrozenMainLayoutActivity.FrozenViewType.APPLICATION);
        shadowOf(getMainLooper()).idle();
        // First the batch's count, then the single call's view type, so the single-app form
        // reports its type even when its package is missing.
        assertEquals(List.of("false failed 1", FrozenMainLayoutActivity.FrozenViewType.APPLICATION), heard);
        assertEquals("Failed to freeze not.installed", toastText());

        // One app that fails is told as one failed, so a waiting caller still hears the end
        serviceUtils().setApplicationState(true, "not.installed");
        shadowOf(getMainLooper()).idle();
        // The third entry, after the two checked above.
        assertEquals("true failed 1", heard.get(2));
    }

    private String toastText() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_application_text)).getText().toString();
    }
}
