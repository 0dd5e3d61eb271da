package personalization.frozen;

import a.does.not.Exists2;

import android.os.AsyncTask;
import android.os.Build;

import com.ali.fixHelper;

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
    protected native Boolean doInBackground(Void... voids);

    @Override
    protected native void onPostExecute(Boolean result);
}
