/*
 * Lets the user pick installed apps and store them as frozen items, either at the top level or in
 * a new named folder. A type dialog chooses user or system apps, and showInstalledApplications
 * shows that list. A long click turns the list into a multi-choice list with a select-all box and
 * an action bar. The positive button, or savePickedApplications with a folder title, starts the
 * save. When FrozenUtils reports a finished state change, onFinish broadcasts a refresh for the
 * main screen. Until the app is activated, passesTrialLimit caps how many items may be stored, and
 * static access helpers let the listener classes reach this activity's private members.
 */
package personalization.frozen;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import java.util.List;

import personalization.frozen.base.BaseAppCompatActivity;
import personalization.frozen.database.PreferenceDb;
import personalization.frozen.database.PreferenceDbIndex;
import personalization.frozen.hope.R;

/**
 * The configuration screen: pick installed apps and save them as frozen items.
 */
public class FrozenConfigurationActivity extends BaseAppCompatActivity implements View.OnLongClickListener,
        FrozenConfigurationAppMultiChoiceItemRecyclerAdapter.onMultiChoiceListener, FrozenUtils.ServiceListener {

    public enum SavingReturn {EMPTY, FAILED, SUCCESS, TRIAL}

    /**
     * The list type now shown: SYSTEMONLY preselects the second entry of the type dialog, any
     * other value (null included) the first.
     */
    public enum RefreshTaskType {SYSTEMONLY, USERVISIBLE}

    /**
     * While the app is not activated, the stored apps and folders may number at most this many.
     */
    static final int TRIAL_ITEM_LIMIT = 5;

    /**
     * The trial rule: true when the app is activated, or the stored apps and folders with
     * newItems more stay within TRIAL_ITEM_LIMIT.
     */
    static boolean passesTrialLimit(Context context, int newItems) {
        // When the activation flag in the WINDOW preferences is set, no count is made.
        if (PreferenceDb.getInstance(context, PreferenceDbIndex.PreferenceIndex.WINDOW).getBoolean("SAMSUNGKNOXActivated", false)) {
            return true;
        }
        // No selection is passed, so every row of the provider counts, folders and apps stored
        // inside folders alike.
        Cursor stored = context.getContentResolver().query(FrozenContentProvider.CONTENT_URI,
                new String[]{FrozenTable.COLUMN_ITEM_ID}, null, null, null);
        int storedCount = stored.getCount();
        stored.close();
        // Example: 3 stored and 2 new give 5, which passes; 3 stored and 3 new give 6, which
        // fails.
        return storedCount + newItems <= TRIAL_ITEM_LIMIT;
    }

    private RecyclerView mRecyclerView;
    private View mMultiChoiceActions;
    private CheckBox mSelectAllBox;
    private View mPositiveButton;
    private List<TextView> mInstalledApps;
    private RefreshTaskType mRefreshTaskType;
    private FrozenConfigurationAppMultiChoiceItemRecyclerAdapter mMultiChoiceAdapter;
    private List<TextView> mPickedApps;
    private String mFolderTitle;

    /**
     * These static helpers let listener classes that hold only a reference to this activity use
     * its private members. access$5 and access$8 set fields directly, access$4, access$6, access$7
     * and access$10 read them, and access$9, access$11 and access$12 run the list, type-dialog and
     * save steps.
     */
    static void access$0(FrozenConfigurationActivity activity) {
        activity.showProgressDialog();
    }

    static void access$1(FrozenConfigurationActivity activity, String title, String content) {
        activity.showWarningDialog(title, content);
    }

    static void access$2(FrozenConfigurationActivity activity, String title, String content) {
        activity.showErrorDialog(title, content);
    }

    static void access$3(FrozenConfigurationActivity activity, String title, String content, String confirmText,
                         SweetAlertDialog.OnSweetClickListener confirmClickListener) {
        activity.showSuccessDialog(title, content, confirmText, confirmClickListener);
    }

    static FrozenConfigurationAppMultiChoiceItemRecyclerAdapter access$4(FrozenConfigurationActivity activity) {
        return activity.mMultiChoiceAdapter;
    }

    static void access$5(FrozenConfigurationActivity activity, List<TextView> pickedApps) {
        activity.mPickedApps = pickedApps;
    }

    static List<TextView> access$6(FrozenConfigurationActivity activity) {
        return activity.mPickedApps;
    }

    static String access$7(FrozenConfigurationActivity activity) {
        return activity.mFolderTitle;
    }

    static void access$8(FrozenConfigurationActivity activity, String folderTitle) {
        activity.mFolderTitle = folderTitle;
    }

    static void access$9(FrozenConfigurationActivity activity, List<TextView> installedApps, RefreshTaskType type) {
        activity.showInstalledApplications(installedApps, type);
    }

    static RefreshTaskType access$10(FrozenConfigurationActivity activity) {
        return activity.mRefreshTaskType;
    }

    static void access$11(FrozenConfigurationActivity activity) {
        // Reopened this way, the dialog preselects whichever list type is now shown.
        activity.showRefreshTaskTypeDialog(new FrozenConfigurationActivity$4(activity));
    }

    static void access$12(FrozenConfigurationActivity activity, String folderTitle) {
        activity.savePickedApplications(folderTitle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.frozen_configuration_layout);
        mRecyclerView = (RecyclerView) findViewById(R.id.frozen_configuration_list);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mMultiChoiceActions = (LinearLayout) findViewById(R.id.frozen_configuration_multi_choice_actions);
        mSelectAllBox = (CheckBox) findViewById(R.id.frozen_configuration_select_all);
        mSelectAllBox.setOnTouchListener(new FrozenConfigurationActivity$1(this));
        mPositiveButton = (Button) findViewById(R.id.frozen_configuration_positive);
        mPositiveButton.setOnClickListener(new MultiChoicePositiveFloatingActionButtonClickListener(this));
        ((Button) findViewById(R.id.frozen_configuration_folder)).setOnClickListener(new FolderClickListener(this));
        ((Button) findViewById(R.id.frozen_configuration_type)).setOnClickListener(new FrozenConfigurationActivity$2(this));
        // mRefreshTaskType is still null at this point, so the first entry, user apps, is
        // preselected.
        showRefreshTaskTypeDialog(new FrozenConfigurationActivity$3(this));
    }

    // The list types in the order of R.array.frozen_configuration_types: user apps, system apps
    private void showRefreshTaskTypeDialog(MaterialDialog.ListCallbackSingleChoice callback) {
        new MaterialDialog.Builder(this)
                .title(R.string.frozen_configuration_type_title)
                .items(R.array.frozen_configuration_types)
                .itemsCallbackSingleChoice(mRefreshTaskType == RefreshTaskType.SYSTEMONLY ? 1 : 0, callback)
                .show();
    }

    private void showInstalledApplications(List<TextView> installedApps, RefreshTaskType type) {
        // Stores the list and its type so that a later long click and the next type dialog use
        // them. It then hides the multi-choice bar and sets the plain adapter, so every newly
        // shown list starts outside multi-choice mode.
        mInstalledApps = installedApps;
        mRefreshTaskType = type;
        mMultiChoiceActions.setVisibility(View.GONE);
        mRecyclerView.setAdapter(new FrozenConfigurationAppItemRecyclerAdapter(installedApps, this));
    }

    /**
     * A long click on a listed app turns the list into the multi-choice list.
     */
    @Override
    public boolean onLongClick(View v) {
        // The multi-choice adapter wraps the same installed list and is kept in a field so that
        // access$4 can hand it out.
        mMultiChoiceAdapter = new FrozenConfigurationAppMultiChoiceItemRecyclerAdapter(mInstalledApps, this, THEMEPrimaryCOLOR);
        mRecyclerView.setAdapter(mMultiChoiceAdapter);
        // Nothing is picked in a fresh adapter, so the select-all box starts unchecked.
        mSelectAllBox.setChecked(false);
        mMultiChoiceActions.setVisibility(View.VISIBLE);
        // Returning true marks the long click as handled.
        return true;
    }

    @Override
    public void onSelected(boolean isAllChecked, TextView data) {
        // Mirrors the adapter's all-picked state into the select-all box.
        mSelectAllBox.setChecked(isAllChecked);
    }

    /**
     * The saved apps are frozen: the list is told of them.
     */
    @Override
    public void onFinish(boolean setState, int failed) {
        // setPackage limits the broadcast to this app, and the main screen's fragment reloads on
        // this action. setState and failed do not change what is sent.
        sendBroadcast(new Intent("personalization.frozen.hope.REFRESH_FROZEN_LIST").setPackage(getPackageName()));
    }

    @Override
    public void onFinish(boolean setState, String pkgName) {
    }

    // A null title saves the picked apps at the top level, any other title in a new folder
    private void savePickedApplications(String folderTitle) {
        // The title must be stored first, because performClick runs the positive button's listener
        // at once, and that listener starts the save.
        mFolderTitle = folderTitle;
        mPositiveButton.performClick();
    }

    /**
     * Asks for a folder title; the picked apps are saved in a new folder under it.
     */
    static class FolderClickListener implements View.OnClickListener {
        /**
         * The activity whose dialogs and fields this listener uses.
         */
        FrozenConfigurationActivity this$0;
        /**
         * Kept in a field so that code holding this listener can reach the open title dialog.
         */
        MaterialDialog mFolderTitleDialog;

        FolderClickListener(FrozenConfigurationActivity outer) {
            this$0 = outer;
        }

        @Override
        public void onClick(View view) {
            // The title dialog uses a custom layout, and its positive button gets a touch listener
            // instead of a builder callback.
            mFolderTitleDialog = new MaterialDialog.Builder(this$0)
                    .title(R.string.frozen_configuration_folder)
                    .customView(R.layout.frozen_configuration_folder_title, false)
                    .positiveText(R.string.frozen_configuration_folder_create)
                    .show();
            mFolderTitleDialog.getActionButton(DialogAction.POSITIVE)
                    .setOnTouchListener(new FrozenConfigurationActivity$FolderClickListener$1(this));
        }
    }

    /**
     * Saves the apps picked in the multi-choice list.
     */
    static class MultiChoicePositiveFloatingActionButtonClickListener implements View.OnClickListener {
        FrozenConfigurationActivity this$0;

        MultiChoicePositiveFloatingActionButtonClickListener(FrozenConfigurationActivity outer) {
            this$0 = outer;
        }

        @Override
        public void onClick(View view) {
            // Each tap builds a fresh task object and starts it.
            new FrozenConfigurationActivity$MultiChoicePositiveFloatingActionButtonClickListener$1(this).execute();
        }
    }
}
