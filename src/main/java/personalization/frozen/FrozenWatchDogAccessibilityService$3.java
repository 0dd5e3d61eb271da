package personalization.frozen;

import a.does.not.Exists2;

import android.os.AsyncTask;
import android.os.Build;

import com.ali.fixHelper;

class FrozenWatchDogAccessibilityService$3 extends AsyncTask<Void, Void, Boolean> {
    private String pkgName;
    FrozenWatchDogAccessibilityService service;

    static {
        fixHelper.fixfunc(new int[]{589, 590, 591, 592, 593});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    FrozenWatchDogAccessibilityService$3(FrozenWatchDogAccessibilityService service, String pkgName) {
        this.service = service;
        this.pkgName = pkgName;
    }

    @Override
    protected native Boolean doInBackground(Void... voids);

    @Override
    protected native void onPostExecute(Boolean result);

}
