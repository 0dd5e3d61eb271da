/*
 * Robolectric tests of FrozenHelperService, which reacts to broadcasts once it is created. Turning
 * the screen off starts a delayed freeze of the stored apps, and turning it on again cancels that
 * freeze. Adding a package stores and freezes it unless the stored items already reach the trial
 * limit, and package updates add nothing. Settings are written to the WINDOW preferences before
 * the service is built. The freeze runs on a timer thread, so the tests alternate sleeping in real
 * time with idling the main looper.
 */
package personalization.frozen;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.widget.TextView;

import org.junit.Before;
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
public class FrozenHelperServiceTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final PackageManager pm = app.getPackageManager();

    @Before
    public void samsungDevice() {
        // Installs apps labelled One and Two, whose packages are com.example.one and
        // com.example.two.
        StartMain.samsungDevice(app, "One", "Two");
        // AsyncTasks run inline on the calling thread, so their results are in place when a
        // broadcast call returns.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    private void list(String packageName) {
        // Stores a top-level app item whose title is the package name itself.
        StartMain.addItem(app, ItemInfo.TYPE_APPLICATION, ItemInfo.CONTAINER_APPLICATION, packageName, packageName);
    }

    private boolean enabled(String packageName) throws Exception {
        return pm.getApplicationInfo(packageName, PackageManager.MATCH_DISABLED_COMPONENTS).enabled;
    }

    /** Lets the main looper and the timer's thread run until the app is frozen or 3 s pass. */
    private void waitUntilFrozen(String packageName) throws Exception {
        // Polls up to 300 times at 10 ms intervals, about 3 s in all, and stops early once the app
        // is disabled. On a timeout it returns quietly and the caller's assertion reports the
        // failure.
        for (int i = 0; i < 300 && enabled(packageName); i++) {
            Thread.sleep(10);
            shadowOf(getMainLooper()).idle();
        }
    }

    private void broadcast(Intent intent) {
        app.sendBroadcast(intent);
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void screenOffFreezesListedAppsAfterTheDelayUnlessTheScreenComesOnFirst() throws Exception {
        // Turns on freezing when the screen goes off with a delay setting of 1, plus a result
        // notification and verbose toasts.
        PreferenceDb.getInstance(app, PreferenceDbIndex.PreferenceIndex.WINDOW).edit()
                .putBoolean("AutomaticFreezeWhenSleep", true).putInt("AutomaticFreezeWhenSleepDelay", 1)
                .putBoolean("ShowResultNotificationWhileAutomaticFreezeWhenSleep", true).putBoolean("VerboseMode", true).commit();
        list("com.example.one");
        // This stored package is not installed, yet the notification counts 0 apps not frozen, so
        // a missing package is not counted as a failure.
        list("not.installed");
        // Creating the service registers its receivers, and the idle lets any work it posted
        // during setup run.
        Robolectric.buildService(FrozenHelperService.class).create();
        shadowOf(getMainLooper()).idle();

        broadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        broadcast(new Intent(Intent.ACTION_SCREEN_ON));
        // The screen came back on before the delay ran out, so 1.3 s later One is still enabled.
        Thread.sleep(1300);
        shadowOf(getMainLooper()).idle();
        assertTrue(enabled("com.example.one"));

        broadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        waitUntilFrozen("com.example.one");
        assertFalse(enabled("com.example.one"));
        // Two is installed but not stored, so it is left alone.
        assertTrue(enabled("com.example.two"));
        // Verbose mode tells each app's result
        assertEquals("One frozen", ((TextView) ShadowToast.getLatestToast().getView()
                .findViewById(R.id.toast_application_text)).getText().toString());
        // The toast above names One, the installed label, even though the stored title is the
        // package name. The result notification is the first one posted.
        Notification notification = shadowOf((NotificationManager) app.getSystemService(Application.NOTIFICATION_SERVICE))
                .getAllNotifications().get(0);
        assertEquals("Automatic freeze done", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Apps not frozen: 0", notification.extras.getString(Notification.EXTRA_TEXT));
    }

    @Test
    public void newPackageIsStoredAndFrozenButAnUpdateIsNotAddedAgain() throws Exception {
        PreferenceDb.getInstance(app, PreferenceDbIndex.PreferenceIndex.WINDOW).edit()
                .putBoolean("AutomaticFreezeWhenPackageInstalled", true).commit();
        Robolectric.buildService(FrozenHelperService.class).create();
        Uri data = Uri.parse("package:com.example.two");

        // A plain ADDED broadcast with the install setting on stores the new package, freezes it
        // and asks the main screen to refresh.
        broadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, data));
        waitUntilFrozen("com.example.two");
        assertFalse(enabled("com.example.two"));
        assertTrue(shadowOf(app).getBroadcastIntents().stream()
                .anyMatch(i -> "personalization.frozen.hope.REFRESH_FROZEN_LIST".equals(i.getAction())));

        // An update, of a listed app or not, adds nothing
        Uri update = Uri.parse("package:com.example.one");
        broadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, update).putExtra(Intent.EXTRA_REPLACING, true));
        broadcast(new Intent(Intent.ACTION_PACKAGE_REPLACED, update));
        broadcast(new Intent(Intent.ACTION_PACKAGE_REPLACED, data));
        Cursor cursor = app.getContentResolver().query(FrozenContentProvider.CONTENT_URI,
                new String[]{FrozenTable.COLUMN_TITLE}, null, null, null);
        // After the updates only Two's row remains, stored under its label.
        assertEquals(1, cursor.getCount());
        cursor.moveToFirst();
        assertEquals("Two", cursor.getString(0));
        cursor.close();
    }

    @Test
    public void aNewPackageIsNotStoredPastTheTrialLimit() throws Exception {
        PreferenceDb.getInstance(app, PreferenceDbIndex.PreferenceIndex.WINDOW).edit()
                .putBoolean("AutomaticFreezeWhenPackageInstalled", true).commit();
        // Fills the store up to exactly TRIAL_ITEM_LIMIT items.
        for (int i = 0; i < FrozenConfigurationActivity.TRIAL_ITEM_LIMIT; i++) {
            list("com.example.listed" + i);
        }
        Robolectric.buildService(FrozenHelperService.class).create();
        broadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.two")));
        // At the limit the new package is neither frozen nor stored, so the row count stays at the
        // limit.
        assertTrue(enabled("com.example.two"));
        Cursor cursor = app.getContentResolver().query(FrozenContentProvider.CONTENT_URI,
                new String[]{FrozenTable.COLUMN_TITLE}, null, null, null);
        assertEquals(FrozenConfigurationActivity.TRIAL_ITEM_LIMIT, cursor.getCount());
        cursor.close();
    }
}
