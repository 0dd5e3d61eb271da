/*
 * Background task for the screen-off freeze: it collects the listed packages through FrozenUtils
 * off the main thread, then on the main thread hands them to FrozenUtils in one batch call.
 */
package personalization.frozen;

import a.does.not.Exists2;

import android.os.AsyncTask;
import android.os.Build;

import com.ali.fixHelper;

import java.util.ArrayList;

class FrozenHelperService$3 extends AsyncTask {
    String[] projection;
    FrozenHelperService this$0;

    static {
        fixHelper.fixfunc(new int[]{2689, 2690, 2691, 2692, 2693});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    FrozenHelperService$3(FrozenHelperService service) {
        this$0 = service;
    }

    @Override
    protected Object doInBackground(Object... params) {
        return doInBackground(new Void[0]);
    }

    protected ArrayList<String> doInBackground(Void... params) {
        // Only the listed apps that are not frozen yet
        return FrozenUtils.getListedPackages(this$0, FrozenHelperService.access$10(this$0), true);
    }

    @Override
    protected void onPostExecute(Object result) {
        onPostExecute((ArrayList<String>) result);
    }

    /**
     * An empty list skips the batch call; otherwise the package array is passed along with the
     * VerboseMode setting, which is false by default.
     */
    protected void onPostExecute(ArrayList<String> result) {
        if (!result.isEmpty()) {
            FrozenHelperService.access$11(this$0).setApplicationsState(false, result.toArray(new String[result.size()]),
                    FrozenHelperService.access$0(this$0).getBoolean("VerboseMode", false));
        }
    }
}
