/*
 * Robolectric tests of FrozenMainLayoutActivity, the main screen listing stored app and folder
 * items. It marks a frozen app with a right-hand compound drawable, reloads on the
 * REFRESH_FROZEN_LIST broadcast, and starts FrozenHelperService when an automatic freeze is on.
 * Tapping an app opens a list dialog: 0 unfreezes and runs it, 1 freezes it, 2 makes a shortcut. A
 * folder opens a layer, and both its action button and the wrap button open a MaterialDialog whose
 * rows act on the folder's apps or on the top-level apps, with row 2 pinning a shortcut.
 */
package personalization.frozen;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import personalization.common.utils.ShortcutUtils;
import personalization.frozen.database.PreferenceDb;
import personalization.frozen.database.PreferenceDbIndex;
import personalization.frozen.hope.R;

@RunWith(RobolectricTestRunner.class)
public class FrozenMainLayoutActivityTest {
    private Application app;
    private PackageManager pm;
    private FrozenMainLayoutActivity activity;

    /** A Samsung device with three installed apps, Beta frozen. */
    @Before
    public void samsungDevice() {
        app = RuntimeEnvironment.getApplication();
        pm = app.getPackageManager();
        StartMain.samsungDevice(app, "Alpha", "Beta", "Gamma");
        // Disables Beta through the package manager, which is how a frozen app looks to the
        // screen.
        pm.setApplicationEnabledSetting("com.example.beta", PackageManager.COMPONENT_ENABLED_STATE_DISABLED, 0);
        // AsyncTasks run inline on the calling thread, so loading and freezing finish before
        // assertions.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    /** Alpha and Beta on the screen, Gamma in the folder Games. */
    private void start(boolean withItems) {
        if (withItems) {
            StartMain.addItem(app, ItemInfo.TYPE_APPLICATION, ItemInfo.CONTAINER_APPLICATION, "Alpha", "com.example.alpha");
            StartMain.addItem(app, ItemInfo.TYPE_APPLICATION, ItemInfo.CONTAINER_APPLICATION, "Beta", "com.example.beta");
            // The folder row has no package. Its returned id is the container under which Gamma is
            // stored.
            long folder = StartMain.addItem(app, ItemInfo.TYPE_FOLDER, ItemInfo.CONTAINER_APPLICATION, "Games", null);
            StartMain.addItem(app, ItemInfo.TYPE_APPLICATION, folder, "Gamma", "com.example.gamma");
        }
        activity = Robolectric.setupActivity(FrozenMainLayoutActivity.class);
        // Idles so the loading posted during start finishes before the list is read.
        idle();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    private void idle() {
        shadowOf(getMainLooper()).idle();
    }

    private RecyclerView laidOut(RecyclerView list) {
        // Measures 1080 px wide and at most 1920 px tall, then lays out at the measured height, so
        // the RecyclerView binds its rows before they are counted.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list;
    }

    private List<TextView> items(int listId) {
        RecyclerView list = laidOut((RecyclerView) activity.findViewById(listId));
        List<TextView> items = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Each row of these lists is a single TextView.
            items.add((TextView) list.getChildAt(i));
        }
        return items;
    }

    private List<String> titles() {
        List<String> titles = new ArrayList<>();
        for (TextView item : items(R.id.main_list)) {
            titles.add(item.getText().toString());
        }
        return titles;
    }

    private TextView item(String title) {
        return items(R.id.main_list).get(titles().indexOf(title));
    }

    private boolean shownFrozen(String title) {
        // Index 2 of the compound drawables is the right one, in the order left, top, right,
        // bottom. A frozen app gets one and an unfrozen app does not.
        return item(title).getCompoundDrawables()[2] != null;
    }

    private boolean enabled(String packageName) throws Exception {
        return pm.getApplicationInfo(packageName, PackageManager.MATCH_DISABLED_COMPONENTS).enabled;
    }

    private void choose(int which) {
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Calls performItemClick with the adapter's own view for that position, as a tap on that
        // dialog row would.
        list.performItemClick(list.getAdapter().getView(which, null, list), which, which);
        idle();
    }

    private void chooseAction(int which) {
        // Lays out the dialog's RecyclerView first, so the row exists to be clicked.
        laidOut(((MaterialDialog) ShadowDialog.getLatestDialog()).getRecyclerView()).getChildAt(which).performClick();
        idle();
    }

    @Test
    public void startsOnTheStoredAppsAndFoldersWithTheirState() {
        start(true);
        // Gamma sits in the Games folder, so only the top-level items show.
        assertEquals(Arrays.asList("Alpha", "Beta", "Games"), titles());
        assertFalse(shownFrozen("Alpha"));
        assertTrue(shownFrozen("Beta"));
        StartMain.addItem(app, ItemInfo.TYPE_APPLICATION, ItemInfo.CONTAINER_APPLICATION, "Gamma", "com.example.gamma");
        // Gamma is added at the top level, and the refresh broadcast, limited to this app, reloads
        // the list.
        app.sendBroadcast(new Intent("personalization.frozen.hope.REFRESH_FROZEN_LIST").setPackage(app.getPackageName()));
        idle();
        assertEquals(Arrays.asList("Alpha", "Beta", "Games", "Gamma"), titles());
        // The settings menu item opens FrozenMainSettingsActivity.
        shadowOf(activity).clickMenuItem(R.id.main_menu_settings);
        assertEquals(FrozenMainSettingsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anEmptyDatabaseShowsAnEmptyList() {
        start(false);
        assertTrue(titles().isEmpty());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.main_empty).getVisibility());
        // No automatic freeze is set, so the helper service is not started.
        assertNull(shadowOf(app).getNextStartedService());
    }

    @Test
    public void theHelperServiceStartsWhileAnAutomaticFreezeIsOn() {
        PreferenceDb.getInstance(app, PreferenceDbIndex.PreferenceIndex.WINDOW).edit().putBoolean("AutomaticFreezeWhenSleep", true).commit();
        start(false);
        assertEquals(FrozenHelperService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void anAppIsFrozenOrUnfrozenAndRunFromItsDialog() throws Exception {
        start(true);
        item("Alpha").performClick();
        // Row 1 freezes Alpha, and the list marks it frozen at once.
        choose(1);
        assertFalse(enabled("com.example.alpha"));
        assertTrue(shownFrozen("Alpha"));

        item("Beta").performClick();
        // Row 0 unfreezes Beta and launches it.
        choose(0);
        assertTrue(enabled("com.example.beta"));
        assertFalse(shownFrozen("Beta"));
        assertEquals("com.example.beta", shadowOf(activity).getNextStartedActivity().getComponent().getPackageName());
    }

    @Test
    public void aSearchListsOnlyTheMatchingItems() {
        start(true);
        // The query matches inside a title, and apps inside folders are searched too: Gamma is
        // found though it sits in Games.
        activity.mSearchText.setText("amm");
        click(R.id.main_search_button);
        assertEquals(Arrays.asList("Gamma"), titles());
        activity.mSearchText.setText("zzz");
        click(R.id.main_search_button);
        assertTrue(titles().isEmpty());
    }

    @Test
    public void aFolderOpensAndItsAppsOrAllListedAppsAreFrozenOrUnfrozen() throws Exception {
        start(true);
        item("Games").performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.main_folder_layer).getVisibility());
        assertEquals("Gamma", items(R.id.main_folder_content).get(0).getText().toString());
        // Action row 0 in the folder dialog freezes the folder's app, Gamma.
        click(R.id.main_folder_action);
        chooseAction(0);
        assertFalse(enabled("com.example.gamma"));
        assertTrue(items(R.id.main_folder_content).get(0).getCompoundDrawables()[2] != null);

        click(R.id.main_wrap_button);
        // Row 1 of the wrap button's dialog unfreezes only the top-level apps; Gamma, inside the
        // folder, stays frozen.
        chooseAction(1);
        assertTrue(enabled("com.example.alpha"));
        assertTrue(enabled("com.example.beta"));
        assertFalse(enabled("com.example.gamma"));
    }

    @Test
    public void shortcutsAreMadeForAnAppAFolderAndAllListedApps() {
        start(true);
        item("Alpha").performClick();
        choose(2);
        // Each shortcut is made after the MaterialDialog's positive button is pressed, and a
        // SweetAlertDialog then reports the result.
        confirmShortcut();
        assertTrue(ShadowDialog.getLatestDialog() instanceof SweetAlertDialog);
        item("Games").performClick();
        click(R.id.main_folder_action);
        chooseAction(2);
        confirmShortcut();
        click(R.id.main_wrap_button);
        chooseAction(2);
        confirmShortcut();

        List<ShortcutInfo> pinned = app.getSystemService(ShortcutManager.class).getPinnedShortcuts();
        // Three pins: the app's shortcut carries its package, the folder's carries its name, and
        // the wrap shortcut carries the top-level packages Alpha and Beta but not Gamma.
        assertEquals(3, pinned.size());
        assertEquals("com.example.alpha", shortcut(pinned, FrozenApplicationShortcutActivity.class).getStringExtra(ShortcutUtils.EXTRA_PACKAGE_NAME));
        assertEquals("Games", shortcut(pinned, FrozenFolderShortcutActivity.class).getStringExtra(ShortcutUtils.EXTRA_FOLDER_NAME));
        assertEquals(Arrays.asList("com.example.alpha", "com.example.beta"),
                Arrays.asList(shortcut(pinned, FrozenWrapedApplicationShortcutActivity.class).getStringArrayExtra(ShortcutUtils.EXTRA_PACKAGES)));
    }

    /**
     * Presses the positive button of the latest MaterialDialog and idles so the shortcut gets
     * pinned.
     */
    private void confirmShortcut() {
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        idle();
    }

    private Intent shortcut(List<ShortcutInfo> pinned, Class<?> target) {
        // Picks the pinned shortcut whose intent targets the given activity. If none does, an
        // AssertionError naming the class is thrown.
        for (ShortcutInfo shortcut : pinned) {
            if (shortcut.getIntent().getComponent().getClassName().equals(target.getName())) {
                return shortcut.getIntent();
            }
        }
        throw new AssertionError(target);
    }
}
