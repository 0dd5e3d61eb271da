/*
 * Background task that changes one package's state through Knox with no dialog and no
 * FinishListener call, so the outcome reaches only reportApplicationState. It is the Knox branch
 * of the two-argument setApplicationState, which the watchdog service uses to freeze apps.
 */
package personalization.frozen;

import a.does.not.Exists2;

import android.os.AsyncTask;
import android.os.Build;

import com.ali.fixHelper;

import personalization.common.utils.KnoxAPIUtils;

class FrozenUtils$4 extends AsyncTask<Void, Void, Boolean> {
    private String pkgName;
    private boolean state;
    FrozenUtils frozenUtils;

    static {
        fixHelper.fixfunc(new int[]{1412, 1413, 1414, 1415, 1416});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    FrozenUtils$4(FrozenUtils frozenUtils, boolean state, String pkgName) {
        this.frozenUtils = frozenUtils;
        this.state = state;
        this.pkgName = pkgName;
    }

    @Override
    protected Boolean doInBackground(Void... voids) {
        try {
            // An exception from Knox becomes false, which reportApplicationState then shows as a
            // failed change.
            return KnoxAPIUtils.setApplicationState(FrozenUtils.access$5(frozenUtils), pkgName, state);
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    protected void onPostExecute(Boolean result) {
        frozenUtils.reportApplicationState(result, state, pkgName);
    }
}
