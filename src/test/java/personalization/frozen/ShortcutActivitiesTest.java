/*
 * Tests the three shortcut activities: one that unfreezes and launches a single app, one that
 * opens a folder of listed apps, and a wrapped one for a set of packages. Each test installs apps
 * through install(), starts an activity through start() with the shortcut extras, and drives it by
 * tapping views and dialog entries. After each step it idles or advances the main looper, then
 * checks freeze states, started intents, toasts and whether the activity is finishing. The folder
 * tests share startFolder(), folder(), act() and animate(), which rely on a fixed child order in
 * the folder layout.
 */
package personalization.frozen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ShortcutManager;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hitomi.cmlibrary.CircleMenu;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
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
        // background work runs at once; its result waits for the main looper
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    private void install(String packageName, boolean frozen) {
        // The label is the last part of the package name, and samsungDevice rebuilds the name from
        // it. For example, "com.example.mail" gives "mail", which gives back "com.example.mail".
        StartMain.samsungDevice(app, packageName.substring(packageName.lastIndexOf('.') + 1));
        if (frozen) {
            pm.setApplicationEnabledSetting(packageName, PackageManager.COMPONENT_ENABLED_STATE_DISABLED, 0);
        }
    }

    private boolean frozen(String packageName) throws Exception {
        return !pm.getApplicationInfo(packageName, PackageManager.MATCH_DISABLED_COMPONENTS).enabled;
    }

    private <T extends Activity> T start(Class<T> cls, Intent intent) {
        // setClass points the given intent at the activity under test. setup() runs it to resumed,
        // and the idle delivers the work it posted.
        T activity = Robolectric.buildActivity(cls, intent.setClass(app, cls)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Opens the circle menu's ring and taps the sub-menu button with the given index. */
    private static void select(CircleMenu menu, int index) {
        // The last child is the button that opens the ring; the sub-menu buttons sit before it,
        // counted back from the second-to-last. Index 0 is therefore child count minus 2, and
        // index 1 is child count minus 3.
        menu.getChildAt(menu.getChildCount() - 1).performClick();
        menu.getChildAt(menu.getChildCount() - 2 - index).performClick();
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
        // The launched class is the ".Main" activity that samsungDevice registers with the
        // launcher filter.
        assertEquals("com.example.mail.Main", launched.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void applicationShortcutTellsWhenTheAppCannotBeLaunched() {
        // com.example.gone was never installed, so there is nothing to launch; the test expects
        // the failure toast and a finishing activity.
        FrozenApplicationShortcutActivity activity = start(FrozenApplicationShortcutActivity.class,
                new Intent().putExtra(ShortcutUtils.EXTRA_PACKAGE_NAME, "com.example.gone"));
        assertEquals(app.getString(R.string.launch_apk_failed), toast());
        assertTrue(activity.isFinishing());
    }

    /** Lets the folder's animations run to their end. */
    private static void animate() {
        // Advances the looper clock by one second, which assumes that every folder animation ends
        // within that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Starts the folder shortcut of "Tools" (Mail, frozen, and Maps) and waits for its folder to open. */
    private FrozenFolderShortcutActivity startFolder() {
        install("com.example.mail", true);
        install("com.example.maps", false);
        // The folder's row id is used as the container of the two apps, which puts them inside
        // "Tools".
        long folder = StartMain.addItem(app, ItemInfo.TYPE_FOLDER, ItemInfo.CONTAINER_APPLICATION, "Tools", null);
        StartMain.addItem(app, ItemInfo.TYPE_APPLICATION, folder, "Mail", "com.example.mail");
        StartMain.addItem(app, ItemInfo.TYPE_APPLICATION, folder, "Maps", "com.example.maps");
        FrozenFolderShortcutActivity activity = start(FrozenFolderShortcutActivity.class,
                new Intent().putExtra(ShortcutUtils.EXTRA_FOLDER_NAME, "Tools"));
        animate();
        return activity;
    }

    private static Folder folder(Activity activity) {
        // The root's second child (index 1) is the Folder; the first is the FolderIcon carrying
        // the title.
        return (Folder) ((ViewGroup) activity.findViewById(R.id.shortcuts_folder_root)).getChildAt(1);
    }

    /** Taps the folder's app at position and picks the action at index in its dialog. */
    private static void act(Activity activity, int position, int index) {
        ((RecyclerView) folder(activity).findViewById(R.id.main_folder_content)).getChildAt(position).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, index, index);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void folderShortcutShowsItsAppsAndActsOnThem() throws Exception {
        FrozenFolderShortcutActivity activity = startFolder();
        ViewGroup root = activity.findViewById(R.id.shortcuts_folder_root);
        assertEquals("Tools", ((FolderIcon) root.getChildAt(0)).getTitle().toString());
        assertEquals(2, ((RecyclerView) folder(activity).findViewById(R.id.main_folder_content)).getChildCount());
        // the circle menu unfreezes all, and the folder comes back up
        folder(activity).findViewById(R.id.main_folder_action).performClick();
        // Circle menu entry 1 unfreezes everything in the folder, so the frozen Mail is enabled
        // again.
        select((CircleMenu) ShadowDialog.getLatestDialog().findViewById(R.id.shortcuts_circle_menu), 1);
        assertFalse(frozen("com.example.mail"));
        animate();
        // Freezes Maps, which was installed unfrozen.
        act(activity, 1, 1);
        assertTrue(frozen("com.example.maps"));
        animate();
        // run unfreezes first
        act(activity, 1, 0);
        assertFalse(frozen("com.example.maps"));
        // Maps is launched through its registered ".Main" activity, and running it also finishes
        // the folder activity.
        assertEquals("com.example.maps.Main", shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void folderShortcutOpensTheStoreUninstallsMakesAShortcutAndClosesOnBack() {
        FrozenFolderShortcutActivity activity = startFolder();
        act(activity, 0, 3);
        assertEquals("market://details?id=com.example.mail", shadowOf(activity).getNextStartedActivity().getDataString());
        act(activity, 0, 4);
        Intent uninstall = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DELETE, uninstall.getAction());
        assertEquals("package:com.example.mail", uninstall.getDataString());
        act(activity, 0, 2);
        assertEquals(app.getString(R.string.main_shortcut_success), toast());
        // Only one shortcut is pinned in this test, so the first pinned entry is Mail's. It must
        // reopen FrozenApplicationShortcutActivity carrying the package name extra.
        Intent shortcut = app.getSystemService(ShortcutManager.class).getPinnedShortcuts().get(0).getIntent();
        assertEquals(FrozenApplicationShortcutActivity.class.getName(), shortcut.getComponent().getClassName());
        assertEquals("com.example.mail", shortcut.getStringExtra(ShortcutUtils.EXTRA_PACKAGE_NAME));
        activity.onBackPressed();
        // Back closes the folder with an animation, and the activity only counts as finishing once
        // that has run.
        animate();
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
        // Circle menu entry 0 is expected to freeze every listed package, dismiss the dialog and
        // finish the activity.
        select((CircleMenu) dialog.findViewById(R.id.shortcuts_circle_menu), 0);
        assertTrue(frozen("com.example.mail"));
        assertTrue(frozen("com.example.maps"));
        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
    }
}
