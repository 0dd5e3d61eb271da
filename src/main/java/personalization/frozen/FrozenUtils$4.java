package personalization.frozen;

import a.does.not.Exists2;

import android.os.AsyncTask;
import android.os.Build;

import com.ali.fixHelper;

class FrozenUtils$4 extends AsyncTask<Void, Void, Boolean> {
    private String pkgName;
    private boolean state;
    FrozenUtils frozenUtils;

    static {
        fixHelper.fixfunc(new int[]{1412, 1413, 1414, 1415, 1416});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    FrozenUtils$4(FrozenUtils frozenUtils, boolean state, String pkgName) {
        this.frozenUtils = frozenUtils;
        this.state = state;
        this.pkgName = pkgName;
    }

    @Override
    protected native Boolean doInBackground(Void... voids);

    @Override
    protected native void onPostExecute(Boolean result);
}
