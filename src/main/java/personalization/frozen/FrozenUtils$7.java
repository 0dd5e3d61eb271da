/*
 * Background task for a Knox batch change with an optional progress dialog that ends with a
 * ServiceListener call carrying the number of failed packages. The dialog is shown and removed
 * only when showProgress is set and the context is an Activity.
 */
package personalization.frozen;

import a.does.not.Exists2;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Build;

import com.ali.fixHelper;

import personalization.common.utils.SweetAlertDialogUtils;

import java.util.List;

class FrozenUtils$7 extends AsyncTask<Void, Void, Boolean> {
    private String[] packagesName;
    private List pkgList;
    private boolean setState;
    private boolean showProgress;
    FrozenUtils frozenUtils;

    static {
        fixHelper.fixfunc(new int[]{1460, 1461, 1462, 1463, 1464, 1465});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    FrozenUtils$7(FrozenUtils frozenUtils, boolean setState, boolean showProgress, String[] packagesName, List pkgList) {
        this.frozenUtils = frozenUtils;
        this.setState = setState;
        this.showProgress = showProgress;
        this.packagesName = packagesName;
        this.pkgList = pkgList;
    }

    @Override
    protected Boolean doInBackground(Void... voids) {
        // This fills pkgList with every package that ended in the wrong state or is not installed.
        return frozenUtils.setApplicationsStateOverKnox(setState, packagesName, pkgList);
    }

    @Override
    protected void onPostExecute(Boolean result) {
        if (showProgress && FrozenUtils.access$0(frozenUtils) instanceof Activity) {
            SweetAlertDialogUtils.destroyProgressDialog();
        }
        if (FrozenUtils.access$2(frozenUtils) != null) {
            // The failure count is the size of pkgList after the background step; for example,
            // freezing five packages where two stay enabled gives 2.
            FrozenUtils.access$2(frozenUtils).onFinish(setState, pkgList.size());
        }
    }

    @Override
    protected void onPreExecute() {
        if (showProgress && FrozenUtils.access$0(frozenUtils) instanceof Activity) {
            SweetAlertDialogUtils.showProgressDialog(FrozenUtils.access$0(frozenUtils));
        }
    }
}
