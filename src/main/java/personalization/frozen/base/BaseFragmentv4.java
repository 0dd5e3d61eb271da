/*
 * Base support fragment that reports page start and end to Umeng analytics on resume and pause,
 * and mirrors the dialog and startActivity helpers of BaseAppCompatActivity. The page name is the
 * runtime class's simple name. Helpers go through a BaseCommonUtils built lazily on the host
 * activity and released in onDestroy. While no helper exists and the fragment has no host, helper
 * calls are skipped.
 */
package personalization.frozen.base;

import a.does.not.Exists2;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.WindowManager;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.ali.fixHelper;
import com.umeng.analytics.MobclickAgent;

public class BaseFragmentv4 extends Fragment {

    static {
        fixHelper.fixfunc(new int[]{2299, 2300, 2301, 2302, 2303, 2304, 2305, 2306, 2307, 2308, 2309, 2310, 2311, 2312,
                2313, 2314, 2315, 2316, 2317, 2318, 2319, 2320, 2321, 2322, 2323, 2324, 2325, 2326, 2327, 2328, 2329,
                2330});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    /**
     * Built with the host activity rather than the fragment, so its dialogs belong to the
     * activity's window.
     */
    private BaseCommonUtils mBaseCommonUtilsInstance;

    public static Context getBaseApplicationContext() {
        return BaseApplication.getBaseApplicationContext();
    }

    @Override
    public void onPause() {
        // Page end is reported after super.onPause with the subclass's own simple name, so a
        // WebViewFragment reports WebViewFragment.
        super.onPause();
        onPauseUmengAnalytics(getClass().getSimpleName());
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        if (mBaseCommonUtilsInstance != null) {
            mBaseCommonUtilsInstance.destroySelf();
            mBaseCommonUtilsInstance = null;
        }
        super.onDestroy();
    }

    /**
     * Package-private, so only classes in this package can report page names directly.
     */
    void onPauseUmengAnalytics(String pageName) {
        MobclickAgent.onPageEnd(pageName);
    }

    void onResumeUmengAnalytics(String pageName) {
        MobclickAgent.onPageStart(pageName);
    }


    @Override
    public void onResume() {
        super.onResume();
        onResumeUmengAnalytics(getClass().getSimpleName());
    }

    /**
     * Sends a custom event with the host activity as context; getActivity() is null while the
     * fragment is detached.
     */
    protected void UmengAnalytics(String eventKey, String tag) {
        MobclickAgent.onEvent(getActivity(), eventKey, tag);
    }

    @SuppressWarnings("unchecked")
    protected void startActivity(String className) {
        startActivity(className, null);
    }

    /**
     * setClassName with the host activity resolves the class name inside that activity's package.
     */
    @SuppressWarnings("unchecked")
    protected void startActivity(String className, Bundle extras) {
        Intent intent = new Intent().setClassName(getActivity(), className);
        if (extras != null) {
            intent.putExtras(extras);
        }
        startActivity(intent);
    }

    protected void startActivity(Class<?> cls) {
        startActivity(cls, null);
    }

    protected void startActivity(Class<?> cls, Bundle extras) {
        Intent intent = new Intent(getActivity(), cls);
        if (extras != null) {
            intent.putExtras(extras);
        }
        startActivity(intent);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fragment onCreate runs after attach, so getActivity() is already set and the helper can
        // be built here.
        checkBaseCommonUtilsInstance();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    protected boolean checkBaseCommonUtilsInstance() {
        // The getActivity() check is what lets this return false: with no host and no earlier
        // helper the field stays null.
        if (mBaseCommonUtilsInstance == null && getActivity() != null) {
            mBaseCommonUtilsInstance = new BaseCommonUtils(getActivity());
        }
        return mBaseCommonUtilsInstance != null;
    }

    protected boolean isProgressDialogVisible() {
        // Short-circuits, so the utility is asked only when a helper exists.
        return checkBaseCommonUtilsInstance() && mBaseCommonUtilsInstance.isProgressDialogVisible();
    }


    protected void showProgressDialog(boolean mCancelable) {
        if (checkBaseCommonUtilsInstance()) {
            mBaseCommonUtilsInstance.showProgressDialog(mCancelable);
        }
    }

    protected void showProgressDialog() {
        if (checkBaseCommonUtilsInstance()) {
            mBaseCommonUtilsInstance.showProgressDialog();
        }
    }

    protected void showProgressDialog(String title, String content) {
        if (checkBaseCommonUtilsInstance()) {
            mBaseCommonUtilsInstance.showProgressDialog(title, content);
        }
    }

    public void dismissProgressDialog() {
        if (checkBaseCommonUtilsInstance()) {
            mBaseCommonUtilsInstance.dismissProgressDialog();
        }
    }
    public void cancelProgressDialog() {
        if (checkBaseCommonUtilsInstance()) {
            mBaseCommonUtilsInstance.cancelProgressDialog();
        }
    }
    protected void showSuccessDialog(String title, String content) {
        if (checkBaseCommonUtilsInstance()) {
            mBaseCommonUtilsInstance.showSuccessDialog(title, content);
        }
    }

    protected void showSuccessDialog(String title, String content, String confirmText, SweetAlertDialog.OnSweetClickListener confirmClickListener) {
        if (checkBaseCommonUtilsInstance()) {
            mBaseCommonUtilsInstance.showSuccessDialog(title, content, confirmText, confirmClickListener);
        }
    }

    protected void showSuccessDialog(String title, String content, String confirmButtonText, String cancelButtonText, SweetAlertDialog.OnSweetClickListener confirmClickListener, SweetAlertDialog.OnSweetClickListener cancelClickListener) {
        if (checkBaseCommonUtilsInstance()) {
            mBaseCommonUtilsInstance.showSuccessDialog(title, content, confirmButtonText, cancelButtonText, confirmClickListener, cancelClickListener);
        }
    }

    protected void showErrorDialog(String title, String content) {
        if (checkBaseCommonUtilsInstance()) {
            mBaseCommonUtilsInstance.showErrorDialog(title, content);
        }
    }

    protected void showErrorDialog(String title, String content, String confirmText, SweetAlertDialog.OnSweetClickListener confirmClickListener) {
        if (checkBaseCommonUtilsInstance()) {
            mBaseCommonUtilsInstance.showErrorDialog(title, content, confirmText, confirmClickListener);
        }
    }

    protected void showErrorDialog(String title, String content, String confirmButtonText, String cancelButtonText, SweetAlertDialog.OnSweetClickListener confirmClickListener, SweetAlertDialog.OnSweetClickListener cancelClickListener) {
        if (checkBaseCommonUtilsInstance()) {
            mBaseCommonUtilsInstance.showErrorDialog(title, content, confirmButtonText, cancelButtonText, confirmClickListener, cancelClickListener);
        }
    }

    protected void showWarningDialog(String title, String content) {
        if (checkBaseCommonUtilsInstance()) {
            mBaseCommonUtilsInstance.showWarningDialog(title, content);
        }
    }

    protected void showWarningDialog(String title, String content, String confirmText, SweetAlertDialog.OnSweetClickListener confirmClickListener) {
        if (checkBaseCommonUtilsInstance()) {
            mBaseCommonUtilsInstance.showWarningDialog(title, content, confirmText, confirmClickListener);
        }
    }

    protected void showWarningDialog(String title, String content, String confirmButtonText, String cancelButtonText, SweetAlertDialog.OnSweetClickListener confirmClickListener, SweetAlertDialog.OnSweetClickListener cancelClickListener) {
        if (checkBaseCommonUtilsInstance()) {
            mBaseCommonUtilsInstance.showWarningDialog(title, content, confirmButtonText, cancelButtonText, confirmClickListener, cancelClickListener);
        }
    }

    /**
     * Changes the host activity's window, so it affects every fragment in that activity;
     * getActivity() must be non-null here.
     */
    protected void setFullScreen(boolean isOpen) {
        if (isOpen) {
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

}
