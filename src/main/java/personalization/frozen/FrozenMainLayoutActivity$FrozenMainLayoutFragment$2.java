/*
 * Refresh task for the fragment's list, taking whether to show the loading layout and which view
 * type to refresh. onPreExecute may show the loading layout. doInBackground reloads rows only for
 * APPLICATION and BOTH and hands them over through publishProgress, so setItems runs on the UI
 * thread. onPostExecute hides the loading layout and notifies the fragment's adapter and, if
 * present, the activity's folder adapter. Cancellation only hides the loading layout.
 */
package personalization.frozen;

import a.does.not.Exists2;

import android.os.AsyncTask;
import android.os.Build;

import com.ali.fixHelper;

import android.view.View;

import java.util.ArrayList;

class FrozenMainLayoutActivity$FrozenMainLayoutFragment$2
  extends AsyncTask<Void, Object, Void>
{
  /**
   * Cache for the ordinal-to-case table, built on first use and shared by every instance.
   */
  private static int[] $SWITCH_TABLE$personalization$frozen$FrozenMainLayoutActivity$FrozenViewType;
  private int ApplicationCategoryWraoAction;
  FrozenMainLayoutActivity.FrozenMainLayoutFragment this$1;
  private FrozenMainLayoutActivity.FrozenViewType val$TYPE;
  private boolean val$showLoadingLayout;
  
  static
  {
    fixHelper.fixfunc(new int[] { 2914, 2915, 2916, 2917, 2918, 2919, 2920, 2921 });
    if (Build.VERSION.SDK_INT <= 0) {
      Exists2.class.toString();
    }
  }
  
  // Lazily built map from view type ordinal to switch case index
  static int[] $SWITCH_TABLE$personalization$frozen$FrozenMainLayoutActivity$FrozenViewType()
  {
    int[] table = $SWITCH_TABLE$personalization$frozen$FrozenMainLayoutActivity$FrozenViewType;
    // If two threads race here, both build the same contents, so either write leaves the same
    // table.
    if (table == null)
    {
      // Sized from values(), so every ordinal of the enum is a valid index.
      table = new int[FrozenMainLayoutActivity.FrozenViewType.values().length];
      try
      {
        // Values 1 to 5 are case labels. Unset slots stay 0, which matches no case, so the switch
        // does nothing.
        table[FrozenMainLayoutActivity.FrozenViewType.APPLICATION.ordinal()] = 3;
      }
      catch (NoSuchFieldError e) {}
      try
      {
        table[FrozenMainLayoutActivity.FrozenViewType.BOTH.ordinal()] = 4;
      }
      catch (NoSuchFieldError e) {}
      try
      {
        table[FrozenMainLayoutActivity.FrozenViewType.FOLDER.ordinal()] = 2;
      }
      catch (NoSuchFieldError e) {}
      try
      {
        table[FrozenMainLayoutActivity.FrozenViewType.FOLDERAPPLICATION.ordinal()] = 1;
      }
      catch (NoSuchFieldError e) {}
      try
      {
        table[FrozenMainLayoutActivity.FrozenViewType.NULL.ordinal()] = 5;
      }
      catch (NoSuchFieldError e) {}
      // Stored only after every slot is filled, so readers never see a half-built table.
      $SWITCH_TABLE$personalization$frozen$FrozenMainLayoutActivity$FrozenViewType = table;
    }
    return table;
  }
  
  FrozenMainLayoutActivity$FrozenMainLayoutFragment$2(FrozenMainLayoutActivity.FrozenMainLayoutFragment fragment, boolean showLoadingLayout, FrozenMainLayoutActivity.FrozenViewType type)
  {
    this.this$1 = fragment;
    this.val$showLoadingLayout = showLoadingLayout;
    this.val$TYPE = type;
  }
  
  protected Void doInBackground(Void... params)
  {
    // Example: BOTH maps to case 4 and APPLICATION to 3, so both reach publishProgress. FOLDER
    // maps to 2 and FOLDERAPPLICATION to 1, matching no label, so nothing is reloaded and
    // onPostExecute only redraws.
    switch ($SWITCH_TABLE$personalization$frozen$FrozenMainLayoutActivity$FrozenViewType()[val$TYPE.ordinal()])
    {
    case 3: // APPLICATION
    case 4: // BOTH
      // The list is read again; the other types only redraw the states of the shown apps
      publishProgress(FrozenMainLayoutActivity.loadItems(this$1.getActivity(), FrozenTable.COLUMN_CONTAINER + "=?",
          new String[] { String.valueOf(ItemInfo.CONTAINER_APPLICATION) }));
    }
    // Nothing is returned; the reloaded rows arrive only through onProgressUpdate.
    return null;
  }
  
  protected void onCancelled()
  {
    // onPostExecute is not called after a cancel, so without this the loading layout shown in
    // onPreExecute would stay up.
    this$1.mLoadingLayout.setVisibility(View.GONE);
  }
  
  protected void onPostExecute(Void result)
  {
    this$1.mLoadingLayout.setVisibility(View.GONE);
    this$1.mAdapter.notifyDataSetChanged();
    // getActivity returns null once the fragment is detached, hence the null check before the
    // folder adapter is used.
    FrozenMainLayoutActivity activity = (FrozenMainLayoutActivity) this$1.getActivity();
    if (activity != null && activity.mFolderAdapter != null) {
      activity.mFolderAdapter.notifyDataSetChanged();
    }
  }
  
  protected void onPreExecute()
  {
    // When false, the current list stays visible during the refresh.
    if (val$showLoadingLayout) {
      this$1.mLoadingLayout.setVisibility(View.VISIBLE);
    }
  }
  
  protected void onProgressUpdate(Object... values)
  {
    // values[0] is the ArrayList published in doInBackground; setItems receives it here on the UI
    // thread.
    this$1.setItems((ArrayList<ItemInfo>) values[0]);
  }
}
