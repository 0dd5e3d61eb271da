package personalization.frozen;

import a.does.not.Exists2;

import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Build;

import com.ali.fixHelper;

import personalization.common.utils.KnoxAPIUtils;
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
        try {
            KnoxAPIUtils.setApplicationsState(FrozenUtils.access$5(frozenUtils), packagesName, setState);
        } catch (Exception e) {
        }
        // Knox gives no result: a package that is missing or not in the new state failed
        for (String pkgName : packagesName) {
            try {
                if (FrozenUtils.access$4(frozenUtils).getApplicationInfo(pkgName, PackageManager.MATCH_DISABLED_COMPONENTS).enabled != setState) {
                    pkgList.add(pkgName);
                }
            } catch (PackageManager.NameNotFoundException e) {
                pkgList.add(pkgName);
            }
        }
        return pkgList.isEmpty();
    }

    @Override
    protected void onPostExecute(Boolean result) {
        if (verbose) {
            StringBuilder resultText = new StringBuilder();
            for (String pkgName : packagesName) {
                resultText.append(resultText.length() > 0 ? "\n" : "").append(FrozenUtils.access$3(frozenUtils, !pkgList.contains(pkgName), setState, pkgName));
            }
            SimpleToastUtil.showLong(FrozenUtils.access$0(frozenUtils), resultText);
        }
        if (FrozenUtils.access$2(frozenUtils) != null) {
            FrozenUtils.access$2(frozenUtils).onFinish(setState, pkgList.size());
        }
    }
}
