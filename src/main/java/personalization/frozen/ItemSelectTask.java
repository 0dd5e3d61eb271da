/*
 * Builds and shows the shortcut style picker. doInBackground copies the style names from resources
 * into a list. onPostExecute opens a single-choice dialog that preselects item 1 when the style
 * switch is checked and item 0 otherwise. ChoiceCallback accepts every tap, and
 * ItemSelectDialogCallback applies the pick when OK is pressed.
 */
package personalization.frozen;

import a.does.not.Exists2;

import android.os.AsyncTask;
import android.os.Build;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.ali.fixHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import personalization.frozen.hope.R;

class ItemSelectTask extends AsyncTask<Void, Void, List<Object>> {

    ItemClickListener listener;

    static {

        fixHelper.fixfunc(new int[]{2591, 2592, 2593, 2594, 2595, 2596});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }

    }

    ItemSelectTask(ItemClickListener listener)
    {
        this.listener = listener;
    }

    @Override
    protected void onPreExecute() {
    }

    @Override
    protected List<Object> doInBackground(Void... params) {
        // A new list copied from the array. The same list goes to the dialog and to the callback,
        // which uses it for its bounds check.
        return new ArrayList<Object>(Arrays.asList(listener.settings.getResources().getStringArray(R.array.settings_shortcut_style_items)));
    }

    @Override
    protected void onPostExecute(List<Object> result) {
        // A new dialog is built on each run, so the preselected item always matches the switch
        // state at the time of the tap.
        new MaterialDialog.Builder(listener.settings.getActivity())
                .title(R.string.settings_shortcut_style)
                .items(result)
                .itemsCallbackSingleChoice(FrozenMainSettingsActivity.FrozenMainSettings.access$4(listener.settings).isChecked() ? 1 : 0,
                        new ChoiceCallback())
                .positiveText(android.R.string.ok)
                .onPositive(new ItemSelectDialogCallback(this, result))
                .show();
    }

    /**
     * Lets every pick stand; the positive button reads it.
     */
    static class ChoiceCallback implements MaterialDialog.ListCallbackSingleChoice {

        @Override
        public boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
            // Returning true lets the radio selection move to the tapped item without closing the
            // dialog or applying anything.
            return true;
        }

    }

}
