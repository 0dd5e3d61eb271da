/*
 * Background task that changes one package's state through the Knox ApplicationPolicy while a
 * progress dialog is shown, when the context is an Activity. The result goes through
 * reportApplicationState, which toasts a failure and informs the ServiceListener. Afterwards the
 * FinishListener gets the view type to refresh.
 */
package personalization.frozen;

import a.does.not.Exists2;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Build;

import com.ali.fixHelper;

import personalization.common.utils.KnoxAPIUtils;
import personalization.common.utils.SweetAlertDialogUtils;

class FrozenUtils$3 extends AsyncTask<Void, Void, Boolean> {
    private FrozenMainLayoutActivity.FrozenViewType type;
    private String pkgName, title;
    private boolean state;
    FrozenUtils frozenUtils;

    static {
        fixHelper.fixfunc(new int[]{1166, 1167, 1168, 1169, 1170, 1171});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    FrozenUtils$3(FrozenUtils frozenUtils, boolean state, String pkgName, String title, FrozenMainLayoutActivity.FrozenViewType type) {
        this.frozenUtils = frozenUtils;
        this.state = state;
        this.pkgName = pkgName;
        this.title = title;
        this.type = type;
    }

    @Override
    protected Boolean doInBackground(Void... voids) {
        try {
            // Any exception from the Knox call becomes false, so the task always yields a Boolean
            // and the failure is reported like any other.
            return KnoxAPIUtils.setApplicationState(FrozenUtils.access$5(frozenUtils), pkgName, state);
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    protected void onPostExecute(Boolean result) {
        // Only an Activity context can host the dialog; onPreExecute uses the same check, so
        // showing and destroying the dialog stay paired.
        if (FrozenUtils.access$0(frozenUtils) instanceof Activity) {
            SweetAlertDialogUtils.destroyProgressDialog();
        }
        frozenUtils.reportApplicationState(result, state, pkgName);
        if (FrozenUtils.access$1(frozenUtils) != null) {
            FrozenUtils.access$1(frozenUtils).onFinish(type);
        }
    }

    @Override
    protected void onPreExecute() {
        if (FrozenUtils.access$0(frozenUtils) instanceof Activity) {
            SweetAlertDialogUtils.showProgressDialog(FrozenUtils.access$0(frozenUtils));
        }
    }
}
