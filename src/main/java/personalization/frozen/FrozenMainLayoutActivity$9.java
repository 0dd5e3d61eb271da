package personalization.frozen;

import a.does.not.Exists2;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Build;

import com.ali.fixHelper;

/**
 * Dialog listener whose title, disabled state, package name, folder flag and icon are all captured
 * when the dialog is built.
 */
class FrozenMainLayoutActivity$9
  implements DialogInterface.OnClickListener
{
  FrozenMainLayoutActivity this$0;
  private boolean val$fromFolder;
  private Drawable val$icon;
  private boolean val$isDisabled;
  private String val$packageName;
  private String val$title;
  
  // Registers this class's native method bodies with the hotfix helper
  static
  {
    fixHelper.fixfunc(new int[] { 256, 257 });
    if (Build.VERSION.SDK_INT <= 0) {
      Exists2.class.toString();
    }
  }
  
  /**
   * Static accessor that gives code holding only this listener the activity it belongs to.
   */
  static FrozenMainLayoutActivity access$0(FrozenMainLayoutActivity$9 listener)
  {
    return listener.this$0;
  }
  
  FrozenMainLayoutActivity$9(FrozenMainLayoutActivity activity, String title, boolean isDisabled, String packageName, boolean fromFolder, Drawable icon)
  {
    this.this$0 = activity;
    this.val$title = title;
    this.val$isDisabled = isDisabled;
    this.val$packageName = packageName;
    this.val$fromFolder = fromFolder;
    this.val$icon = icon;
  }
  
  /**
   * which is the clicked button or item index, as DialogInterface defines it.
   */
  public native void onClick(DialogInterface dialog, int which);
}
