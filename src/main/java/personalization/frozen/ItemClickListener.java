/*
 * Opens the shortcut style picker when its summary text is tapped, by starting a new
 * ItemSelectTask. That task and its dialog callback reach the fragment through the settings field
 * held here.
 */
package personalization.frozen;

import a.does.not.Exists2;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class ItemClickListener implements View.OnClickListener {

    FrozenMainSettingsActivity.FrozenMainSettings settings;

    static {

        fixHelper.fixfunc(new int[]{1425, 1426});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }

    }

    ItemClickListener(FrozenMainSettingsActivity.FrozenMainSettings settings)
    {
        this.settings = settings;
    }

    @Override
    public void onClick(View view) {
        new ItemSelectTask(this).execute();
    }

}
