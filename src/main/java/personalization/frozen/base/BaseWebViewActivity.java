package personalization.frozen.base;

import a.does.not.Exists2;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.ali.fixHelper;

/**
 * Activity that hosts a WebView through an inner fragment and inherits all helpers from
 * BaseAppCompatActivity.
 */
public class BaseWebViewActivity extends BaseAppCompatActivity {

    private WebView webView;
    private Context mContext;
    /**
     * URL, NetworkNotAvailable and Error have no setter in this class.
     */
    private String URL;
    private String NetworkNotAvailable;
    private String Error;

    static {
        fixHelper.fixfunc(new int[]{2440, 2441, 2442, 2443, 2444, 2445, 2446});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    // Static accessors for the private fields.
    static Context getContextOf(BaseWebViewActivity activity) {
        return activity.mContext;
    }

    static String getUrlOf(BaseWebViewActivity activity) {
        return activity.URL;
    }

    static String getNetworkNotAvailableOf(BaseWebViewActivity activity) {
        return activity.NetworkNotAvailable;
    }

    /**
     * webView is the only field that the static accessors can change. The others are read-only
     * through them.
     */
    static void setWebViewOf(BaseWebViewActivity activity, WebView webView) {
        activity.webView = webView;
    }

    static WebView getWebViewOf(BaseWebViewActivity activity) {
        return activity.webView;
    }

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    public native boolean onCreateOptionsMenu(Menu menu);

    @Override
    public native View onCreateView(String name, Context context, AttributeSet attrs);

    @Override
    public native View onCreateView(View parent, String name, Context context, AttributeSet attrs);

    @Override
    public native boolean onKeyDown(int keyCode, KeyEvent event);

    @Override
    public native boolean onOptionsItemSelected(MenuItem item);

    /**
     * This is a non-static inner class, so every instance is bound to an enclosing
     * BaseWebViewActivity and cannot be created without one.
     */
    public class WebViewFragment extends BaseFragmentv4 {
        static {
            fixHelper.fixfunc(new int[]{1895, 1896, 1897, 1898, 1899, 1900});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists2.class.toString();
            }
        }

        @Override
        public native void onCreate(Bundle savedInstanceState);

        @Override
        public native void onViewCreated(View view, Bundle savedInstanceState);

        @Override
        public native View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

        private native void startWebView(String url);

        /**
         * newInstance is an instance method, so an existing fragment is needed in order to call
         * it.
         */
        public native WebViewFragment newInstance();
    }
}
