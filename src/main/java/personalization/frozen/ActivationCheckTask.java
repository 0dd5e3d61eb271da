package personalization.frozen;

import a.does.not.Exists2;

import android.os.AsyncTask;
import android.os.Build;

import com.ali.fixHelper;

class ActivationCheckTask extends AsyncTask<Void, Void, Boolean> {

    FrozenMainSettingsActivity.FrozenMainSettings settings;

    static {

        fixHelper.fixfunc(new int[]{583, 584, 585, 586, 587, 588});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }

    }

    ActivationCheckTask(FrozenMainSettingsActivity.FrozenMainSettings settings)
    {
        this.settings = settings;
    }

    @Override
    protected native void onPreExecute();

    @Override
    protected native Boolean doInBackground(Void... params);

    /**
     * The result is a boxed Boolean. If doInBackground returns null, unboxing it to boolean here
     * throws NullPointerException.
     */
    @Override
    protected native void onPostExecute(Boolean result);

}
