package personalization.frozen;

import a.does.not.Exists2;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class ResetClickListener implements View.OnClickListener {

    FrozenMainSettingsActivity.FrozenMainSettings settings;

    static {

        fixHelper.fixfunc(new int[]{1288, 1289});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }

    }

    ResetClickListener(FrozenMainSettingsActivity.FrozenMainSettings settings)
    {
        this.settings = settings;
    }

    /**
     * Invoked on the UI thread once per click, so repeated taps call it repeatedly.
     */
    @Override
    public native void onClick(View view);

}
