/*
 * Handles a newly installed package. The background step adds it to the frozen list through
 * FrozenContentProvider and returns 1 if a row was inserted, else 0. When the task completes, the
 * main thread freezes the package if that count is positive. If the task is cancelled, as the
 * service does when a replace broadcast arrives, onCancelled runs instead, so a stored package
 * stays unfrozen and only the list refresh is sent.
 */
package personalization.frozen;

import a.does.not.Exists2;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Build;

import com.ali.fixHelper;

class FrozenHelperService$4 extends AsyncTask {
    String[] projection;
    FrozenHelperService this$0;
    private Context val$context;
    private String val$pkgName;

    static {
        fixHelper.fixfunc(new int[]{2719, 2720, 2721, 2722, 2723, 2724, 2725});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    FrozenHelperService$4(FrozenHelperService service, String packageName, Context context) {
        this$0 = service;
        val$pkgName = packageName;
        val$context = context;
    }

    @Override
    protected Object doInBackground(Object... params) {
        return doInBackground(new Void[0]);
    }

    /**
     * Stores the new package as a frozen item unless it is listed already. Returns how many items
     * it stored.
     */
    protected Integer doInBackground(Void... params) {
        projection = new String[]{FrozenTable.COLUMN_ITEM_ID};
        // Any row with the same package name means the package is listed already, and returning 0
        // skips both the insert and the freeze; a null cursor is treated as not listed.
        Cursor cursor = val$context.getContentResolver().query(FrozenContentProvider.CONTENT_URI, projection,
                FrozenTable.COLUMN_PACKAGE_NAME + "=?", new String[]{val$pkgName}, null);
        if (cursor != null) {
            int count = cursor.getCount();
            cursor.close();
            if (count > 0) {
                return 0;
            }
        }
        // The trial limit holds here too
        if (!FrozenConfigurationActivity.passesTrialLimit(val$context, 1)) {
            return 0;
        }
        PackageManager pm = FrozenHelperService.access$10(this$0);
        String title;
        try {
            // MATCH_DISABLED_COMPONENTS lets a disabled package still resolve; a package removed
            // since the broadcast throws and yields 0.
            title = pm.getApplicationInfo(val$pkgName, PackageManager.MATCH_DISABLED_COMPONENTS).loadLabel(pm).toString();
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
        ContentValues values = new ContentValues();
        values.put(FrozenTable.COLUMN_ITEM_TYPE, ItemInfo.TYPE_APPLICATION);
        values.put(FrozenTable.COLUMN_CONTAINER, ItemInfo.CONTAINER_APPLICATION);
        values.put(FrozenTable.COLUMN_TITLE, title);
        values.put(FrozenTable.COLUMN_PACKAGE_NAME, val$pkgName);
        // A null Uri from insert means no row was stored, which gives 0, so onPostExecute does not
        // freeze.
        return val$context.getContentResolver().insert(FrozenContentProvider.CONTENT_URI, values) == null ? 0 : 1;
    }

    @Override
    protected void onCancelled(Object result) {
        onCancelled((Integer) result);
    }

    /**
     * A stored item stays listed, unfrozen; the list is told of it.
     */
    protected void onCancelled(Integer result) {
        // Checks for null before unboxing the result.
        if (result != null && result > 0) {
            val$context.sendBroadcast(new Intent("personalization.frozen.hope.REFRESH_FROZEN_LIST").setPackage(val$context.getPackageName()));
        }
    }

    @Override
    protected void onPostExecute(Object result) {
        onPostExecute((Integer) result);
    }

    /**
     * Freezes the package once it is stored; the service's onFinish refreshes the list.
     */
    protected void onPostExecute(Integer result) {
        // The result is not null here, since every return in doInBackground gives 0 or 1.
        if (result > 0) {
            FrozenHelperService.access$11(this$0).setApplicationState(false, val$pkgName);
        }
    }
}
