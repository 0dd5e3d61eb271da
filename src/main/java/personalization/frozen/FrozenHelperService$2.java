package personalization.frozen;

import a.does.not.Exists2;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;

import com.ali.fixHelper;

import java.util.ArrayList;

/**
 * Raw AsyncTask. Each Object overload is the generic entry point, and the Void or ArrayList
 * overload is its typed counterpart.
 */
class FrozenHelperService$2 extends AsyncTask {
    FrozenHelperService this$0;
    private Context val$ctx;

    static {
        fixHelper.fixfunc(new int[]{2661, 2662, 2663, 2664, 2665});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    /**
     * Captures the context at creation, so later work uses that context, not one supplied at
     * execution.
     */
    FrozenHelperService$2(FrozenHelperService service, Context context) {
        this$0 = service;
        val$ctx = context;
    }

    @Override
    protected native Object doInBackground(Object... params);

    protected native ArrayList<Object> doInBackground(Void... params);

    @Override
    protected native void onPostExecute(Object result);

    protected native void onPostExecute(ArrayList<Object> result);
}
