/*
 * Checks the shortcut's target package on a worker thread. Then, on the main thread, it either
 * enables the app through FrozenUtils or asks the activity to launch it at once.
 */
package personalization.frozen;

import a.does.not.Exists2;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;

import com.ali.fixHelper;

import personalization.common.utils.AppUtil;
import personalization.common.utils.KnoxAPIUtils;

class FrozenApplicationShortcutActivity$2 extends AsyncTask<Void, Void, Boolean> {
	Context mContext;
	FrozenApplicationShortcutActivity this$0;
    private String val$launchPackageName;

    static {
        fixHelper.fixfunc(new int[]{1949, 1950, 1951, 1952, 1953});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    FrozenApplicationShortcutActivity$2(FrozenApplicationShortcutActivity outer, String launchPackageName) {
        this$0 = outer;
        val$launchPackageName = launchPackageName;
    }

    protected Boolean doInBackground(Void... params) {
        // Set here and read in onPostExecute, which AsyncTask runs only after doInBackground has
        // returned.
        mContext = this$0;
        // true: the app is installed and frozen, so it is unfrozen before it is launched
        return AppUtil.checkPackageExists(mContext, val$launchPackageName)
                && AppUtil.markApplicationDisabled(mContext, val$launchPackageName);
    }

    protected void onPostExecute(Boolean aBoolean) {
        if (aBoolean) {
            // The activity, which implements FrozenUtils.ServiceListener, goes in as the first
            // argument; the true passed to setApplicationState asks for the app to be enabled.
            new FrozenUtils(this$0, mContext, mContext.getPackageManager(), KnoxAPIUtils.getApplicationPolicy(mContext))
                    .setApplicationState(true, val$launchPackageName);
        } else {
            // A missing package also lands here, because && stops at the failed existence check.
            // The launch then fails and the activity's handler shows the toast.
            this$0.onFinish(true, val$launchPackageName);
        }
    }
}
