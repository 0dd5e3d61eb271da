/*
 * Robolectric tests that drive the settings screen by clicking its views, then check what it
 * leaves behind: values in the WINDOW preference store, started and stopped services, started
 * intents and the dialogs it shows. setUp fetches the application and that store before each test,
 * and each test calls open() before it touches any view. The controller from open() stays in a
 * field, so a test can pause, resume or destroy the screen and then open it again to see what was
 * persisted. Some results arrive from other threads, so waitFor polls while idling the main
 * looper, and the sweet-dialog helpers read whatever dialog was shown last.
 */
package personalization.frozen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

import personalization.frozen.database.PreferenceDb;
import personalization.frozen.database.PreferenceDbIndex;
import personalization.frozen.hope.R;

@RunWith(RobolectricTestRunner.class)
public class FrozenMainSettingsActivityTest {
    private Application app;
    /**
     * The store the assertions read; the screen is expected to write its switches, delay, shortcut
     * style and key here.
     */
    private SharedPreferences db;
    /**
     * Kept so a test can run the lifecycle (pause, resume, stop, destroy) after open() has built
     * the screen.
     */
    private ActivityController<FrozenMainSettingsActivity> controller;
    private FrozenMainSettingsActivity activity;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        db = PreferenceDb.getInstance(app, PreferenceDbIndex.PreferenceIndex.WINDOW);
    }

    /**
     * setup() takes the activity through create, start and resume. Each call builds a fresh
     * instance and replaces both fields, which is how a test reopens the screen to check what was
     * stored.
     */
    private void open() {
        controller = Robolectric.buildActivity(FrozenMainSettingsActivity.class).setup();
        activity = controller.get();
    }

    /**
     * performClick runs the view's own click listener; an id missing from the current layout fails
     * with a NullPointerException.
     */
    private void click(int id) {
        activity.findViewById(id).performClick();
    }

    /**
     * Polls for at most 10000 ms. Each round idles the main looper so that posted results get
     * delivered, then sleeps 10 ms so that worker threads can progress; once the deadline has
     * passed, the next failed check ends the test with "timed out".
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /**
     * True only when the newest dialog is a SweetAlertDialog of the given alert type and is still
     * showing; the instanceof test comes first so that the casts after it cannot fail.
     */
    private static BooleanSupplier sweetDialog(int type) {
        return () -> ShadowDialog.getLatestDialog() instanceof SweetAlertDialog
                && ((SweetAlertDialog) ShadowDialog.getLatestDialog()).getAlerType() == type
                && ShadowDialog.getLatestDialog().isShowing();
    }

    private static String sweetTitle() {
        // Assumes the newest dialog uses the SweetAlert layout; any other dialog makes this throw.
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.title_text)).getText().toString();
    }

    @Test
    public void switchesAndDelayAreStoredAndShownAgain() {
        open();
        click(R.id.settings_generic_layout);
        click(R.id.settings_verbose_mode);
        click(R.id.settings_freeze_on_sleep);
        // Turning on freeze-on-sleep is expected to start the helper service at once, so the start
        // is checked before the remaining switches are clicked.
        assertEquals(FrozenHelperService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        click(R.id.settings_result_notification);
        // The delay card's SeekBar is its third child (index 2); the same path is used again after
        // the reopen.
        SeekBar delay = (SeekBar) ((android.view.ViewGroup) activity.findViewById(R.id.settings_freeze_on_sleep_delay)).getChildAt(2);
        delay.setProgress(45);
        // A SeekBar moved from code does not call onStopTrackingTouch, so the test calls it
        // itself; the assertions below expect 45 in the store only after this call.
        shadowOf(delay).getOnSeekBarChangeListener().onStopTrackingTouch(delay);

        assertTrue(db.getBoolean("VerboseMode", false));
        assertTrue(db.getBoolean("AutomaticFreezeWhenSleep", false));
        assertTrue(db.getBoolean("ShowResultNotificationWhileAutomaticFreezeWhenSleep", false));
        // Freeze-on-install has not been clicked yet at this point, so it must still be off.
        assertFalse(db.getBoolean("AutomaticFreezeWhenPackageInstalled", false));
        assertEquals(45, db.getInt("AutomaticFreezeWhenSleepDelay", 0));

        // the last automatic freeze turned off stops the helper service
        click(R.id.settings_freeze_on_sleep);
        assertEquals(FrozenHelperService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        // Freeze-on-install is switched on only now, so after the reopen its switch reads on while
        // freeze-on-sleep reads off.
        click(R.id.settings_freeze_on_install);
        controller.pause().stop().destroy();

        open();
        shadowOf(app).clearStartedServices();
        assertTrue(((CompoundButton) activity.findViewById(R.id.settings_verbose_mode)).isChecked());
        assertTrue(((CompoundButton) activity.findViewById(R.id.settings_freeze_on_install)).isChecked());
        assertFalse(((CompoundButton) activity.findViewById(R.id.settings_freeze_on_sleep)).isChecked());
        // The reopened screen must show the stored delay of 45, not the seek bar's default.
        assertEquals(45, ((SeekBar) ((android.view.ViewGroup) activity.findViewById(R.id.settings_freeze_on_sleep_delay)).getChildAt(2)).getProgress());
    }

    @Test
    public void watchDogLeadsToAccessibilitySettingsAndTellsItsState() {
        open();
        // The click must do two things: store the flag and open the system accessibility settings.
        // While the service is absent from the enabled list, the status shows the off text.
        click(R.id.settings_watchdog);
        assertTrue(db.getBoolean("WatchDogAccessibilityService", false));
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
        TextView status = activity.findViewById(R.id.settings_watchdog_status);
        assertEquals(activity.getString(R.string.settings_watchdog_off), status.getText().toString());

        // The secure setting holds "package/class" entries. Adding this app's watchdog service
        // makes it count as enabled.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
                app.getPackageName() + "/" + FrozenWatchDogAccessibilityService.class.getName());
        // Pause followed by resume is all that makes the status text change, so the screen reads
        // the setting again on resume.
        controller.pause().resume();
        assertEquals(activity.getString(R.string.settings_watchdog_on), status.getText().toString());
    }

    @Test
    public void shortcutStylePickIsStored() throws InterruptedException {
        open();
        click(R.id.settings_shortcut_style_summary);
        // The picker dialog may only show up after looper work, so the test waits for it rather
        // than reading it straight away.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog);
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals(2, dialog.getItems().size());
        // Item 1 of the two choices is expected to store true under ShortcutStyle. The summary
        // view must then show that item's text.
        dialog.setSelectedIndex(1);
        dialog.getActionButton(DialogAction.POSITIVE).performClick();

        assertTrue(db.getBoolean("ShortcutStyle", false));
        assertEquals(dialog.getItems().get(1).toString(),
                ((TextView) activity.findViewById(R.id.settings_shortcut_style_summary)).getText().toString());
    }

    @Test
    public void unfreezeAllUnfreezesEveryListedApp() throws InterruptedException {
        // Two apps, each of which is disabled and listed: com.example.top goes in
        // CONTAINER_APPLICATION and com.example.infolder goes in container 7. The test therefore
        // covers an app stored outside the top container.
        StartMain.samsungDevice(app, "Top", "InFolder");
        PackageManager pm = app.getPackageManager();
        for (String name : new String[]{"com.example.top", "com.example.infolder"}) {
            pm.setApplicationEnabledSetting(name, PackageManager.COMPONENT_ENABLED_STATE_DISABLED, 0);
            StartMain.addItem(app, ItemInfo.TYPE_APPLICATION, name.endsWith("top") ? ItemInfo.CONTAINER_APPLICATION : 7, name, name);
        }
        open();
        click(R.id.settings_unfreeze_all);

        // The list is told once the apps are unfrozen
        waitFor(() -> shadowOf(app).getBroadcastIntents().stream()
                .anyMatch(i -> "personalization.frozen.hope.REFRESH_FROZEN_LIST".equals(i.getAction())));
        // Both apps must be back at COMPONENT_ENABLED_STATE_DEFAULT once the broadcast has been
        // seen, whichever container they were listed in.
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DEFAULT, pm.getApplicationEnabledSetting("com.example.top"));
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DEFAULT, pm.getApplicationEnabledSetting("com.example.infolder"));
    }

    @Test
    public void systemLevelFailsHereAndSaysSoAndSelfUninstallAsksAndroid() throws InterruptedException {
        open();
        click(R.id.settings_system_level);
        // In this environment the system-level action is expected to end in an error dialog titled
        // settings_system_level_failed.
        waitFor(sweetDialog(SweetAlertDialog.ERROR_TYPE));
        assertEquals(activity.getString(R.string.settings_system_level_failed), sweetTitle());

        click(R.id.settings_self_uninstall);
        // Self-uninstall must start an ACTION_DELETE whose data is "package:" followed by this
        // app's own package name.
        Intent uninstall = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DELETE, uninstall.getAction());
        assertEquals("package:" + app.getPackageName(), uninstall.getDataString());
    }

    @Test
    public void knoxKeyActivationIsRefusedAndRetriedWithTheStoredKey() throws InterruptedException {
        StartMain.samsungDevice(app);
        open();
        click(R.id.settings_knox_key);
        // The key prompt is a platform AlertDialog whose custom view is the EditText itself. The
        // text "KEY-1" goes in, then positive, then the confirm button of the warning that
        // follows.
        AlertDialog input = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) shadowOf(input).getView()).setText("KEY-1");
        input.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(sweetDialog(SweetAlertDialog.WARNING_TYPE));
        ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();

        waitFor(sweetDialog(SweetAlertDialog.ERROR_TYPE));
        assertEquals(activity.getString(R.string.settings_knox_activation_failed), sweetTitle());
        // The key is kept even though activation was refused, and the activated flag stays false;
        // the second attempt below depends on that stored key.
        assertEquals("KEY-1", db.getString("SAMSUNGKNOXKey", null));
        assertFalse(db.getBoolean("SAMSUNGKNOXActivated", false));
        // The card's summary is its second child (index 1). It is updated later than the error
        // dialog, so the test waits for it too.
        TextView summary = (TextView) ((android.view.ViewGroup) activity.findViewById(R.id.settings_knox_key)).getChildAt(1);
        waitFor(() -> summary.getText().toString().equals(activity.getString(R.string.settings_knox_not_activated)));

        // opening the Knox card tries the stored key again, and it is refused the same way
        Dialog refused = ShadowDialog.getLatestDialog();
        refused.dismiss();
        click(R.id.settings_samsung_layout);
        waitFor(() -> ShadowDialog.getLatestDialog() != refused && sweetDialog(SweetAlertDialog.ERROR_TYPE).getAsBoolean());
        assertEquals(activity.getString(R.string.settings_knox_activation_failed), sweetTitle());

        click(R.id.settings_knox_guide);
        Intent guide = shadowOf(activity).getNextStartedActivity();
        // The guide opens BaseWebViewActivity, which receives the address in its "URL" extra.
        assertEquals(personalization.frozen.base.BaseWebViewActivity.class.getName(), guide.getComponent().getClassName());
        assertEquals(activity.getString(R.string.settings_knox_guide_url), guide.getStringExtra("URL"));
    }
}
