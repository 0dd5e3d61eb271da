/*
 * Runs on a worker thread once the picks have been handed to the activity, and shows its result in
 * a dialog on the main thread. It first counts the folder and app entries it could write, drops
 * apps whose package name is already stored, and checks the remaining row count against the trial
 * limit before writing anything. Rows go through FrozenContentProvider. The folder row comes
 * first, and its new id becomes the container of every app row; with no folder, app rows use the
 * top-level container. On success, the written package names are kept so onPostExecute can freeze
 * those apps.
 */
package personalization.frozen;

import a.does.not.Exists2;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Build;
import android.widget.TextView;

import com.ali.fixHelper;

import java.util.ArrayList;
import java.util.List;

import personalization.common.utils.KnoxAPIUtils;
import personalization.frozen.database.PreferenceDb;
import personalization.frozen.database.PreferenceDbIndex;
import personalization.frozen.hope.R;

/**
 * AsyncTask that stores the picked apps, in a new folder when a title is set, and finishes with a
 * SavingReturn.
 */
class FrozenConfigurationActivity$5 extends AsyncTask<Void, Double, FrozenConfigurationActivity.SavingReturn> {
    private static int[] $SWITCH_TABLE$personalization$frozen$FrozenConfigurationActivity$SavingReturn;
	FrozenConfigurationActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{351, 352, 353, 354, 355, 356, 357});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    // Lazily built lookup from SavingReturn ordinals to switch cases
    static int[] $SWITCH_TABLE$personalization$frozen$FrozenConfigurationActivity$SavingReturn() {
        int[] table = $SWITCH_TABLE$personalization$frozen$FrozenConfigurationActivity$SavingReturn;
        if (table == null) {
            table = new int[FrozenConfigurationActivity.SavingReturn.values().length];
            try {
                // A constant the enum no longer has is skipped, leaving its slot at 0, which no
                // case in onPostExecute matches.
                table[FrozenConfigurationActivity.SavingReturn.EMPTY.ordinal()] = 4;
            } catch (NoSuchFieldError e) {}
            try {
                table[FrozenConfigurationActivity.SavingReturn.FAILED.ordinal()] = 3;
            } catch (NoSuchFieldError e) {}
            try {
                table[FrozenConfigurationActivity.SavingReturn.SUCCESS.ordinal()] = 2;
            } catch (NoSuchFieldError e) {}
            try {
                table[FrozenConfigurationActivity.SavingReturn.TRIAL.ordinal()] = 1;
            } catch (NoSuchFieldError e) {}
            $SWITCH_TABLE$personalization$frozen$FrozenConfigurationActivity$SavingReturn = table;
        }
        return table;
    }

    FrozenConfigurationActivity$5(FrozenConfigurationActivity outer) {
        this$0 = outer;
    }

    /**
     * Counters for the saved message. An AsyncTask runs only once, so each save starts them at
     * zero.
     */
    int FolderItem = 0;
    int AppItem = 0;
    int SkipDuplicateCount = 0;
    /**
     * Package names actually written. It is set only just before SUCCESS is returned, so it is
     * non-null in that case.
     */
    private String[] savedPackages;

    /**
     * Tallies the entry types; for example, a title with 3 picks gives FolderItem 1 and AppItem 3.
     */
    private void doMathCount(List<ItemInfo> configurationItems) {
        for (ItemInfo item : configurationItems) {
            if (item.itemType == ItemInfo.TYPE_FOLDER) {
                FolderItem++;
            } else {
                AppItem++;
            }
        }
    }

    @Override
    protected FrozenConfigurationActivity.SavingReturn doInBackground(Void... params) {
        // The picked apps and an optional folder title are read from the activity; a null title
        // means no folder is made.
        List<TextView> pickedApps = FrozenConfigurationActivity.access$6(this$0);
        String folderTitle = FrozenConfigurationActivity.access$7(this$0);
        if (pickedApps.isEmpty()) {
            return FrozenConfigurationActivity.SavingReturn.EMPTY;
        }
        // These entries only feed the counts below; none of their fields reach the database.
        List<ItemInfo> configurationItems = new ArrayList<ItemInfo>();
        if (folderTitle != null) {
            ItemInfo folder = new ItemInfo();
            folder.itemType = ItemInfo.TYPE_FOLDER;
            configurationItems.add(folder);
        }
        for (int i = 0; i < pickedApps.size(); i++) {
            AppItemInfo item = new AppItemInfo();
            item.itemType = ItemInfo.TYPE_APPLICATION;
            configurationItems.add(item);
        }
        doMathCount(configurationItems);
        try {
            ContentResolver resolver = this$0.getContentResolver();
            List<TextView> newApps = new ArrayList<TextView>();
            for (TextView app : pickedApps) {
                // Each picked view's tag is its package name, which serves as the duplicate key.
                Cursor cursor = resolver.query(FrozenContentProvider.CONTENT_URI, new String[]{FrozenTable.COLUMN_ITEM_ID},
                        FrozenTable.COLUMN_PACKAGE_NAME + "=?", new String[]{(String) app.getTag()}, null);
                // A package already stored counts as skipped and is not written again.
                if (cursor.getCount() > 0) {
                    SkipDuplicateCount++;
                } else {
                    newApps.add(app);
                }
                cursor.close();
            }
            if (newApps.isEmpty()) {
                // No folder is made for apps that are all stored already
                FolderItem = 0;
            }
            // Checked before any insert, so nothing is written when the limit is exceeded. It
            // counts new rows: for example, 5 picks, a title and 2 already stored give 5 + 1 - 2 =
            // 4, and all 5 stored give 5 + 0 - 5 = 0.
            if (!FrozenConfigurationActivity.passesTrialLimit(this$0, AppItem + FolderItem - SkipDuplicateCount)) {
                return FrozenConfigurationActivity.SavingReturn.TRIAL;
            }
            // Without a folder, app rows go into the top-level container.
            int container = ItemInfo.CONTAINER_APPLICATION;
            if (folderTitle != null && !newApps.isEmpty()) {
                ContentValues folder = new ContentValues();
                folder.put(FrozenTable.COLUMN_ITEM_TYPE, ItemInfo.TYPE_FOLDER);
                folder.put(FrozenTable.COLUMN_CONTAINER, ItemInfo.CONTAINER_APPLICATION);
                folder.put(FrozenTable.COLUMN_TITLE, folderTitle);
                // A folder that is not written gives null, and parseId fails into FAILED below
                container = (int) ContentUris.parseId(resolver.insert(FrozenContentProvider.CONTENT_URI, folder));
            }
            // Filled in step with the inserts, in pick order.
            String[] packageNames = new String[newApps.size()];
            for (int i = 0; i < newApps.size(); i++) {
                packageNames[i] = (String) newApps.get(i).getTag();
                ContentValues values = new ContentValues();
                values.put(FrozenTable.COLUMN_ITEM_TYPE, ItemInfo.TYPE_APPLICATION);
                values.put(FrozenTable.COLUMN_CONTAINER, container);
                values.put(FrozenTable.COLUMN_TITLE, newApps.get(i).getText().toString());
                values.put(FrozenTable.COLUMN_PACKAGE_NAME, packageNames[i]);
                // A null Uri means the provider did not write the row.
                if (resolver.insert(FrozenContentProvider.CONTENT_URI, values) == null) {
                    return FrozenConfigurationActivity.SavingReturn.FAILED;
                }
            }
            savedPackages = packageNames;
        } catch (Exception e) {
            return FrozenConfigurationActivity.SavingReturn.FAILED;
        }
        return FrozenConfigurationActivity.SavingReturn.SUCCESS;
    }

    @Override
    protected void onPreExecute() {
        FrozenConfigurationActivity.access$0(this$0);
    }

    @Override
    protected void onPostExecute(FrozenConfigurationActivity.SavingReturn sr) {
        // onPostExecute runs on the main thread, so dialogs can be shown here.
        this$0.dismissProgressDialog();
        FrozenConfigurationActivity.access$8(this$0, null);
        // The table maps case 1 to TRIAL, 2 to SUCCESS, 3 to FAILED and 4 to EMPTY.
        switch ($SWITCH_TABLE$personalization$frozen$FrozenConfigurationActivity$SavingReturn()[sr.ordinal()]) {
            case 1:
                FrozenConfigurationActivity.access$1(this$0, this$0.getString(R.string.frozen_configuration_trial_title),
                        this$0.getString(R.string.frozen_configuration_trial, FrozenConfigurationActivity.TRIAL_ITEM_LIMIT));
                break;
            case 2:
                // The message gets the number of apps written, folders written and duplicates
                // skipped; for example, 5 picks with a title and 2 already stored give 3, 1 and 2.
                FrozenConfigurationActivity.access$3(this$0, this$0.getString(R.string.frozen_configuration_saved_title),
                        this$0.getString(R.string.frozen_configuration_saved, AppItem - SkipDuplicateCount, FolderItem, SkipDuplicateCount),
                        this$0.getString(android.R.string.ok), new FrozenConfigurationActivity$5$1(this));
                // Freezes the stored apps; the activity tells the list when they are frozen
                if (savedPackages.length > 0) {
                    // Skipped when every pick was a duplicate, because then no package was
                    // written. The verbose flag comes from the WINDOW preferences and is off by
                    // default.
                    new FrozenUtils(this$0, this$0, this$0.getPackageManager(), KnoxAPIUtils.getApplicationPolicy(this$0))
                            .setApplicationsState(false, savedPackages, PreferenceDb.getInstance(this$0,
                                    PreferenceDbIndex.PreferenceIndex.WINDOW).getBoolean("VerboseMode", false));
                }
                break;
            case 3:
                FrozenConfigurationActivity.access$2(this$0, this$0.getString(R.string.frozen_configuration_failed_title),
                        this$0.getString(R.string.frozen_configuration_failed));
                break;
            case 4:
                FrozenConfigurationActivity.access$1(this$0, this$0.getString(R.string.frozen_configuration_empty_title),
                        this$0.getString(R.string.frozen_configuration_empty));
                break;
        }
    }
}
