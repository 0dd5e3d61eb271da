/*
 * Activates a Knox licence key and reports the result in the settings fragment. onPreExecute shows
 * the progress dialog and registers a KnoxLicenseReceiver for licence status broadcasts on the
 * application context. doInBackground asks the EnterpriseLicenseManager to activate the key, then
 * checks every 100 ms, for up to 30 s, whether the receiver has stored a status. onPostExecute
 * unregisters the receiver and saves the activated flag on success. If the fragment is still
 * attached, it then shows a success or error dialog and refreshes the summary.
 */
package personalization.frozen;

import a.does.not.Exists2;

import android.app.enterprise.license.EnterpriseLicenseManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Build;

import com.ali.fixHelper;

import personalization.frozen.base.BaseAppCompatActivity;
import personalization.frozen.database.PreferenceDb;
import personalization.frozen.database.PreferenceDbIndex;
import personalization.frozen.hope.R;

/**
 * @description Knox 许可证激活
 **/
class KnoxActivationTask extends AsyncTask<Void, Void, Boolean> {

    FrozenMainSettingsActivity.FrozenMainSettings settings;
    private String license;

    private EnterpriseLicenseManager elmManager;
    private BroadcastReceiver SAMSUNGKnoxLicenseKeyActiveReceiver;
    /**
     * The licence status from the broadcast, null until one arrives. The receiver writes it on the
     * main thread and the worker reads it, so both sides go through this task's lock.
     */
    private String ACTIVEResponse;
    /**
     * The remaining wait in milliseconds, counted down by 100 on each pass; 30000 allows at most
     * 300 passes.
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
    protected void onPreExecute() {
        // The application's context: the screen may be gone when the result comes
        Context context = BaseAppCompatActivity.getBaseApplicationContext();
        FrozenMainSettingsActivity.FrozenMainSettings.access$8(settings);
        elmManager = EnterpriseLicenseManager.getInstance(context);
        // The receiver is registered before activateLicense runs in doInBackground, so a status
        // broadcast that comes back quickly is not missed.
        SAMSUNGKnoxLicenseKeyActiveReceiver = new KnoxLicenseReceiver(this);
        IntentFilter filter = new IntentFilter(EnterpriseLicenseManager.ACTION_LICENSE_STATUS);
        // the licence result comes from the system, outside the app
        if (Build.VERSION.SDK_INT >= 33) {
            context.registerReceiver(SAMSUNGKnoxLicenseKeyActiveReceiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            context.registerReceiver(SAMSUNGKnoxLicenseKeyActiveReceiver, filter);
        }
        waitingTimeout = 30000;
    }

    /**
     * Called by KnoxLicenseReceiver with the licence status the broadcast tells.
     */
    static void access$0(KnoxActivationTask task, String response) {
        // Locks the same monitor as the synchronized getActiveResponse, so the worker sees the
        // value once it is written.
        synchronized (task) {
            task.ACTIVEResponse = response;
        }
    }

    private synchronized String getActiveResponse() {
        return ACTIVEResponse;
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        // The request returns without the outcome; the outcome arrives later by broadcast, hence
        // the wait below.
        elmManager.activateLicense(license);
        // wait, at most waitingTimeout milliseconds, for the licence result broadcast
        while (getActiveResponse() == null && waitingTimeout > 0) {
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                // An interrupt, for example from cancel(true), ends the wait early, and whatever
                // response is present then decides the result.
                break;
            }
            waitingTimeout -= 100;
        }
        // Only the exact status success counts. A timeout leaves the response null, which gives
        // false.
        return "success".equals(getActiveResponse());
    }

    @Override
    protected void onPostExecute(Boolean result) {
        Context context = BaseAppCompatActivity.getBaseApplicationContext();
        // Unregistered before anything else, even when the fragment is gone, so the receiver
        // registered in onPreExecute is released on every run that reaches here.
        context.unregisterReceiver(SAMSUNGKnoxLicenseKeyActiveReceiver);
        if (result) {
            // The flag is saved through the application context even when the screen has closed,
            // so the next check still sees it.
            PreferenceDb.getInstance(context, PreferenceDbIndex.PreferenceIndex.WINDOW).edit()
                    .putBoolean("SAMSUNGKNOXActivated", true).apply();
        }
        // isAdded is false once the fragment is detached. Its dialogs and strings cannot be used
        // then, so only the saved flag remains.
        if (!settings.isAdded()) {
            return;
        }
        settings.dismissProgressDialog();
        if (result) {
            FrozenMainSettingsActivity.FrozenMainSettings.access$9(settings, settings.getString(R.string.settings_knox_activated), null);
        } else {
            // The failure text names the status from the broadcast, or gives a no-response text
            // when none came before the wait ended.
            FrozenMainSettingsActivity.FrozenMainSettings.access$10(settings, settings.getString(R.string.settings_knox_activation_failed),
                    settings.getString(R.string.settings_knox_activation_failed_content,
                            getActiveResponse() == null ? settings.getString(R.string.settings_knox_no_response) : getActiveResponse()));
        }
        // Refreshes the key summary from the flag that may just have been saved.
        new ActivationCheckTask(settings).execute();
    }

}
