/*
 * Background task for one package over root that runs pm enable or pm disable, reports the result
 * through reportApplicationState and then asks the FinishListener to refresh the given view type.
 * The type is null when the task is reached through the two-argument
 * setApplicationStateOverRootPermissions.
 */
package personalization.frozen;

import a.does.not.Exists2;

import android.os.AsyncTask;
import android.os.Build;

import com.ali.fixHelper;

class FrozenUtils$5 extends AsyncTask<Void, Void, Boolean> {
    private FrozenMainLayoutActivity.FrozenViewType type;
    private String packageName, appTitle;
    private boolean state;
    FrozenUtils frozenUtils;

    static {
        fixHelper.fixfunc(new int[]{1432, 1433, 1434, 1435, 1436});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    FrozenUtils$5(FrozenUtils frozenUtils, String packageName, boolean state, String appTitle, FrozenMainLayoutActivity.FrozenViewType type) {
        this.frozenUtils = frozenUtils;
        this.packageName = packageName;
        this.state = state;
        this.appTitle = appTitle;
        this.type = type;
    }

    @Override
    protected Boolean doInBackground(Void... voids) {
        // True means only that the shell exited with 0; the package's state is not read back.
        return frozenUtils.setApplicationStateOverRoot(state, packageName);
    }

    @Override
    protected void onPostExecute(Boolean result) {
        frozenUtils.reportApplicationState(result, state, packageName);
        // The FinishListener is null when this FrozenUtils was built with the ServiceListener
        // constructor, and then the refresh is skipped.
        if (FrozenUtils.access$1(frozenUtils) != null) {
            FrozenUtils.access$1(frozenUtils).onFinish(type);
        }
    }

}
