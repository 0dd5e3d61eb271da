/*
 * Handles a single-choice pick of which apps to list, and reloads the app list only when the
 * picked kind differs from the one shown now.
 */
package personalization.frozen;

import a.does.not.Exists2;

import android.os.Build;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.ali.fixHelper;

class FrozenConfigurationActivity$4 implements MaterialDialog.ListCallbackSingleChoice {
	FrozenConfigurationActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{294, 295});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    FrozenConfigurationActivity$4(FrozenConfigurationActivity outer) {
        this$0 = outer;
    }

    @Override
    public boolean onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
        // Index 0 maps to USERVISIBLE and every other index to SYSTEMONLY; for example, 1 gives
        // the system list.
        FrozenConfigurationActivity.RefreshTaskType type = which == 0 ? FrozenConfigurationActivity.RefreshTaskType.USERVISIBLE
                : FrozenConfigurationActivity.RefreshTaskType.SYSTEMONLY;
        // The same list again keeps the current one and its pick
        if (type != FrozenConfigurationActivity.access$10(this$0)) {
            new FrozenConfigurationActivity$6(this$0, type).execute();
        }
        // Returns true in both outcomes, reload or not.
        return true;
    }
}
