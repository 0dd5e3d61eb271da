package personalization.frozen;

import a.does.not.Exists2;

import android.os.AsyncTask;
import android.os.Build;

import com.ali.fixHelper;

import java.util.ArrayList;

/**
 * Raw AsyncTask producing a list of strings. The typed overloads pair with the Object entry
 * points.
 */
class FrozenHelperService$3 extends AsyncTask {
    /**
     * Set on the instance, so each run keeps its own projection.
     */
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
    protected native Object doInBackground(Object... params);

    /**
     * Runs on a worker thread. onPostExecute later receives its list on the main thread.
     */
    protected native ArrayList<String> doInBackground(Void... params);

    @Override
    protected native void onPostExecute(Object result);

    protected native void onPostExecute(ArrayList<String> result);
}
