package personalization.frozen;

import a.does.not.Exists2;

import android.os.AsyncTask;
import android.os.Build;

import com.ali.fixHelper;

import personalization.common.utils.ShellUtils;

class ShellCommandTask extends AsyncTask<Void, Void, ShellUtils.CommandResult> {

    FrozenMainSettingsActivity.FrozenMainSettings settings;

    static {

        fixHelper.fixfunc(new int[]{1454, 1455, 1456, 1457, 1458, 1459});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }

    }

    ShellCommandTask(FrozenMainSettingsActivity.FrozenMainSettings settings)
    {
        this.settings = settings;
    }

    @Override
    protected native void onPreExecute();

    /**
     * Runs off the UI thread, so a blocking command here does not freeze the screen. Its result,
     * even null, reaches onPostExecute.
     */
    @Override
    protected native ShellUtils.CommandResult doInBackground(Void... params);

    @Override
    protected native void onPostExecute(ShellUtils.CommandResult result);

}
