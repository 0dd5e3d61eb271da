/*
 * Dismiss listener for the folder action dialog. On any dismissal it clears the owning listener's
 * ContainerActionDialog reference.
 */
package personalization.frozen;

import a.does.not.Exists2;

import android.content.DialogInterface;
import android.os.Build;

import com.ali.fixHelper;

class FrozenMainLayoutActivity$FolderFrozenActionButtonClickListener$1
  implements DialogInterface.OnDismissListener
{
  /**
   * Owning listener whose dialog field this clears.
   */
  FrozenMainLayoutActivity.FolderFrozenActionButtonClickListener this$1;
  
  static
  {
    fixHelper.fixfunc(new int[] { 2544, 2545 });
    if (Build.VERSION.SDK_INT <= 0) {
      Exists2.class.toString();
    }
  }
  
  FrozenMainLayoutActivity$FolderFrozenActionButtonClickListener$1(FrozenMainLayoutActivity.FolderFrozenActionButtonClickListener listener)
  {
    this.this$1 = listener;
  }
  
  public void onDismiss(DialogInterface dialog)
  {
    // The next tap on the button opens the dialog again
    this$1.ContainerActionDialog = null;
  }
}
