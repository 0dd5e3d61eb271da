package personalization.frozen;

import a.does.not.Exists2;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

/**
 * Click listener that keeps only the activity; it registers its own method bodies, separate from
 * the listener in $2.
 */
class FrozenMainLayoutActivity$3
  implements View.OnClickListener
{
  FrozenMainLayoutActivity this$0;
  
  // Registers this class's native method bodies with the hotfix helper
  static
  {
    fixHelper.fixfunc(new int[] { 537, 538 });
    if (Build.VERSION.SDK_INT <= 0) {
      Exists2.class.toString();
    }
  }
  
  FrozenMainLayoutActivity$3(FrozenMainLayoutActivity activity)
  {
    this.this$0 = activity;
  }
  
  public void onClick(View view)
  {
    ItemInfo item = (ItemInfo) view.getTag();
    if (item instanceof AppItemInfo) {
      this$0.showApplicationDialog((AppItemInfo) item);
    } else {
      this$0.mFolderClickListener.onClick(view);
    }
  }
}
