/*
 * Shows the frozen apps and folders in a four-column grid and lets the user run, freeze, unfreeze
 * or make shortcuts for them. The fragment loads rows from the content provider through loadItems
 * and keeps them in its own list. It refreshes on a broadcast from the configuration screen and on
 * onFinish callbacks from FrozenUtils. Tapping a folder loads its rows by container id into the
 * overlay Folder view. The folder's action button and the wrap button both open the same
 * three-choice dialog. A shortcut needs showShortcutDialog to run before createShortcut, because
 * createShortcut reads the icon and extras that the dialog step stores in fields.
 */
package personalization.frozen;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.afollestad.materialdialogs.MaterialDialog;

import java.util.ArrayList;

import personalization.common.utils.AppUtil;
import personalization.common.utils.KnoxAPIUtils;
import personalization.common.utils.ShortcutUtils;
import personalization.frozen.base.BaseAppCompatActivity;
import personalization.frozen.base.BaseFragmentv4;
import personalization.frozen.database.PreferenceDb;
import personalization.frozen.database.PreferenceDbIndex;
import personalization.frozen.hope.R;

/**
 * The launcher screen: the list of frozen apps and folders.
 */
public class FrozenMainLayoutActivity extends BaseAppCompatActivity implements FrozenUtils.FinishListener {

    public enum FrozenViewType {APPLICATION, BOTH, FOLDER, FOLDERAPPLICATION, NULL}

    /**
     * Message codes for mHandler; the unable-to-launch code is sent when a package cannot be found
     * or started.
     */
    static final int UNABLE_TO_LAUNCH_HANDLER = 0x20;
    static final int SEARCH_HANDLER = 0x21;

