package personalization.frozen;

import a.does.not.Exists2;

import android.os.AsyncTask;
import android.os.Build;

import com.ali.fixHelper;

import java.util.List;

class FrozenUtils$2 extends AsyncTask<Void, Void, Boolean> {
    private List pkgsName;
    private boolean state, verbose;
    FrozenUtils frozenUtils;

    static {
        fixHelper.fixfunc(new int[]{1127, 1128, 1129, 1130, 1131});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    FrozenUtils$2(FrozenUtils frozenUtils, List pkgsName, boolean state, boolean verbose) {

        this.frozenUtils = frozenUtils;
        this.pkgsName = pkgsName;
        this.state = state;
        this.verbose = verbose;
    }

    @Override
    protected native Boolean doInBackground(Void... voids);

    @Override
    protected native void onPostExecute(Boolean result);
}
