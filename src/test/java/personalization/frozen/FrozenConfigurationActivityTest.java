/*
 * Robolectric tests of FrozenConfigurationActivity, where apps are picked to be frozen. On start a
 * MaterialDialog asks for user apps or system apps. A long click turns the list into a
 * multi-choice list, and its positive button stores the picks as items in FrozenContentProvider,
 * disables them, broadcasts REFRESH_FROZEN_LIST and shows a SweetAlertDialog. The folder button
 * stores the picks under a new folder item instead. A pick past the trial limit and a failing
 * insert are checked to store and freeze nothing, and an empty pick must be reported to the user.
 */
package personalization.frozen;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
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
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import personalization.frozen.hope.R;

@RunWith(RobolectricTestRunner.class)
public class FrozenConfigurationActivityTest {
    private Application app;
    private FrozenConfigurationActivity activity;

    @Before
    public void samsungDevice() {
        app = RuntimeEnvironment.getApplication();
        // Installs apps labelled Beta, Alpha and Settings in that order, so the Alpha, Beta order
        // asserted later comes from the screen and not from install order.
        StartMain.samsungDevice(app, "Beta", "Alpha", "Settings");
        // Flags Settings as a system app, so the user list holds only Alpha and Beta and the
        // system list holds only Settings.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo("com.example.settings").applicationInfo.flags |= ApplicationInfo.FLAG_SYSTEM;
        // AsyncTasks run at once on the calling thread, so loading and saving finish before the
        // next assertion.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    private boolean enabled(String packageName) throws Exception {
        // MATCH_DISABLED_COMPONENTS lets the lookup still find an app after it is frozen, which
        // then reports enabled as false.
        return app.getPackageManager().getApplicationInfo(packageName, PackageManager.MATCH_DISABLED_COMPONENTS).enabled;
    }

    // Starts the screen and picks a list in its dialog: 0 user apps, 1 system apps
    private void start(int which) {
        activity = Robolectric.buildActivity(FrozenConfigurationActivity.class).setup().get();
        choose(which);
    }

    private void choose(int which) {
        // Idles once so the dialog posted on start is showing before it is read, and again after
        // the click so the chosen list is loaded.
        shadowOf(getMainLooper()).idle();
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getRecyclerView().findViewHolderForAdapterPosition(which).itemView.performClick();
        shadowOf(getMainLooper()).idle();
    }

    private RecyclerView list() {
        return activity.findViewById(R.id.frozen_configuration_list);
    }

