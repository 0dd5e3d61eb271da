/*
 * Reloads the app list for the kind picked in a single-choice dialog: the first entry lists user
 * apps, and any other entry lists system apps.
 */
package personalization.frozen;

import a.does.not.Exists2;

import android.os.Build;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.ali.fixHelper;

class FrozenConfigurationActivity$3 implements MaterialDialog.ListCallbackSingleChoice {
	FrozenConfigurationActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{152, 153});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    FrozenConfigurationActivity$3(FrozenConfigurationActivity outer) {
        this$0 = outer;
    }

    @Override
    public boolean onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
        // Always reloads, even when the kind now shown is picked again.
        new FrozenConfigurationActivity$6(this$0, which == 0 ? FrozenConfigurationActivity.RefreshTaskType.USERVISIBLE
                : FrozenConfigurationActivity.RefreshTaskType.SYSTEMONLY).execute();
        // Returning true accepts the choice in the dialog.
        return true;
    }
}
