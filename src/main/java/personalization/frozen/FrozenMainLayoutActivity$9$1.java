/*
 * Task started by a choice in an app's dialog. In the background it builds a FrozenUtils from a
 * callback, the activity, its package manager and the Knox application policy. Then, on the UI
 * thread, it either launches the app directly or asks FrozenUtils to change the app's state. The
 * callback reaches back through access$2.
 */
package personalization.frozen;

import a.does.not.Exists2;

import android.os.AsyncTask;
import android.os.Build;

import com.ali.fixHelper;

import personalization.common.utils.KnoxAPIUtils;

class FrozenMainLayoutActivity$9$1
  extends AsyncTask<Void, Void, Void>
{
  /**
   * Set in doInBackground and read in onPostExecute. AsyncTask runs these in that order, so the
   * field is set before use.
   */
  FrozenUtils InternalFrozeUtils;
  FrozenMainLayoutActivity$9 this$1;
  private boolean val$isDisabled;
  private String val$packageName;
  /**
   * Set by the creator before execute; true means the user chose to run the app.
   */
  boolean launchApp;
  
  static
  {
    fixHelper.fixfunc(new int[] { 1262, 1263, 1264, 1265, 1266 });
    if (Build.VERSION.SDK_INT <= 0) {
      Exists2.class.toString();
    }
  }
  
  /**
   * Lets the callback reach the dialog listener and, through it, the activity and the folder flag.
   */
  static FrozenMainLayoutActivity$9 access$2(FrozenMainLayoutActivity$9$1 task)
  {
    return task.this$1;
  }
  
  FrozenMainLayoutActivity$9$1(FrozenMainLayoutActivity$9 listener, boolean isDisabled, String packageName)
  {
    this.this$1 = listener;
    this.val$isDisabled = isDisabled;
    this.val$packageName = packageName;
  }
  
  protected Void doInBackground(Void... params)
  {
    FrozenMainLayoutActivity activity = FrozenMainLayoutActivity$9.access$0(this$1);
    InternalFrozeUtils = new FrozenUtils(new FrozenMainLayoutActivity$9$1$1(this), activity, activity.mPM, KnoxAPIUtils.getApplicationPolicy(activity));
    return null;
  }
  
  protected void onPostExecute(Void result)
  {
    // Only an app that is not disabled is launched directly; a disabled app first goes through
    // setApplicationState.
    if (launchApp && !val$isDisabled) {
      FrozenMainLayoutActivity$9.access$0(this$1).launchApplication(val$packageName);
    } else {
      // A frozen app is unfrozen (also before it runs), an unfrozen one frozen
      InternalFrozeUtils.setApplicationState(val$isDisabled, val$packageName);
    }
  }
}
