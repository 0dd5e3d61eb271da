/*
 * Touch listener for the view around an opened folder. Any touch hides that view. The event type
 * is not checked, so even the first down event closes the folder.
 */
package personalization.frozen;

import a.does.not.Exists2;

import android.os.Build;
import android.view.MotionEvent;
import android.view.View;

import com.ali.fixHelper;

class FrozenMainLayoutActivity$FolderClickListener$1
  implements View.OnTouchListener
{
  FrozenMainLayoutActivity.FolderClickListener this$1;
  
  static
  {
    fixHelper.fixfunc(new int[] { 1250, 1251 });
    if (Build.VERSION.SDK_INT <= 0) {
      Exists2.class.toString();
    }
  }
  
  FrozenMainLayoutActivity$FolderClickListener$1(FrozenMainLayoutActivity.FolderClickListener listener)
  {
    this.this$1 = listener;
  }
  
  public boolean onTouch(View view, MotionEvent event)
  {
    // A touch outside the folder closes it
    view.setVisibility(View.GONE);
    // Consuming the touch keeps it from reaching views under the area that was just hidden.
    return true;
  }
}
