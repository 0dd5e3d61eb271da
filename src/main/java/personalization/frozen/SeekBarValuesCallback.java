/*
 * Saves each value picked on the sleep delay seek bar under AutomaticFreezeWhenSleepDelay in the
 * activity's shared preferences. The fragment reads the same key, with a default of 30, when it
 * builds its view.
 */
package personalization.frozen;

import a.does.not.Exists2;

import android.os.Build;

import com.ali.fixHelper;
import com.yarolegovich.mp.MaterialSeekBarPreference;

class SeekBarValuesCallback implements MaterialSeekBarPreference.ValuesCallback {

    FrozenMainSettingsActivity.FrozenMainSettings settings;

    static {

        fixHelper.fixfunc(new int[]{1379, 1380});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }

    }

    SeekBarValuesCallback(FrozenMainSettingsActivity.FrozenMainSettings settings)
    {
        this.settings = settings;
    }

    @Override
    public void onValueSet(final Integer value) {
        // apply writes in the background; the new value takes effect the next time the key is
        // read.
        FrozenMainSettingsActivity.access$0((FrozenMainSettingsActivity) settings.getActivity()).edit()
                .putInt("AutomaticFreezeWhenSleepDelay", value).apply();
    }

}
