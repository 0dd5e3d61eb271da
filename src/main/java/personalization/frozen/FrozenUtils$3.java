package personalization.frozen;

import a.does.not.Exists2;

import android.os.AsyncTask;
import android.os.Build;

import com.ali.fixHelper;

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
    protected native Boolean doInBackground(Void... voids);

    @Override
    protected native void onPostExecute(Boolean result);

    @Override
    protected native void onPreExecute();
}