    FrozenMainLayoutFragment mFragment;
    PackageManager mPM;
    FrozenUtils mFrozeUtils;
    Handler mHandler = new FrozenMainLayoutActivity$1(this);
    EditText mSearchText;
    private View mFolderLayer;
    private Folder mFolder;
    FrozenApplicationAdapter mFolderAdapter;
    /**
     * One listener serves both the main grid and every opened folder, so a tap on an app acts the
     * same in both.
     */
    View.OnClickListener mItemClickListener = new FrozenMainLayoutActivity$3(this);
    View.OnClickListener mFolderClickListener = new FolderClickListener();
    /**
     * Set by showShortcutDialog and read by createShortcut once the user confirms; each later
     * shortcut dialog replaces them.
     */
    private Drawable mShortcutIcon;
    private Bundle mShortcutExtras;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity);
        mPM = getPackageManager();
        // This activity is passed as the finish listener, so FrozenUtils reports completed state
        // changes through onFinish.
        mFrozeUtils = new FrozenUtils(this, mPM, KnoxAPIUtils.getApplicationPolicy(this), this);
        mSearchText = (EditText) findViewById(R.id.main_search_text);
        mFolderLayer = findViewById(R.id.main_folder_layer);
        mFolder = (Folder) findViewById(R.id.main_folder);
        mFolder.setOnTouchListener(new FrozenMainLayoutActivity$4(this));
        ((Button) findViewById(R.id.main_search_button)).setOnClickListener(new FrozenMainLayoutActivity$2(this));
        ((Button) findViewById(R.id.main_wrap_button)).setOnClickListener(new ApplicationsWrapActionButtonClickListener());
        // mFragment is kept so that onFinish and the wrap action can reach its refresh method and
        // its items.
        getSupportFragmentManager().beginTransaction().replace(R.id.main_fragment, mFragment = new FrozenMainLayoutFragment()).commit();
        // The helper service runs while either automatic freeze is on
        SharedPreferences windowDb = PreferenceDb.getInstance(this, PreferenceDbIndex.PreferenceIndex.WINDOW);
        // Both preferences default to false, so with neither set no service is started.
        if (windowDb.getBoolean("AutomaticFreezeWhenPackageInstalled", false) || windowDb.getBoolean("AutomaticFreezeWhenSleep", false)) {
            startService(new Intent(this, FrozenHelperService.class));
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Menu ids other than these two fall through to the base class; the two handled ids return
        // true.
        if (item.getItemId() == R.id.main_menu_configuration) {
            startActivity(FrozenConfigurationActivity.class);
        } else if (item.getItemId() == R.id.main_menu_settings) {
            startActivity(FrozenMainSettingsActivity.class);
        } else {
            return super.onOptionsItemSelected(item);
        }
        return true;
    }

    @Override
    public void onFinish() {
        // The form without arguments refreshes apps and folders alike.
        onFinish(FrozenViewType.BOTH);
    }

    @Override
    public void onFinish(FrozenViewType type) {
        // Passing false refreshes without showing the loading layout.
        mFragment.refresh(false, type);
    }

    /**
     * The items of the database that match selection, folders as ItemInfo and apps as AppItemInfo.
     */
    static ArrayList<ItemInfo> loadItems(Context context, String selection, String[] selectionArgs) {
        ArrayList<ItemInfo> items = new ArrayList<ItemInfo>();
        // The projection order fixes the column indices read below: 0 id, 1 type, 2 container, 3
        // title, 4 package name.
        Cursor cursor = context.getContentResolver().query(FrozenContentProvider.CONTENT_URI, new String[]{FrozenTable.COLUMN_ITEM_ID,
                FrozenTable.COLUMN_ITEM_TYPE, FrozenTable.COLUMN_CONTAINER, FrozenTable.COLUMN_TITLE, FrozenTable.COLUMN_PACKAGE_NAME}, selection, selectionArgs, null);
        // A null cursor gives an empty list rather than an exception.
        if (cursor == null) {
            return items;
        }
        while (cursor.moveToNext()) {
            // Every row whose type is not the folder type becomes an AppItemInfo. Example:
            // selection container=? with argument "7" returns the rows stored in folder 7.
            ItemInfo item = cursor.getInt(1) == ItemInfo.TYPE_FOLDER ? new ItemInfo() : new AppItemInfo();
            item.id = cursor.getInt(0);
            item.itemType = cursor.getInt(1);
            item.container = cursor.getInt(2);
            item.title = cursor.getString(3);
            // Only app rows have their package name read.
            if (item instanceof AppItemInfo) {
                ((AppItemInfo) item).packageName = cursor.getString(4);
            }
            items.add(item);
        }
        cursor.close();
        return items;
    }

    /**
     * Collects the package names of app items in list order and skips folders; a list holding only
     * folders gives an empty array.
     */
    static String[] getPackages(ArrayList<ItemInfo> items) {
        ArrayList<String> packages = new ArrayList<String>();
        for (ItemInfo item : items) {
            if (item instanceof AppItemInfo) {
                packages.add(((AppItemInfo) item).packageName);
            }
        }
        return packages.toArray(new String[0]);
    }

    void showApplicationDialog(AppItemInfo item) {
        try {
            // MATCH_DISABLED_COMPONENTS lets the lookup also find a disabled app, so frozen apps
            // still open this dialog.
            ApplicationInfo info = mPM.getApplicationInfo(item.packageName, PackageManager.MATCH_DISABLED_COMPONENTS);
            Drawable icon = info.loadIcon(mPM);
            String title = String.valueOf(item.title);
            // The middle action reads freeze for an enabled app and unfreeze for a disabled one.
            String[] actions = {getString(R.string.main_run), getString(info.enabled ? R.string.main_freeze : R.string.main_unfreeze), getString(R.string.main_shortcut)};
            // The listener gets the title, whether the app is disabled, the package, whether the
            // item's container differs from CONTAINER_APPLICATION, and the icon.
            new AlertDialog.Builder(this).setIcon(icon).setTitle(title).setItems(actions, new FrozenMainLayoutActivity$9(this,
                    title, !info.enabled, item.packageName, item.container != ItemInfo.CONTAINER_APPLICATION, icon)).show();
        } catch (PackageManager.NameNotFoundException e) {
            // A package that is no longer installed ends here and is reported as unable to launch.
            mHandler.sendEmptyMessage(UNABLE_TO_LAUNCH_HANDLER);
        }
    }

    void launchApplication(String packageName) {
        // A false result from AppUtil.startActivity sends the same unable-to-launch message.
        if (!AppUtil.startActivity(this, packageName, null)) {
            mHandler.sendEmptyMessage(UNABLE_TO_LAUNCH_HANDLER);
        }
    }

    void showShortcutDialog(String title, Drawable icon, Class<?> targetClass, Bundle extras) {
        mShortcutIcon = icon;
        mShortcutExtras = extras;
        // Only the title and target class go to the positive callback, while the icon and extras
        // wait in the fields.
        new MaterialDialog.Builder(this).icon(icon).maxIconSize(128).title(title).content(R.string.main_shortcut)
                .positiveText(android.R.string.ok).negativeText(android.R.string.cancel)
                .onPositive(new FrozenMainLayoutActivity$10(this, title, targetClass)).show();
    }

    void createShortcut(String title, Class<?> targetClass) {
        // Example: if the launcher refuses the pin, FAILED shows the error dialog. A
        // RuntimeException caused by TransactionTooLargeException gives LARGETransaction and a
        // warning with its own message.
        ShortcutUtils.ShortcutCreateReturn result = ShortcutUtils.createShortcut(this, title, mShortcutIcon, targetClass, mShortcutExtras);
        String ok = getString(android.R.string.ok);
        if (result == ShortcutUtils.ShortcutCreateReturn.SUCCESS) {
            showSuccessDialog(title, getString(R.string.main_shortcut_success), ok, new FrozenMainLayoutActivity$5(this));
        } else if (result == ShortcutUtils.ShortcutCreateReturn.FAILED) {
            showErrorDialog(title, getString(R.string.main_shortcut_failed), ok, new FrozenMainLayoutActivity$6(this));
        } else {
            // LARGETransaction and EXCEPTION both land here and differ only in the message shown.
            showWarningDialog(title, getString(result == ShortcutUtils.ShortcutCreateReturn.LARGETransaction
                    ? R.string.main_shortcut_large : R.string.main_shortcut_exception), ok, new FrozenMainLayoutActivity$7(this));
        }
    }

    /**
     * Offers freeze all, unfreeze all and a shortcut for a set of apps.
     */
    MaterialDialog showContainerActionDialog(CharSequence title, MaterialDialog.ListCallback callback, DialogInterface.OnDismissListener dismissListener) {
        // The listeners read which against this array's order: 2 makes a shortcut, and 1 and 0
        // pass true and false as the state.
        return new MaterialDialog.Builder(this).title(title).items(R.array.main_container_actions).itemsCallback(callback)
                .dismissListener(dismissListener).show();
    }

    public static class FrozenMainLayoutFragment extends BaseFragmentv4 {
        /**
         * The list is final and shared with mAdapter, so setItems refills it in place instead of
         * replacing it.
         */
        final ArrayList<ItemInfo> mItems = new ArrayList<ItemInfo>();
        FrozenApplicationAdapter mAdapter;
        View mLoadingLayout;
        private View mEmptyView;
        private final BroadcastReceiver mRefreshReceiver = new FrozenMainLayoutActivity$FrozenMainLayoutFragment$1(this);

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View view = inflater.inflate(R.layout.main_fragment, container, false);
            FrozenMainLayoutActivity activity = (FrozenMainLayoutActivity) getActivity();
            RecyclerView list = (RecyclerView) view.findViewById(R.id.main_list);
            list.setLayoutManager(new GridLayoutManager(activity, 4));
            list.setAdapter(mAdapter = new FrozenApplicationAdapter(activity, mItems, activity.mPM, activity.mItemClickListener,
                    ContextCompat.getDrawable(activity, R.drawable.main_frozen_badge)));
            mLoadingLayout = view.findViewById(R.id.main_loading);
            mEmptyView = view.findViewById(R.id.main_empty);
            IntentFilter filter = new IntentFilter("personalization.frozen.hope.REFRESH_FROZEN_LIST");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // From Android 13 on, registration takes an export flag; not exported means only
                // broadcasts from within this app arrive.
                activity.registerReceiver(mRefreshReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                activity.registerReceiver(mRefreshReceiver, filter);
            }
            // Posting runs the task after the view is attached to its window.
            view.post(new FrozenMainLayoutActivity$FrozenMainLayoutFragment$3(this));
            return view;
        }

        @Override
        public void onDestroyView() {
            // Pairs with the registration in onCreateView, so each created view registers the
            // receiver once and releases it on teardown.
            getActivity().unregisterReceiver(mRefreshReceiver);
            super.onDestroyView();
        }

        void refresh(boolean showLoadingLayout, FrozenViewType type) {
            // A result may come back after the screen is gone
            if (!isAdded()) {
                return;
            }
            // Each call starts a new load task carrying its own loading flag and view type.
            new FrozenMainLayoutActivity$FrozenMainLayoutFragment$2(this, showLoadingLayout, type).execute();
        }

        void setItems(ArrayList<ItemInfo> items) {
            mItems.clear();
            mItems.addAll(items);
            mAdapter.notifyDataSetChanged();
            // The empty view appears whenever the list holds no items, for example after the last
            // one is removed.
            mEmptyView.setVisibility(mItems.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Opens the tapped folder with its apps.
     */
    final class FolderClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            // The tapped folder's tag holds its ItemInfo, and its id is the container value of the
            // rows inside it.
            ItemInfo folder = (ItemInfo) view.getTag();
            ArrayList<ItemInfo> items = loadItems(FrozenMainLayoutActivity.this, FrozenTable.COLUMN_CONTAINER + "=?", new String[]{String.valueOf(folder.id)});
            // A new adapter is built on each opening, over this folder's own freshly loaded list.
            mFolderAdapter = new FrozenApplicationAdapter(FrozenMainLayoutActivity.this, items, mPM, mItemClickListener,
                    ContextCompat.getDrawable(FrozenMainLayoutActivity.this, R.drawable.main_frozen_badge));
            // The action listener captures these items, so its later actions use the list loaded
            // when the folder opened.
            mFolder.setFolder(folder.title, mFolderAdapter, new FolderFrozenActionButtonClickListener(items, folder.title));
            mFolderLayer.setOnTouchListener(new FrozenMainLayoutActivity$FolderClickListener$1(this));
            mFolderLayer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Freezes or unfreezes all apps of the opened folder, or makes the folder's shortcut.
     */
    final class FolderFrozenActionButtonClickListener implements View.OnClickListener, MaterialDialog.ListCallback {
        MaterialDialog ContainerActionDialog;
        private final ArrayList<ItemInfo> ItemsData;
        private final CharSequence FolderTitle;

        FolderFrozenActionButtonClickListener(ArrayList<ItemInfo> itemsData, CharSequence folderTitle) {
            ItemsData = itemsData;
            FolderTitle = folderTitle;
        }

        @Override
        public void onClick(View view) {
            // A tap opens the dialog only while none is held in the field, so repeated taps do not
            // stack dialogs.
            if (ContainerActionDialog == null) {
                ContainerActionDialog = showContainerActionDialog(FolderTitle, this, new FrozenMainLayoutActivity$FolderFrozenActionButtonClickListener$1(this));
            }
        }

        @Override
        public void onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
            // Choice 2 pins a shortcut that names this folder; choices 0 and 1 apply to every app
            // of the folder, with choice 1 passed as true.
            if (which == 2) {
                Bundle extras = new Bundle();
                extras.putString(ShortcutUtils.EXTRA_FOLDER_NAME, FolderTitle.toString());
                showShortcutDialog(FolderTitle.toString(), ContextCompat.getDrawable(FrozenMainLayoutActivity.this, R.drawable.main_folder),
                        FrozenFolderShortcutActivity.class, extras);
            } else {
                mFrozeUtils.setApplicationsState(which == 1, getPackages(ItemsData), FrozenViewType.FOLDER);
            }
        }
    }

    /**
     * Freezes or unfreezes all listed apps, or makes a shortcut for them.
     */
    final class ApplicationsWrapActionButtonClickListener implements View.OnClickListener, MaterialDialog.ListCallback {
        MaterialDialog ContainerActionDialog;

        @Override
        public void onClick(View view) {
            // The same one-dialog-at-a-time rule as the folder's action button.
            if (ContainerActionDialog == null) {
                ContainerActionDialog = showContainerActionDialog(getString(R.string.main_wrap), this, new FrozenMainLayoutActivity$ApplicationsWrapActionButtonClickListener$1(this));
            }
        }

        @Override
        public void onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
            // Packages are taken from the main list's items as they are at the moment of the
            // choice.
            String[] packages = getPackages(mFragment.mItems);
            if (which == 2) {
                Bundle extras = new Bundle();
                // Stored as an array extra, which ShortcutUtils appends to the shortcut id, so
                // different sets of apps get different ids.
                extras.putStringArray(ShortcutUtils.EXTRA_PACKAGES, packages);
                showShortcutDialog(getString(R.string.main_wrap_shortcut_name), ContextCompat.getDrawable(FrozenMainLayoutActivity.this, R.drawable.ic_launcher),
                        FrozenWrapedApplicationShortcutActivity.class, extras);
            } else {
                // APPLICATION is passed as the view type for this change, where the folder's
                // button passes FOLDER.
                mFrozeUtils.setApplicationsState(which == 1, packages, FrozenViewType.APPLICATION);
            }
        }
    }
}
