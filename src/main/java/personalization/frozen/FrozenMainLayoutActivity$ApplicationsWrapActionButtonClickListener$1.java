/*
 * Dismiss listener for the applications action dialog. On any dismissal it clears the owning
 * listener's ContainerActionDialog reference.
 */
package personalization.frozen;

import a.does.not.Exists2;

import android.content.DialogInterface;
import android.os.Build;

import com.ali.fixHelper;

class FrozenMainLayoutActivity$ApplicationsWrapActionButtonClickListener$1
  implements DialogInterface.OnDismissListener
{
  /**
   * Owning listener whose dialog field this clears.
   */
  FrozenMainLayoutActivity.ApplicationsWrapActionButtonClickListener this$1;
  
  static
  {
    fixHelper.fixfunc(new int[] { 1582, 1583 });
    if (Build.VERSION.SDK_INT <= 0) {
      Exists2.class.toString();
    }
  }
  
  FrozenMainLayoutActivity$ApplicationsWrapActionButtonClickListener$1(FrozenMainLayoutActivity.ApplicationsWrapActionButtonClickListener listener)
  {
    this.this$1 = listener;
  }
  
  public void onDismiss(DialogInterface dialog)
  {
    // The next tap on the button opens the dialog again
    this$1.ContainerActionDialog = null;
  }
}
