/*
 * WebViewClient that ties page loading to the fragment's progress dialog: a cancelable SweetAlert
 * progress dialog appears when a page starts and is dismissed when it finishes.
 */
package personalization.frozen.base;

import a.does.not.Exists2;

import android.graphics.Bitmap;
import android.os.Build;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ali.fixHelper;

class WebViewFragmentClient extends WebViewClient {
    static {
        fixHelper.fixfunc(new int[]{1333, 1334, 1335, 1336});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    BaseWebViewActivity.WebViewFragment webViewFragment;

    WebViewFragmentClient(BaseWebViewActivity.WebViewFragment webViewFragment) {
        this.webViewFragment = webViewFragment;
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        // Returns the default response, so the WebView loads every request itself.
        return super.shouldInterceptRequest(view, request);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        webViewFragment.dismissProgressDialog();
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        // True makes the dialog cancelable, so the user can close it with back while a slow page
        // loads.
        webViewFragment.showProgressDialog(true);
    }

}
