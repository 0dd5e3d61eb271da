/*
 * Search button listener that reads the trimmed search text. An empty query reloads both folders
 * and apps through the fragment without the loading layout; otherwise a background search for that
 * text starts.
 */
package personalization.frozen;

import a.does.not.Exists2;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class FrozenMainLayoutActivity$2
  implements View.OnClickListener
{
  FrozenMainLayoutActivity this$0;
  
  static
  {
    fixHelper.fixfunc(new int[] { 557, 558 });
    if (Build.VERSION.SDK_INT <= 0) {
      Exists2.class.toString();
    }
  }
  
  FrozenMainLayoutActivity$2(FrozenMainLayoutActivity activity)
  {
    this.this$0 = activity;
  }
  
  public void onClick(View view)
  {
    String query = this$0.mSearchText.getText().toString().trim();
    if (query.isEmpty()) {
      this$0.mFragment.refresh(false, FrozenMainLayoutActivity.FrozenViewType.BOTH);
    } else {
      // A new task is made per click because an AsyncTask can be executed only once.
      new FrozenMainLayoutActivity$8(this$0, query).execute();
    }
  }
}
