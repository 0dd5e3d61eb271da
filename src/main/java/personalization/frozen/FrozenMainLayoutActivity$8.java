/*
 * Background search task that loads the stored items whose title contains the captured text. It
 * posts the list to the activity's handler, which passes it to the fragment.
 */
package personalization.frozen;

import a.does.not.Exists2;

import android.os.AsyncTask;
import android.os.Build;

import com.ali.fixHelper;

import java.util.ArrayList;

class FrozenMainLayoutActivity$8
  extends AsyncTask<Void, Void, ArrayList<ItemInfo>>
{
  FrozenMainLayoutActivity this$0;
  private String val$query;
  
  static
  {
    fixHelper.fixfunc(new int[] { 300, 301, 302 });
    if (Build.VERSION.SDK_INT <= 0) {
      Exists2.class.toString();
    }
  }
  
  FrozenMainLayoutActivity$8(FrozenMainLayoutActivity activity, String query)
  {
    this.this$0 = activity;
    this.val$query = query;
  }
  
  protected ArrayList<ItemInfo> doInBackground(Void... params)
  {
    // The text is wrapped in % on both sides and bound as a LIKE argument. Typing abc therefore
    // matches any title containing abc, and the text never becomes part of the SQL itself.
    ArrayList<ItemInfo> items = FrozenMainLayoutActivity.loadItems(this$0, FrozenTable.COLUMN_TITLE + " LIKE ?", new String[] { "%" + val$query + "%" });
    // The list goes out through the handler here rather than in onPostExecute, which this task
    // does not override.
    this$0.mHandler.obtainMessage(FrozenMainLayoutActivity.SEARCH_HANDLER, items).sendToTarget();
    return items;
  }
}
