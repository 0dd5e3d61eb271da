/*
 * Collects the checked rows of the multi-choice adapter off the main thread, hands them to the
 * activity, and then starts the save task. The order matters: the save task reads the picked list
 * from the activity, so the list must be set before that task runs.
 */
package personalization.frozen;

import a.does.not.Exists2;

import android.os.AsyncTask;
import android.os.Build;
import android.widget.TextView;

import com.ali.fixHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

class FrozenConfigurationActivity$MultiChoicePositiveFloatingActionButtonClickListener$1 extends AsyncTask<Void, Void, List<TextView>> {
	FrozenConfigurationActivity.MultiChoicePositiveFloatingActionButtonClickListener this$1;

    static {
        fixHelper.fixfunc(new int[]{1798, 1799, 1800, 1801, 1802, 1803});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    FrozenConfigurationActivity$MultiChoicePositiveFloatingActionButtonClickListener$1(FrozenConfigurationActivity.MultiChoicePositiveFloatingActionButtonClickListener outer) {
        this$1 = outer;
    }

    private int skipView;

    @Override
    protected List<TextView> doInBackground(Void... params) {
        FrozenConfigurationAppMultiChoiceItemRecyclerAdapter adapter = FrozenConfigurationActivity.access$4(this$1.this$0);
        // Row i of the list matches key i of the checked map, and both come from the same adapter.
        List<TextView> apps = FrozenConfigurationAppMultiChoiceItemRecyclerAdapter.access$4(adapter);
        Map<Integer, Boolean> checkedData = FrozenConfigurationAppMultiChoiceItemRecyclerAdapter.access$2(adapter);
        List<TextView> pickedApps = new ArrayList<TextView>();
        for (int i = 0; i < apps.size(); i++) {
            // For example, a checked map of 0 true, 1 false, 2 true picks rows 0 and 2, in list
            // order.
            if (checkedData.get(i)) {
                pickedApps.add(apps.get(i));
            } else {
                skipView++;
            }
        }
        return pickedApps;
    }

    @Override
    protected void onPreExecute() {
        FrozenConfigurationActivity.access$0(this$1.this$0);
    }

    @Override
    protected void onPostExecute(List<TextView> result) {
        this$1.this$0.dismissProgressDialog();
        FrozenConfigurationActivity.access$5(this$1.this$0, result);
        // An empty result still starts the save task, which then reports EMPTY.
        new FrozenConfigurationActivity$5(this$1.this$0).execute();
    }
}