    private List<String> rows() {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list().getChildCount(); i++) {
            View row = list().getChildAt(i);
            // The plain list shows bare TextView rows, while each multi-choice row keeps its title
            // in a child view; both forms are read here.
            TextView title = row instanceof TextView ? (TextView) row : (TextView) row.findViewById(R.id.frozen_configuration_multi_choice_app);
            rows.add(title.getText().toString());
        }
        return rows;
    }

    // A long click turns the list into the multi-choice list
    private void multiChoice() {
        // The long click does not tick that row: the first test clicks row 0 afterwards and still
        // stores Alpha.
        list().getChildAt(0).performLongClick();
        shadowOf(getMainLooper()).idle();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        shadowOf(getMainLooper()).idle();
    }

    private static void touchUp(View view) {
        // Dispatches a lone ACTION_UP at the origin instead of calling performClick. The
        // select-all control and the folder title dialog's buttons are driven this way.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        shadowOf(getMainLooper()).idle();
    }

    private SweetAlertDialog told() {
        return (SweetAlertDialog) ShadowDialog.getLatestDialog();
    }

    private List<String> stored(String selection, String... args) {
        // Titles come back sorted by title, and a null selection returns every stored row.
        Cursor cursor = app.getContentResolver().query(FrozenContentProvider.CONTENT_URI,
                new String[]{FrozenTable.COLUMN_TITLE}, selection, args, FrozenTable.COLUMN_TITLE);
        List<String> titles = new ArrayList<>();
        while (cursor.moveToNext()) {
            titles.add(cursor.getString(0));
        }
        cursor.close();
        return titles;
    }

    @Test
    public void savesPickedUserAppsFrozenAndTellsTheMainScreen() throws Exception {
        start(0);
        // Beta was installed before Alpha and Settings is a system app, so the user list reads
        // Alpha, Beta.
        assertEquals(Arrays.asList("Alpha", "Beta"), rows());
        multiChoice();
        // In multi-choice mode a click ticks a row, so rows 0 and 1 pick Alpha and Beta.
        list().getChildAt(0).performClick();
        list().getChildAt(1).performClick();
        click(R.id.frozen_configuration_positive);

        // Picked apps are stored at the top level, under CONTAINER_APPLICATION, and both are
        // disabled.
        assertEquals(Arrays.asList("Alpha", "Beta"), stored(FrozenTable.COLUMN_CONTAINER + "=?",
                String.valueOf(ItemInfo.CONTAINER_APPLICATION)));
        assertFalse(enabled("com.example.alpha"));
        assertFalse(enabled("com.example.beta"));
        assertEquals("personalization.frozen.hope.REFRESH_FROZEN_LIST",
                shadowOf(app).getBroadcastIntents().get(0).getAction());
        assertEquals(SweetAlertDialog.SUCCESS_TYPE, told().getAlerType());
        // Confirming the success dialog finishes the screen.
        told().getButton(SweetAlertDialog.BUTTON_CONFIRM).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void typeButtonListsTheSystemApps() {
        start(0);
        click(R.id.frozen_configuration_type);
        // Advances the main looper clock by one second, so work that the type button posts with a
        // delay runs before the new dialog is read.
        shadowOf(getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        choose(1);
        assertEquals(Arrays.asList("Settings"), rows());
    }

    @Test
    public void folderOfAllPickedAppsSkipsTheOnesAlreadyStored() throws Exception {
        // Alpha is stored beforehand at the top level but is left enabled.
        StartMain.addItem(app, ItemInfo.TYPE_APPLICATION, ItemInfo.CONTAINER_APPLICATION, "Alpha", "com.example.alpha");
        start(0);
        multiChoice();
        // Select all ticks both user apps, Alpha included.
        touchUp(activity.findViewById(R.id.frozen_configuration_select_all));
        click(R.id.frozen_configuration_folder);

        MaterialDialog titleDialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        // A positive press with an empty title keeps the dialog open, so a folder needs a title.
        touchUp(titleDialog.getActionButton(DialogAction.POSITIVE));
        assertTrue(titleDialog.isShowing());
        ((EditText) titleDialog.getCustomView().findViewById(R.id.frozen_configuration_folder_title)).setText("Work");
        touchUp(titleDialog.getActionButton(DialogAction.POSITIVE));

        // The folder is found by its type and title. Its item id is the container value of the
        // apps stored inside it.
        Cursor folder = app.getContentResolver().query(FrozenContentProvider.CONTENT_URI, new String[]{FrozenTable.COLUMN_ITEM_ID},
                FrozenTable.COLUMN_ITEM_TYPE + "=? and " + FrozenTable.COLUMN_TITLE + "=?",
                new String[]{String.valueOf(ItemInfo.TYPE_FOLDER), "Work"}, null);
        assertTrue(folder.moveToFirst());
        // Only Beta goes into the folder. Alpha was already stored, so it is skipped, keeps its
        // single top-level row and is not frozen.
        assertEquals(Arrays.asList("Beta"), stored(FrozenTable.COLUMN_CONTAINER + "=?", folder.getString(0)));
        folder.close();
        assertEquals(Arrays.asList("Alpha"), stored(FrozenTable.COLUMN_PACKAGE_NAME + "=?", "com.example.alpha"));
        assertTrue(enabled("com.example.alpha"));
        assertFalse(enabled("com.example.beta"));
        assertEquals(app.getString(R.string.frozen_configuration_saved, 1, 1, 1), told().getContentText());
    }

    @Test
    public void emptyPickAndTrialLimitAreTold() throws Exception {
        // One item stored before, and a pick that alone stays within the limit
        StartMain.addItem(app, ItemInfo.TYPE_APPLICATION, ItemInfo.CONTAINER_APPLICATION, null, "com.example.stored");
        // Together with Alpha and Beta this makes TRIAL_ITEM_LIMIT user apps. If the limit were
        // 10, select all picks 10, and the 1 stored item brings the total to 11, past the limit.
        for (int i = 0; i < FrozenConfigurationActivity.TRIAL_ITEM_LIMIT - 2; i++) {
            StartMain.samsungDevice(app, "App" + i);
        }
        start(0);
        multiChoice();
        // Nothing is ticked yet, so the positive button only reports an empty pick.
        click(R.id.frozen_configuration_positive);
        assertEquals(app.getString(R.string.frozen_configuration_empty), told().getContentText());

        touchUp(activity.findViewById(R.id.frozen_configuration_select_all));
        click(R.id.frozen_configuration_positive);
        assertEquals(SweetAlertDialog.WARNING_TYPE, told().getAlerType());
        assertEquals(app.getString(R.string.frozen_configuration_trial, FrozenConfigurationActivity.TRIAL_ITEM_LIMIT),
                told().getContentText());
        // Over the limit nothing is stored or frozen: the single earlier row remains and Alpha
        // stays enabled.
        assertEquals(1, stored(null).size());
        assertTrue(enabled("com.example.alpha"));
    }

    @Test
    public void failedStoreIsToldAndNothingFrozen() throws Exception {
        // The database refuses every insert, as a full disk does
        new FrozenSQLiteHelper(app).getWritableDatabase().execSQL("CREATE TRIGGER refuse BEFORE INSERT ON "
                + FrozenTable.TABLE_FROZEN + " BEGIN SELECT RAISE(ABORT, 'full'); END");
        start(0);
        multiChoice();
        list().getChildAt(0).performClick();
        click(R.id.frozen_configuration_positive);
        // The failed insert is reported as an error. Because nothing was stored, no app is
        // disabled and no refresh broadcast is sent.
        assertEquals(SweetAlertDialog.ERROR_TYPE, told().getAlerType());
        assertTrue(stored(null).isEmpty());
        assertTrue(enabled("com.example.alpha"));
        assertTrue(shadowOf(app).getBroadcastIntents().isEmpty());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void lastRowsScrollClearOfTheButtons() {
        // The small screen from the qualifiers plus four extra apps make the list longer than the
        // space above the bottom controls.
        StartMain.samsungDevice(app, "App0", "App1", "App2", "App3");
        start(0);
        multiChoice();
        list().scrollToPosition(list().getAdapter().getItemCount() - 1);
        shadowOf(getMainLooper()).idle();
        int[] controls = new int[2];
        activity.findViewById(R.id.frozen_configuration_select_all).getLocationInWindow(controls);
        View lastBox = list().getChildAt(list().getChildCount() - 1).findViewById(R.id.frozen_configuration_multi_choice_box);
        int[] box = new int[2];
        lastBox.getLocationInWindow(box);
        // Index 1 is the y coordinate. Once the list is scrolled to its end, the bottom of the
        // last row's check box must sit at or above the top of the select-all control.
        assertTrue(box[1] + lastBox.getHeight() <= controls[1]);
    }
}
