package personalization.frozen;

import a.does.not.Exists2;

import android.os.AsyncTask;
import android.os.Build;

import com.ali.fixHelper;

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
    protected native Boolean doInBackground(Void... voids);

    @Override
    protected native void onPostExecute(Boolean result);

    @Override
    protected native void onPreExecute();
}
