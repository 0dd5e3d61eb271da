/*
 * Background task that runs the root pm command for each package in a list and then tells the
 * FinishListener which view type to refresh. When showProgress is set and the context is an
 * Activity, a progress dialog is shown in onPreExecute and removed in onPostExecute, both on the
 * main thread.
 */
package personalization.frozen;

import a.does.not.Exists2;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Build;

import com.ali.fixHelper;

import personalization.common.utils.SweetAlertDialogUtils;

import java.util.List;

class FrozenUtils$1 extends AsyncTask<Void, Void, Boolean> {
    private FrozenMainLayoutActivity.FrozenViewType type;
    private boolean state,showProgress;
    private List pkgsName;
    FrozenUtils frozenUtils;

    static {
        fixHelper.fixfunc(new int[]{991, 992, 993, 994, 995, 996});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    FrozenUtils$1(FrozenUtils frozenUtils, boolean state, boolean progress, List pkgsName, FrozenMainLayoutActivity.FrozenViewType type) {
        this.frozenUtils = frozenUtils;
        this.state = state;
        this.showProgress = progress;
        this.pkgsName = pkgsName;
        this.type = type;
    }

    @Override
    protected Boolean doInBackground(Void... voids) {
        boolean result = true;
        // Every package is tried even after one fails, and &= keeps the combined result false once
        // any command fails; for example, results true, false, true give false.
        for (Object pkgName : pkgsName) {
            result &= frozenUtils.setApplicationStateOverRoot(state, (String) pkgName);
        }
        return result;
    }

    @Override
    protected void onPostExecute(Boolean result) {
        // The combined result is not read here, and the listener gets only the view type, so a
        // failed package produces no message on this path.
        if (showProgress && FrozenUtils.access$0(frozenUtils) instanceof Activity) {
            SweetAlertDialogUtils.destroyProgressDialog();
        }
        if (FrozenUtils.access$1(frozenUtils) != null) {
            FrozenUtils.access$1(frozenUtils).onFinish(type);
        }
    }

    @Override
    protected void onPreExecute() {
        if (showProgress && FrozenUtils.access$0(frozenUtils) instanceof Activity) {
            SweetAlertDialogUtils.showProgressDialog(FrozenUtils.access$0(frozenUtils));
        }
    }
}
