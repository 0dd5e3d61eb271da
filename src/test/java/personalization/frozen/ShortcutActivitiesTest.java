package personalization.frozen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.enterprise.EnterpriseDeviceManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hitomi.cmlibrary.CircleMenu;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowSystemProperties;
import org.robolectric.shadows.ShadowToast;

import personalization.common.utils.ShortcutUtils;
import personalization.frozen.hope.R;

@RunWith(RobolectricTestRunner.class)
public class ShortcutActivitiesTest {
    private Application app;
    private PackageManager pm;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        pm = app.getPackageManager();
        // a Samsung device: freezing goes through the Knox stand-in
        ShadowSystemProperties.override("ro.product.manufacturer", "samsung");
        shadowOf(app).setSystemService("enterprise_policy", new EnterpriseDeviceManager(app));
        // background work runs at once; its result waits for the main looper
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    private void install(String packageName, boolean frozen) {
        ApplicationInfo appInfo = new ApplicationInfo();
        appInfo.packageName = packageName;
        appInfo.enabled = true;
        appInfo.nonLocalizedLabel = packageName.substring(packageName.lastIndexOf('.') + 1);
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = appInfo;
        shadowOf(pm).installPackage(info);
        ComponentName main = new ComponentName(packageName, packageName + ".Main");
        shadowOf(pm).addActivityIfNotPresent(main);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(pm).addIntentFilterForActivity(main, filter);
        if (frozen) {
            pm.setApplicationEnabledSetting(packageName, PackageManager.COMPONENT_ENABLED_STATE_DISABLED, 0);
        }
    }

    private boolean frozen(String packageName) throws Exception {
        return !pm.getApplicationInfo(packageName, PackageManager.MATCH_DISABLED_COMPONENTS).enabled;
    }

    private <T extends Activity> T start(Class<T> cls, Intent intent) {
        T activity = Robolectric.buildActivity(cls, intent.setClass(app, cls)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Opens the circle menu's ring and taps the sub-menu button with the given index. */
    private static void select(CircleMenu menu, int index) {
        ViewGroup ring = menu;
        ring.getChildAt(ring.getChildCount() - 1).performClick();
        ring.getChildAt(ring.getChildCount() - 2 - index).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text of the latest toast, shown with SimpleToastUtil's own view. */
    private static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_application_text)).getText().toString();
    }

    @Test
    public void applicationShortcutUnfreezesAndLaunchesTheApp() throws Exception {
        install("com.example.mail", true);
        FrozenApplicationShortcutActivity activity = start(FrozenApplicationShortcutActivity.class,
                new Intent().putExtra(ShortcutUtils.EXTRA_PACKAGE_NAME, "com.example.mail"));
        assertFalse(frozen("com.example.mail"));
        Intent launched = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.example.mail.Main", launched.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void applicationShortcutTellsWhenTheAppCannotBeLaunched() {
        FrozenApplicationShortcutActivity activity = start(FrozenApplicationShortcutActivity.class,
                new Intent().putExtra(ShortcutUtils.EXTRA_PACKAGE_NAME, "com.example.gone"));
        assertEquals(app.getString(R.string.launch_apk_failed), toast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void wrappedShortcutFreezesItsAppsAndFinishesWithItsDialog() throws Exception {
        install("com.example.mail", false);
        install("com.example.maps", false);
        FrozenWrapedApplicationShortcutActivity activity = start(FrozenWrapedApplicationShortcutActivity.class,
                new Intent().putExtra(ShortcutUtils.EXTRA_PACKAGES, new String[]{"com.example.mail", "com.example.maps"}));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        select((CircleMenu) dialog.findViewById(R.id.shortcuts_circle_menu), 0);
        assertTrue(frozen("com.example.mail"));
        assertTrue(frozen("com.example.maps"));
        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
    }
}
