/*
 * Touch listener that consumes every touch on the view it is set on by returning true, so no event
 * passes on.
 */
package personalization.frozen;

import a.does.not.Exists2;

import android.os.Build;
import android.view.MotionEvent;
import android.view.View;

import com.ali.fixHelper;

class FrozenMainLayoutActivity$4
  implements View.OnTouchListener
{
  FrozenMainLayoutActivity this$0;
  
  static
  {
    fixHelper.fixfunc(new int[] { 506, 507 });
    if (Build.VERSION.SDK_INT <= 0) {
      Exists2.class.toString();
    }
  }
  
  FrozenMainLayoutActivity$4(FrozenMainLayoutActivity activity)
  {
    this.this$0 = activity;
  }
  
  /**
   * The view and event are ignored. Consuming the down event also routes the rest of that gesture
   * here.
   */
  public boolean onTouch(View view, MotionEvent event)
  {
    // Touches on the opened folder stay there and do not close it
    return true;
  }
}
