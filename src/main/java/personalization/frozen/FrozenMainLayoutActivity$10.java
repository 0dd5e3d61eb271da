/*
 * Dialog button callback that keeps a title and a target class given at construction and passes
 * both to the activity's createShortcut when clicked.
 */
package personalization.frozen;

import a.does.not.Exists2;

import android.os.Build;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.ali.fixHelper;

class FrozenMainLayoutActivity$10
  implements MaterialDialog.SingleButtonCallback
{
  FrozenMainLayoutActivity this$0;
  private Class val$targetClass;
  private String val$title;
  
  static
  {
    fixHelper.fixfunc(new int[] { 1470, 1471 });
    if (Build.VERSION.SDK_INT <= 0) {
      Exists2.class.toString();
    }
  }
  
  FrozenMainLayoutActivity$10(FrozenMainLayoutActivity activity, String title, Class targetClass)
  {
    this.this$0 = activity;
    this.val$title = title;
    this.val$targetClass = targetClass;
  }
  
  public void onClick(MaterialDialog dialog, DialogAction which)
  {
    // The pressed button is not checked, so whichever button this is registered on creates the
    // shortcut.
    this$0.createShortcut(val$title, val$targetClass);
  }
}
