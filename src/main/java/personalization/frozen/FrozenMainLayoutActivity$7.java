/*
 * Sweet-alert click listener bound to the activity. On click it dismisses the dialog that was
 * clicked, using the library's closing animation, and does nothing else.
 */
package personalization.frozen;

import a.does.not.Exists2;

import android.os.Build;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.ali.fixHelper;

/**
 * Closes the shortcut result dialog.
 */
class FrozenMainLayoutActivity$7
  implements SweetAlertDialog.OnSweetClickListener
{
  FrozenMainLayoutActivity this$0;
  
  static
  {
    fixHelper.fixfunc(new int[] { 358, 359 });
    if (Build.VERSION.SDK_INT <= 0) {
      Exists2.class.toString();
    }
  }
  
  FrozenMainLayoutActivity$7(FrozenMainLayoutActivity activity)
  {
    this.this$0 = activity;
  }
  
  public void onClick(SweetAlertDialog dialog)
  {
    dialog.dismissWithAnimation();
  }
}
