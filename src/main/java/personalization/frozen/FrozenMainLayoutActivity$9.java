/*
 * Click listener for the item dialog of one app. It holds the app's title, icon, package name,
 * disabled flag and whether the dialog was opened from a folder. Item 2 opens the shortcut dialog
 * for that package. Any other item starts a task that launches, freezes or unfreezes the app, and
 * that task's callback reads the activity and folder flag through the static accessors.
 */
package personalization.frozen;

import a.does.not.Exists2;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Build;

import com.ali.fixHelper;

import android.os.Bundle;

import personalization.common.utils.ShortcutUtils;

class FrozenMainLayoutActivity$9
  implements DialogInterface.OnClickListener
{
  FrozenMainLayoutActivity this$0;
  private boolean val$fromFolder;
  private Drawable val$icon;
  private boolean val$isDisabled;
  private String val$packageName;
  private String val$title;
  
  static
  {
    fixHelper.fixfunc(new int[] { 256, 257 });
    if (Build.VERSION.SDK_INT <= 0) {
      Exists2.class.toString();
    }
  }
  
  static FrozenMainLayoutActivity access$0(FrozenMainLayoutActivity$9 listener)
  {
    return listener.this$0;
  }
  
  /**
   * The callback uses this flag to choose between refreshing FOLDERAPPLICATION and APPLICATION.
   */
  static boolean access$1(FrozenMainLayoutActivity$9 listener)
  {
    return listener.val$fromFolder;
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
  
  public void onClick(DialogInterface dialog, int which)
  {
    // which is the index of the tapped list item.
    if (which == 2)
    {
      // The package name goes in the extras so the shortcut built for
      // FrozenApplicationShortcutActivity targets this app.
      Bundle extras = new Bundle();
      extras.putString(ShortcutUtils.EXTRA_PACKAGE_NAME, val$packageName);
      this$0.showShortcutDialog(val$title, val$icon, FrozenApplicationShortcutActivity.class, extras);
      return;
    }
    // Item 0 runs the app, unfreezing it first; item 1 freezes or unfreezes it
    FrozenMainLayoutActivity$9$1 task = new FrozenMainLayoutActivity$9$1(this, val$isDisabled, val$packageName);
    // Any index other than 0 and 2 also reaches here, with launchApp false, and is treated as a
    // freeze or unfreeze.
    task.launchApp = which == 0;
    task.execute();
  }
}
