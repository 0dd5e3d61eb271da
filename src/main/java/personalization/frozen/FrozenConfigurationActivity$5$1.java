/*
 * Handles the button of the dialog shown after a successful save.
 */
package personalization.frozen;

import a.does.not.Exists2;

import android.os.Build;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.ali.fixHelper;

class FrozenConfigurationActivity$5$1 implements SweetAlertDialog.OnSweetClickListener {
	FrozenConfigurationActivity$5 this$1;

    static {
        fixHelper.fixfunc(new int[]{1475, 1476});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    FrozenConfigurationActivity$5$1(FrozenConfigurationActivity$5 outer) {
        this$1 = outer;
    }

    @Override
    public void onClick(SweetAlertDialog sweetAlertDialog) {
        // Saved: back to the main screen, which has reloaded its list
        sweetAlertDialog.dismiss();
        // The dialog is dismissed before the activity finishes, so it is not left on a closing
        // window.
        this$1.this$0.finish();
    }
}
