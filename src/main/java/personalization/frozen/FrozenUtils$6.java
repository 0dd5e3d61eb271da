/*
 * Background task that applies one state to several packages through Knox, collects those that did
 * not reach it into pkgList, and then asks the FinishListener to refresh the view type. No
 * progress dialog and no per-package message are shown.
 */
package personalization.frozen;

import a.does.not.Exists2;

import android.os.AsyncTask;
import android.os.Build;

import com.ali.fixHelper;

import java.util.List;

class FrozenUtils$6 extends AsyncTask<Void, Void, Boolean> {
    private List pkgList;
    private String[] packagesName;
    private boolean setState;
    private FrozenMainLayoutActivity.FrozenViewType type;
    FrozenUtils frozenUtils;

    static {
        fixHelper.fixfunc(new int[]{1447, 1448, 1449, 1450, 1451});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    FrozenUtils$6(FrozenUtils frozenUtils, List pkgList, boolean setState, String[] packagesName, FrozenMainLayoutActivity.FrozenViewType type) {

        this.frozenUtils = frozenUtils;
        // pkgList is filled in the background by setApplicationsStateOverKnox and must start
        // empty; setApplicationsState passes a new ArrayList.
        this.pkgList = pkgList;
        this.setState = setState;
        this.packagesName = packagesName;
        this.type = type;
    }

    @Override
    protected Boolean doInBackground(Void... voids) {
        return frozenUtils.setApplicationsStateOverKnox(setState, packagesName, pkgList);
    }

    @Override
    protected void onPostExecute(Boolean result) {
        // Neither the failure list nor the result is passed on here; only the refresh happens.
        if (FrozenUtils.access$1(frozenUtils) != null) {
            FrozenUtils.access$1(frozenUtils).onFinish(type);
        }
    }

}
