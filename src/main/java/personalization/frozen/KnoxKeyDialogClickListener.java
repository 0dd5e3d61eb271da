/*
 * Handles the confirm button of the key dialog. It closes the dialog and hands the typed key and
 * the Knox-available flag to the fragment's activation method through access$6.
 */
package personalization.frozen;

import a.does.not.Exists2;

import android.os.Build;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.ali.fixHelper;

class KnoxKeyDialogClickListener implements SweetAlertDialog.OnSweetClickListener {

    private boolean knoxKeyActivation;
    private String text;
    KnoxKeyCallback callback;

    static {

        fixHelper.fixfunc(new int[]{1859, 1860});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }

    }

    KnoxKeyDialogClickListener(KnoxKeyCallback callback, String text, boolean knoxKeyActivation)
    {
        this.callback = callback;
        this.text = text;
        this.knoxKeyActivation = knoxKeyActivation;
    }

    @Override
    public void onClick(SweetAlertDialog dialog) {
        dialog.dismissWithAnimation();
        // The fragment then saves the key and either shows a Knox-unavailable error or starts
        // KnoxActivationTask.
        FrozenMainSettingsActivity.FrozenMainSettings.access$6(callback.settings, text, knoxKeyActivation);
    }

}
