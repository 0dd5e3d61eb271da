/*
 * Drives the Knox card the same way the generic card's listener does, passing the Knox card and
 * layout from access$2 and access$3 to the activity's animation. It adds one step: each time the
 * layout finishes opening, it starts an ActivationRetryTask, so a saved key that is not activated
 * is tried again.
 */
package personalization.frozen;

import a.does.not.Exists2;

import android.os.Build;

import com.ali.fixHelper;
import com.fenjuly.ToggleExpandLayout;

class SettingsToggleListener implements ToggleExpandLayout.OnToggleTouchListener {

    FrozenMainSettingsActivity.FrozenMainSettings settings;

    static {

        fixHelper.fixfunc(new int[]{1257, 1258, 1259, 1260, 1261});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }

    }

    SettingsToggleListener(FrozenMainSettingsActivity.FrozenMainSettings settings)
    {
        this.settings = settings;
    }

    @Override
    public void onStartOpen(int x, int y) {
        // The flag passed here sets the card's resting elevation after the fade: 4 dp when open
        // and 2 dp when closed.
        FrozenMainSettingsActivity.access$3((FrozenMainSettingsActivity) settings.getActivity(), true,
                FrozenMainSettingsActivity.FrozenMainSettings.access$2(settings), FrozenMainSettingsActivity.FrozenMainSettings.access$3(settings));
    }

    @Override
    public void onStartClose(int x, int y) {
        FrozenMainSettingsActivity.access$3((FrozenMainSettingsActivity) settings.getActivity(), false,
                FrozenMainSettingsActivity.FrozenMainSettings.access$2(settings), FrozenMainSettingsActivity.FrozenMainSettings.access$3(settings));
    }

    @Override
    public void onOpen() {
        // the Knox card shows: a stored key that is not activated yet is tried again
        new ActivationRetryTask(settings).execute();
    }

    @Override
    public void onClosed() {
    }

}
