/*
 * Applies the shortcut style picked in the dialog when OK is pressed, by setting the style switch
 * on the fragment. It reaches the fragment through the task and that task's click listener.
 */
package personalization.frozen;

import a.does.not.Exists2;

import android.os.Build;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.ali.fixHelper;

import java.util.List;

class ItemSelectDialogCallback implements MaterialDialog.SingleButtonCallback {

    private List result;
    ItemSelectTask task;

    static {

        fixHelper.fixfunc(new int[]{2399, 2400});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }

    }

    ItemSelectDialogCallback(ItemSelectTask task, List result)
    {
        this.task = task;
        this.result = result;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction which) {
        int index = dialog.getSelectedIndex();
        // Ignores any other button, and any index that is negative or past the end of the list.
        // Index 1 checks the switch and index 0 unchecks it.
        if (which == DialogAction.POSITIVE && index >= 0 && index < result.size()) {
            // the style switch stores the pick and shows it
            FrozenMainSettingsActivity.FrozenMainSettings.access$4(task.listener.settings).setChecked(index == 1);
        }
    }

}
