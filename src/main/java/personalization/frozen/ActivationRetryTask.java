package personalization.frozen;

import a.does.not.Exists2;

import android.os.AsyncTask;
import android.os.Build;

import com.ali.fixHelper;

/**
 * Whatever doInBackground returns, including null, reaches onPostExecute on the UI thread. A null
 * Boolean throws if unboxed.
 */
class ActivationRetryTask extends AsyncTask<Void, Void, Boolean> {

    FrozenMainSettingsActivity.FrozenMainSettings settings;

    static {

        fixHelper.fixfunc(new int[]{623, 624, 625, 626, 627, 628});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }

    }

    ActivationRetryTask(FrozenMainSettingsActivity.FrozenMainSettings settings)
    {
        this.settings = settings;
    }

    @Override
    protected native void onPreExecute();

    @Override
    protected native Boolean doInBackground(Void... params);

    @Override
    protected native void onPostExecute(Boolean result);

}
