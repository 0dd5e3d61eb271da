/*
 * Drives the generic settings card's animation from touches on its expandable layout. When the
 * layout starts to open or close, it asks the activity, through access$3, to run an
 * ExpandAnimationTask on the card and layout it gets from the fragment through access$0 and
 * access$1. The finished open and close events do nothing.
 */
package personalization.frozen;

import a.does.not.Exists2;

import android.os.Build;

import com.ali.fixHelper;
import com.fenjuly.ToggleExpandLayout;

class FrozenToggleTouchListener implements ToggleExpandLayout.OnToggleTouchListener {

    FrozenMainSettingsActivity.FrozenMainSettings settings;

    static {

       fixHelper.fixfunc(new int[]{1705, 1706, 1707, 1708, 1709});
       if (Build.VERSION.SDK_INT <= 0) {
           Exists2.class.toString();
       }

    }

    FrozenToggleTouchListener(FrozenMainSettingsActivity.FrozenMainSettings settings)
    {
        this.settings = settings;
    }

    @Override
    public void onStartOpen(int x, int y) {
        // The flag passed here sets the card's resting elevation when the fade ends: 4 dp after
        // opening and 2 dp after closing.
        FrozenMainSettingsActivity.access$3((FrozenMainSettingsActivity) settings.getActivity(), true,
                FrozenMainSettingsActivity.FrozenMainSettings.access$0(settings), FrozenMainSettingsActivity.FrozenMainSettings.access$1(settings));
    }

    @Override
    public void onStartClose(int x, int y) {
        FrozenMainSettingsActivity.access$3((FrozenMainSettingsActivity) settings.getActivity(), false,
                FrozenMainSettingsActivity.FrozenMainSettings.access$0(settings), FrozenMainSettingsActivity.FrozenMainSettings.access$1(settings));
    }

    @Override
    public void onOpen() {
    }

    @Override
    public void onClosed() {
    }

}
