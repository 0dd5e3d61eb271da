package personalization.frozen;

import a.does.not.Exists2;

import android.app.enterprise.license.EnterpriseLicenseManager;
import android.content.BroadcastReceiver;
import android.os.AsyncTask;
import android.os.Build;

import com.ali.fixHelper;

/**
 * @description Knox 许可证激活
 **/
class KnoxActivationTask extends AsyncTask<Void, Void, Boolean> {

    FrozenMainSettingsActivity.FrozenMainSettings settings;
    private String license;

    private EnterpriseLicenseManager elmManager;
    private BroadcastReceiver SAMSUNGKnoxLicenseKeyActiveReceiver;
    private String ACTIVEResponse;
    /**
     * Package-private, unlike the rest of the state, so other classes in this package can reach
     * it.
     */
    int waitingTimeout;

    static {

        fixHelper.fixfunc(new int[]{1439, 1440, 1441, 1442, 1443, 1444});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }

    }

    KnoxActivationTask(FrozenMainSettingsActivity.FrozenMainSettings settings, String license)
    {
        this.settings = settings;
        this.license = license;
    }

    @Override
    protected native void onPreExecute();

    /**
     * Runs on a worker thread, where waiting does not stall the UI. Its Boolean, possibly null, is
     * passed to onPostExecute.
     */
    @Override
    protected native Boolean doInBackground(Void... params);

    @Override
    protected native void onPostExecute(Boolean result);

}
