package personalization.frozen;

import a.does.not.Exists2;

import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Build;

import com.ali.fixHelper;

import personalization.common.utils.KnoxAPIUtils;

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
        this.pkgList = pkgList;
        this.setState = setState;
        this.packagesName = packagesName;
        this.type = type;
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
        if (FrozenUtils.access$1(frozenUtils) != null) {
            FrozenUtils.access$1(frozenUtils).onFinish(type);
        }
    }

}
