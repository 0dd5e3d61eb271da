package personalization.frozen;

import a.does.not.Exists2;

import android.os.AsyncTask;
import android.os.Build;

import com.ali.fixHelper;

import java.util.List;

class FrozenUtils$1 extends AsyncTask<Void, Void, Boolean> {
    private FrozenMainLayoutActivity.FrozenViewType type;
    private boolean state,showProgress;
    private List pkgsName;
    FrozenUtils frozenUtils;

    static {
        fixHelper.fixfunc(new int[]{991, 992, 993, 994, 995, 996});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    FrozenUtils$1(FrozenUtils frozenUtils, boolean state, boolean progress, List pkgsName, FrozenMainLayoutActivity.FrozenViewType type) {
        this.frozenUtils = frozenUtils;
        this.state = state;
        this.showProgress = progress;
        this.pkgsName = pkgsName;
        this.type = type;
    }

    @Override
    protected native Boolean doInBackground(Void... voids);

    @Override
    protected native void onPostExecute(Boolean result);

    @Override
    protected native void onPreExecute();
}
