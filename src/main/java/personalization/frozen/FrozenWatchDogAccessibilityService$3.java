/*
 * Background check of whether a package the user just left should be frozen, followed by the
 * freeze on the main thread. It freezes only when the WatchDogAccessibilityService preference is
 * on, the package has a row in the frozen items provider, and the package is still installed and
 * enabled.
 */
package personalization.frozen;

import a.does.not.Exists2;

import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Build;

import com.ali.fixHelper;

class FrozenWatchDogAccessibilityService$3 extends AsyncTask<Void, Void, Boolean> {
    private String pkgName;
    FrozenWatchDogAccessibilityService service;

    static {
        fixHelper.fixfunc(new int[]{589, 590, 591, 592, 593});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    FrozenWatchDogAccessibilityService$3(FrozenWatchDogAccessibilityService service, String pkgName) {
        this.service = service;
        this.pkgName = pkgName;
    }

    @Override
    protected Boolean doInBackground(Void... voids) {
        // The preference defaults to false, so the watchdog freezes nothing until it is turned on.
        if (!FrozenWatchDogAccessibilityService.access$2(service).getBoolean("WatchDogAccessibilityService", false)) {
            return false;
        }
        Cursor cursor = service.getContentResolver().query(FrozenContentProvider.CONTENT_URI,
                new String[]{FrozenTable.COLUMN_ITEM_ID}, FrozenTable.COLUMN_PACKAGE_NAME + "=?", new String[]{pkgName}, null);
        // A null cursor from the query is treated the same as a package that is not listed.
        if (cursor == null) {
            return false;
        }
        // Only the row count matters, so the cursor is closed right away.
        boolean listed = cursor.getCount() > 0;
        cursor.close();
        if (!listed) {
            return false;
        }
        try {
            // A listed app that is not frozen yet
            return FrozenWatchDogAccessibilityService.access$1(service).getApplicationInfo(pkgName, PackageManager.MATCH_DISABLED_COMPONENTS).enabled;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    @Override
    protected void onPostExecute(Boolean result) {
        if (result) {
            // setApplicationState(false, ...) freezes through Knox when a policy exists and
            // through root otherwise, and the result comes back through the service's
            // ServiceListener.
            FrozenWatchDogAccessibilityService.access$0(service).setApplicationState(false, pkgName);
        }
    }

}
