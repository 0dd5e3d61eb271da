/*
 * Background task for a Knox batch change that, in verbose mode, shows one long toast with a line
 * per package and then gives the ServiceListener the failure count.
 */
package personalization.frozen;

import a.does.not.Exists2;

import android.os.AsyncTask;
import android.os.Build;

import com.ali.fixHelper;

import personalization.common.utils.SimpleToastUtil;

import java.util.List;

class FrozenUtils$8 extends AsyncTask<Void, Void, Boolean> {
    private List pkgList;
    private boolean setState, verbose;
    private String[] packagesName;
    FrozenUtils frozenUtils;

    static {
        fixHelper.fixfunc(new int[]{1241, 1242, 1243, 1244, 1245});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    FrozenUtils$8(FrozenUtils frozenUtils, List pkgList, boolean setState, String[] packagesName, boolean verbose) {
        this.frozenUtils = frozenUtils;
        this.pkgList = pkgList;
        this.setState = setState;
        this.packagesName = packagesName;
        this.verbose = verbose;
    }

    @Override
    protected Boolean doInBackground(Void... voids) {
        return frozenUtils.setApplicationsStateOverKnox(setState, packagesName, pkgList);
    }

    @Override
    protected void onPostExecute(Boolean result) {
        if (verbose) {
            StringBuilder resultText = new StringBuilder();
            for (String pkgName : packagesName) {
                // A package counts as done when it is absent from the failure list that
                // setApplicationsStateOverKnox filled, so the names must match exactly. For
                // example, packages a, b and c with b failed give the lines done, failed, done.
                resultText.append(resultText.length() > 0 ? "\n" : "").append(FrozenUtils.access$3(frozenUtils, !pkgList.contains(pkgName), setState, pkgName));
            }
            SimpleToastUtil.showLong(FrozenUtils.access$0(frozenUtils), resultText);
        }
        if (FrozenUtils.access$2(frozenUtils) != null) {
            // Unlike the root batch task, the count comes from the list built in the background,
            // not from a fresh check on the main thread.
            FrozenUtils.access$2(frozenUtils).onFinish(setState, pkgList.size());
        }
    }
}
