/*
 * Receives a licence key typed into the Knox key preference and asks the user to confirm it in a
 * warning dialog that shows the key. The Knox-available flag given at construction travels on to
 * KnoxKeyDialogClickListener, which starts activation when the confirm button is pressed.
 */
package personalization.frozen;

import a.does.not.Exists2;

import android.os.Build;

import com.ali.fixHelper;
import com.yarolegovich.mp.MaterialEditTextPreference;

import personalization.frozen.hope.R;

class KnoxKeyCallback implements MaterialEditTextPreference.TextCallback {

    private boolean knoxKeyActivation;
    FrozenMainSettingsActivity.FrozenMainSettings settings;

    static {

        fixHelper.fixfunc(new int[]{1331, 1332});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }

    }

    KnoxKeyCallback(FrozenMainSettingsActivity.FrozenMainSettings settings, boolean knoxKeyActivation)
    {
        this.settings = settings;
        this.knoxKeyActivation = knoxKeyActivation;
    }

    @Override
    public void onTextSet(final String text) {
        // Nothing is saved or activated here; only the dialog's confirm button leads further.
        FrozenMainSettingsActivity.FrozenMainSettings.access$11(settings, settings.getString(R.string.settings_knox_key_confirm), text,
                settings.getString(R.string.settings_knox_activate), new KnoxKeyDialogClickListener(this, text, knoxKeyActivation));
    }

}
