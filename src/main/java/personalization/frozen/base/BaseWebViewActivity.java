/*
 * Activity that shows one web page, whose address comes from the URL intent extra. onCreate reads
 * the extra and the offline message, then adds a WebViewFragment only on a fresh start. The
 * fragment inflates the WebView and hands it back to the activity, then loads the page if a
 * network is connected and otherwise shows an error dialog. The activity keeps the WebView so the
 * back key can step through page history before leaving.
 */
package personalization.frozen.base;

import a.does.not.Exists2;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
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

import personalization.frozen.hope.R;

public class BaseWebViewActivity extends BaseAppCompatActivity {

    /**
     * Set by the fragment in onViewCreated and null until then, which onKeyDown checks.
     */
    private WebView webView;
    private Context mContext;
    /**
     * Null if the starting intent carried no URL extra.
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

    static void setWebViewOf(BaseWebViewActivity activity, WebView webView) {
        activity.webView = webView;
    }

    static WebView getWebViewOf(BaseWebViewActivity activity) {
        return activity.webView;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The base class repaints the bars with the theme colors here.
        setContentView(R.layout.base_web_view_activity);
        mContext = this;
        URL = getIntent().getStringExtra("URL");
        NetworkNotAvailable = getString(R.string.base_web_network_not_available);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // On a restore the fragment manager recreates the earlier fragment itself; adding another
        // here would put two in the container.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.base_web_view_container, new WebViewFragment()).commit();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        return super.onCreateView(name, context, attrs);
    }

    @Override
    public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
        return super.onCreateView(parent, name, context, attrs);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first walks the web history; only when there is no earlier page, or no WebView yet,
        // does the default handling close the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView != null && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action bar's up button closes the activity at once and skips the web history.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Static, so the fragment manager can add it and create it again from saved state; it reaches
     * its BaseWebViewActivity through getActivity() and the static accessors above.
     */
    public static class WebViewFragment extends BaseFragmentv4 {
        static {
            fixHelper.fixfunc(new int[]{1895, 1896, 1897, 1898, 1899, 1900});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists2.class.toString();
            }
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
        }

        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            // The cast requires the host to be a BaseWebViewActivity.
            BaseWebViewActivity activity = (BaseWebViewActivity) getActivity();
            // The WebView goes to the activity before loading so that onKeyDown can use it.
            setWebViewOf(activity, (WebView) view.findViewById(R.id.base_web_view));
            startWebView(getUrlOf(activity));
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return inflater.inflate(R.layout.base_web_view_fragment, container, false);
        }

        private void startWebView(String url) {
            BaseWebViewActivity activity = (BaseWebViewActivity) getActivity();
            // getActiveNetworkInfo returns null when there is no default network, which counts as
            // offline just like a disconnected network.
            ConnectivityManager mConnectivityManager = (ConnectivityManager) getContextOf(activity).getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo mNetworkInfo = mConnectivityManager.getActiveNetworkInfo();
            if (mNetworkInfo == null || !mNetworkInfo.isConnected()) {
                showErrorDialog(null, getNetworkNotAvailableOf(activity));
                return;
            }
            WebView webView = getWebViewOf(activity);
            // The client shows a cancelable progress dialog when a page starts and dismisses it
            // when the page finishes.
            webView.setWebViewClient(new WebViewFragmentClient(this));
            webView.loadUrl(url);
        }

        /**
         * An instance method, so an existing fragment is needed to call it; it just returns a new
         * one.
         */
        public WebViewFragment newInstance() {
            return new WebViewFragment();
        }
    }
}
