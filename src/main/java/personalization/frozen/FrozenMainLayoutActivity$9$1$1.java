package personalization.frozen;

import a.does.not.Exists2;

import android.os.Build;

import com.ali.fixHelper;

/**
 * Service callback with two overloads. Each carries a success flag, and the result is either an
 * int or a String.
 */
class FrozenMainLayoutActivity$9$1$1
  implements FrozenUtils.ServiceListener
{
  FrozenMainLayoutActivity$9$1 this$2;
  
  // Registers this class's native method bodies with the hotfix helper
  static
  {
    fixHelper.fixfunc(new int[] { 1901, 1902, 1903 });
    if (Build.VERSION.SDK_INT <= 0) {
      Exists2.class.toString();
    }
  }
  
  FrozenMainLayoutActivity$9$1$1(FrozenMainLayoutActivity$9$1 task)
  {
    this.this$2 = task;
  }
  
  public void onFinish(boolean success, int result)
  {
    onFinish(success, (String) null);
  }
  
  public void onFinish(boolean success, String result)
  {
    FrozenMainLayoutActivity$9 listener = FrozenMainLayoutActivity$9$1.access$2(this$2);
    FrozenMainLayoutActivity activity = FrozenMainLayoutActivity$9.access$0(listener);
    if (success && this$2.warmTemp && result != null) {
      activity.launchApplication(result);
    }
    activity.onFinish(FrozenMainLayoutActivity$9.access$1(listener) ? FrozenMainLayoutActivity.FrozenViewType.FOLDERAPPLICATION : FrozenMainLayoutActivity.FrozenViewType.APPLICATION);
  }
}
