package personalization.frozen;

import a.does.not.Exists2;

import android.os.Build;

import com.ali.fixHelper;

/**
 * Service callback with two overloads. Each carries the state that was set (true is unfrozen); the
 * int gives how many packages failed, the String the package name.
 */
class FrozenMainLayoutActivity$9$1$1
  implements FrozenUtils.ServiceListener
{
  FrozenMainLayoutActivity$9$1 this$2;
  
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
  
  public void onFinish(boolean setState, int failed)
  {
    onFinish(setState, (String) null);
  }
  
  public void onFinish(boolean setState, String packageName)
  {
    FrozenMainLayoutActivity$9 listener = FrozenMainLayoutActivity$9$1.access$2(this$2);
    FrozenMainLayoutActivity activity = FrozenMainLayoutActivity$9.access$0(listener);
    if (setState && this$2.launchApp && packageName != null) {
      activity.launchApplication(packageName);
    }
    activity.onFinish(FrozenMainLayoutActivity$9.access$1(listener) ? FrozenMainLayoutActivity.FrozenViewType.FOLDERAPPLICATION : FrozenMainLayoutActivity.FrozenViewType.APPLICATION);
  }
}
