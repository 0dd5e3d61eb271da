package personalization.frozen;

import a.does.not.Exists2;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

/**
 * Click listener that keeps only the activity: opens the dialog of a tapped app, or the tapped folder.
 */
class FrozenMainLayoutActivity$3
  implements View.OnClickListener
{
  FrozenMainLayoutActivity this$0;
  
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
