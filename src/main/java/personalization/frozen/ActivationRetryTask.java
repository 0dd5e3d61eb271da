/*
 * Retries Knox licence activation with a key saved earlier, and runs when the Knox card finishes
 * opening. doInBackground tests the Knox policy object and the activity's shared preferences. Only
 * when every test passes does onPostExecute hand the stored key to the fragment's activation
 * method, with the Knox-available flag set to true. When the tests fail, nothing is shown.
 */
package personalization.frozen;

import a.does.not.Exists2;

import android.app.enterprise.ApplicationPolicy;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Build;
import android.text.TextUtils;

import com.ali.fixHelper;

import personalization.common.utils.KnoxAPIUtils;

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
    protected void onPreExecute() {
    }

    /**
     * True when a stored key should be tried again: Knox is on the device, the licence is not
     * activated and a key was entered before.
     */
    @Override
    protected Boolean doInBackground(Void... params) {
        SharedPreferences windowDb = FrozenMainSettingsActivity.access$0((FrozenMainSettingsActivity) settings.getActivity());
        // instanceof is false for null, so when getApplicationPolicy gives no ApplicationPolicy
        // the check stops here and the preferences are not consulted.
        return KnoxAPIUtils.getApplicationPolicy(settings.getActivity()) instanceof ApplicationPolicy
                && !windowDb.getBoolean("SAMSUNGKNOXActivated", false)
                && !TextUtils.isEmpty(windowDb.getString("SAMSUNGKNOXKey", null));
    }

    @Override
    protected void onPostExecute(Boolean result) {
        if (result) {
            // The key is read again on the UI thread. Passing true skips the no-Knox error branch
            // of SAMSUNGKNOXKeyActivation, so the key is saved again and a KnoxActivationTask
            // starts.
            FrozenMainSettingsActivity.FrozenMainSettings.access$6(settings, FrozenMainSettingsActivity.access$0(
                    (FrozenMainSettingsActivity) settings.getActivity()).getString("SAMSUNGKNOXKey", null), true);
        }
    }

}
