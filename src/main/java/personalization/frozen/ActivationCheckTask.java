/*
 * Shows whether the Knox licence is recorded as activated, in the summary of the fragment's key
 * preference. onPreExecute writes a checking text, doInBackground reads the SAMSUNGKNOXActivated
 * flag from the activity's shared preferences, and onPostExecute swaps in the activated or
 * not-activated text. The fragment runs it on every resume, and KnoxActivationTask runs it after
 * each activation attempt.
 */
package personalization.frozen;

import a.does.not.Exists2;

import android.os.AsyncTask;
import android.os.Build;

import com.ali.fixHelper;

import personalization.frozen.hope.R;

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
    protected void onPreExecute() {
        FrozenMainSettingsActivity.FrozenMainSettings.access$5(settings).setSummary(settings.getString(R.string.settings_knox_checking));
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        // Reads the flag that KnoxActivationTask saves on success; an absent flag counts as not
        // activated.
        return FrozenMainSettingsActivity.access$0((FrozenMainSettingsActivity) settings.getActivity())
                .getBoolean("SAMSUNGKNOXActivated", false);
    }

    @Override
    protected void onPostExecute(Boolean result) {
        // result is never null here, because doInBackground boxes a plain boolean read.
        FrozenMainSettingsActivity.FrozenMainSettings.access$5(settings).setSummary(
                settings.getString(result ? R.string.settings_knox_activated : R.string.settings_knox_not_activated));
    }

}
