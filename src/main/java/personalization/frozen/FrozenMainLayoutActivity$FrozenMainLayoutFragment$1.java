/*
 * Broadcast receiver owned by the fragment. Whatever intent arrives, it reloads both apps and
 * folders without showing the loading layout.
 */
package personalization.frozen;

import a.does.not.Exists2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.ali.fixHelper;

class FrozenMainLayoutActivity$FrozenMainLayoutFragment$1
  extends BroadcastReceiver
{
  FrozenMainLayoutActivity.FrozenMainLayoutFragment this$1;
  
  static
  {
    fixHelper.fixfunc(new int[] { 2850, 2851 });
    if (Build.VERSION.SDK_INT <= 0) {
      Exists2.class.toString();
    }
  }
  
  FrozenMainLayoutActivity$FrozenMainLayoutFragment$1(FrozenMainLayoutActivity.FrozenMainLayoutFragment fragment)
  {
    this.this$1 = fragment;
  }
  
  public void onReceive(Context context, Intent intent)
  {
    // The intent's action and extras are ignored; which broadcasts arrive here is set where the
    // receiver is registered.
    this$1.refresh(false, FrozenMainLayoutActivity.FrozenViewType.BOTH);
  }
}
