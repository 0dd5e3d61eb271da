package personalization.frozen;

import a.does.not.Exists2;

import android.os.Build;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.ali.fixHelper;

/**
 * Same shape as $5 and $7, but each class registers its own method bodies, so they are not
 * interchangeable.
 */
class FrozenMainLayoutActivity$6
  implements SweetAlertDialog.OnSweetClickListener
{
  FrozenMainLayoutActivity this$0;
  
  // Registers this class's native method bodies with the hotfix helper
  static
  {
    fixHelper.fixfunc(new int[] { 438, 439 });
    if (Build.VERSION.SDK_INT <= 0) {
      Exists2.class.toString();
    }
  }
  
  FrozenMainLayoutActivity$6(FrozenMainLayoutActivity activity)
  {
    this.this$0 = activity;
  }
  
  public void onClick(SweetAlertDialog dialog)
  {
    dialog.dismissWithAnimation();
  }
}
