package personalization.frozen;

import a.does.not.Exists2;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;

import com.ali.fixHelper;

/**
 * Raw AsyncTask for a single package, with typed overloads paired to Object entry points.
 */
class FrozenHelperService$4 extends AsyncTask {
    String[] projection;
    FrozenHelperService this$0;
    private Context val$context;
    private String val$pkgName;

    static {
        fixHelper.fixfunc(new int[]{2719, 2720, 2721, 2722, 2723, 2724, 2725});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    /**
     * Parameter order is package name, then context, which is the reverse of
     * automaticFreezeWhenNewPackageInstalled.
     */
    FrozenHelperService$4(FrozenHelperService service, String packageName, Context context) {
        this$0 = service;
        val$pkgName = packageName;
        val$context = context;
    }

    @Override
    protected native Object doInBackground(Object... params);

    protected native Integer doInBackground(Void... params);

    /**
     * After cancel, AsyncTask calls this instead of onPostExecute, so only one of them runs for a
     * given execution.
     */
    @Override
    protected native void onCancelled(Object result);

    protected native void onCancelled(Integer result);

    @Override
    protected native void onPostExecute(Object result);

    protected native void onPostExecute(Integer result);
}
