/*
 * Handler bound to the activity that turns posted messages into UI work. A launch-failure message
 * shows a short toast, and any other message is taken as a list of items and handed to the
 * fragment.
 */
package personalization.frozen;

import a.does.not.Exists2;

import android.os.Build;
import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;

import java.util.ArrayList;

import personalization.common.utils.SimpleToastUtil;
import personalization.frozen.hope.R;

class FrozenMainLayoutActivity$1
  extends Handler
{
  FrozenMainLayoutActivity this$0;
  
  static
  {
    fixHelper.fixfunc(new int[] { 46, 47 });
    if (Build.VERSION.SDK_INT <= 0) {
      Exists2.class.toString();
    }
  }
  
  FrozenMainLayoutActivity$1(FrozenMainLayoutActivity activity)
  {
    this.this$0 = activity;
  }
  
  public void handleMessage(Message msg)
  {
    // Only this what value is special. Every other what, search results included, falls to the
    // else branch, so msg.obj must then be an ArrayList of ItemInfo or the cast fails.
    if (msg.what == FrozenMainLayoutActivity.UNABLE_TO_LAUNCH_HANDLER) {
      SimpleToastUtil.showShort(this$0, R.string.launch_apk_failed);
    } else {
      this$0.mFragment.setItems((ArrayList<ItemInfo>) msg.obj);
    }
  }
}
