/*
 * Builds, on a worker thread, the rows for the app picker: installed apps, disabled ones included,
 * sorted by display name and filtered to system apps or user apps by the task's type. Each app
 * becomes a TextView holding its label and, on the left, its icon at the platform's app icon size.
 * Its package name becomes the tag that the save task later uses as the key. On the main thread,
 * the finished list and its type are handed back to the activity.
 */
package personalization.frozen;

import a.does.not.Exists2;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Build;
import android.widget.TextView;

import com.ali.fixHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import personalization.common.utils.AppUtil;

class FrozenConfigurationActivity$6 extends AsyncTask<Void, Void, List<TextView>> {
    private static int[] $SWITCH_TABLE$personalization$frozen$FrozenConfigurationActivity$RefreshTaskType;
	FrozenConfigurationActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{237, 238, 239, 240, 241, 242});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    // Lazily built lookup from RefreshTaskType ordinals to switch cases
    static int[] $SWITCH_TABLE$personalization$frozen$FrozenConfigurationActivity$RefreshTaskType() {
        int[] table = $SWITCH_TABLE$personalization$frozen$FrozenConfigurationActivity$RefreshTaskType;
        if (table == null) {
            table = new int[FrozenConfigurationActivity.RefreshTaskType.values().length];
            try {
                // Slots for constants missing at run time stay 0 and fall to the default branch
                // below.
                table[FrozenConfigurationActivity.RefreshTaskType.SYSTEMONLY.ordinal()] = 1;
            } catch (NoSuchFieldError e) {}
            try {
                table[FrozenConfigurationActivity.RefreshTaskType.USERVISIBLE.ordinal()] = 2;
            } catch (NoSuchFieldError e) {}
            $SWITCH_TABLE$personalization$frozen$FrozenConfigurationActivity$RefreshTaskType = table;
        }
        return table;
    }

    FrozenConfigurationActivity$6(FrozenConfigurationActivity outer, FrozenConfigurationActivity.RefreshTaskType type) {
        this$0 = outer;
        val$TYPE = type;
    }

    /**
     * The kind of list to build, fixed for this task's single run.
     */
    private FrozenConfigurationActivity.RefreshTaskType val$TYPE;

    @Override
    protected List<TextView> doInBackground(Void... params) {
        PackageManager pm = this$0.getPackageManager();
        int iconSize = this$0.getResources().getDimensionPixelSize(android.R.dimen.app_icon_size);
        // GET_DISABLED_COMPONENTS keeps disabled apps in the result, so frozen apps can be picked
        // too.
        List<ApplicationInfo> installedApps = pm.getInstalledApplications(PackageManager.GET_DISABLED_COMPONENTS);
        // Sorting first keeps the rows in label order, because the filter below preserves order.
        Collections.sort(installedApps, new ApplicationInfo.DisplayNameComparator(pm));
        List<TextView> items = new ArrayList<TextView>();
        for (ApplicationInfo info : installedApps) {
            boolean listed;
            switch ($SWITCH_TABLE$personalization$frozen$FrozenConfigurationActivity$RefreshTaskType()[val$TYPE.ordinal()]) {
                case 1:
                    listed = AppUtil.isSystemApp(info);
                    break;
                case 2:
                    listed = AppUtil.isUserApp(info);
                    break;
                default:
                    listed = false;
            }
            // This app is never offered for freezing
            if (!listed || info.packageName.equals(this$0.getPackageName())) {
                continue;
            }
            Drawable icon = info.loadIcon(pm);
            // Square bounds are needed because setCompoundDrawables, unlike its
            // WithIntrinsicBounds variant, draws with the bounds already set on the drawable.
            icon.setBounds(0, 0, iconSize, iconSize);
            TextView item = new TextView(this$0);
            item.setText(info.loadLabel(pm));
            item.setCompoundDrawables(icon, null, null, null);
            item.setTag(info.packageName);
            items.add(item);
        }
        return items;
    }

    @Override
    protected void onPreExecute() {
        FrozenConfigurationActivity.access$0(this$0);
    }

    @Override
    protected void onPostExecute(List<TextView> result) {
        this$0.dismissProgressDialog();
        // Hands the list to the activity together with the type it was built for.
        FrozenConfigurationActivity.access$9(this$0, result, val$TYPE);
    }

}
