/*
 * Runnable that reloads both apps and folders with the loading layout shown.
 */
package personalization.frozen;

import a.does.not.Exists2;

import android.os.Build;

import com.ali.fixHelper;

class FrozenMainLayoutActivity$FrozenMainLayoutFragment$3
  implements Runnable
{
  FrozenMainLayoutActivity.FrozenMainLayoutFragment this$1;
  
  static
  {
    fixHelper.fixfunc(new int[] { 2911, 2912 });
    if (Build.VERSION.SDK_INT <= 0) {
      Exists2.class.toString();
    }
  }
  
  FrozenMainLayoutActivity$FrozenMainLayoutFragment$3(FrozenMainLayoutActivity.FrozenMainLayoutFragment fragment)
  {
    this.this$1 = fragment;
  }
  
  public void run()
  {
    // The true flag makes the loading layout visible while the list is read again.
    this$1.refresh(true, FrozenMainLayoutActivity.FrozenViewType.BOTH);
  }
}
