/*
 * Starts the copy of this app into the system partition when the system-level row is tapped. It
 * calls the fragment's promot2SystemLevel through access$7, which runs a ShellCommandTask.
 */
package personalization.frozen;

import a.does.not.Exists2;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class SettingsClickListener implements View.OnClickListener {

    FrozenMainSettingsActivity.FrozenMainSettings settings;

    static {

        fixHelper.fixfunc(new int[]{1248, 1249});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }

    }

    SettingsClickListener(FrozenMainSettingsActivity.FrozenMainSettings settings)
    {
        this.settings = settings;
    }

    @Override
    public void onClick(View view) {
        FrozenMainSettingsActivity.FrozenMainSettings.access$7(settings);
    }

}
