package personalization.frozen.base;

import a.does.not.Exists2;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.ali.fixHelper;

/**
 * Base for support-library fragments. It mirrors the dialog and startActivity helpers of
 * BaseAppCompatActivity.
 */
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
     * Kept per fragment instance, not shared between fragments.
     */
    private BaseCommonUtils mBaseCommonUtilsInstance;

    /**
     * Same static lookup as the activity base, so it also returns null before
     * BaseApplication.onCreate.
     */
    public static Context getBaseApplicationContext() {
        return BaseApplication.getBaseApplicationContext();
    }

    @Override
    public native void onPause();

    @Override
    public native void onStop();

    @Override
    public native void onDestroy();

    /**
     * A pause/resume pair keyed by page name, so both calls for one page should use the same
     * pageName.
     */
    native void onPauseUmengAnalytics(String pageName);

    native void onResumeUmengAnalytics(String pageName);


    @Override
    public native void onResume();

    /**
     * An eventKey and a tag are passed through for each analytics event.
     */
    protected native void UmengAnalytics(String eventKey, String tag);

    @SuppressWarnings("unchecked")
    protected native void startActivity(String className);

    @SuppressWarnings("unchecked")
    protected native void startActivity(String className, Bundle extras);

    protected native void startActivity(Class<?> cls);

    protected native void startActivity(Class<?> cls, Bundle extras);

    @Override
    public native void onStart();

    @Override
    public native void onCreate(@Nullable Bundle savedInstanceState);

    @Override
    public native void onViewCreated(View view, @Nullable Bundle savedInstanceState);

    protected native boolean checkBaseCommonUtilsInstance();

    protected native boolean isProgressDialogVisible();


    protected native void showProgressDialog(boolean mCancelable);

    protected native void showProgressDialog();

    protected native void showProgressDialog(String title, String content);

    public native void dismissProgressDialog();
    public native void cancelProgressDialog();
    protected native void showSuccessDialog(String title, String content);

    protected native void showSuccessDialog(String title, String content, String confirmText, SweetAlertDialog.OnSweetClickListener confirmClickListener);

    protected native void showSuccessDialog(String title, String content, String confirmButtonText, String cancelButtonText, SweetAlertDialog.OnSweetClickListener confirmClickListener, SweetAlertDialog.OnSweetClickListener cancelClickListener);

    protected native void showErrorDialog(String title, String content);

    protected native void showErrorDialog(String title, String content, String confirmText, SweetAlertDialog.OnSweetClickListener confirmClickListener);

    protected native void showErrorDialog(String title, String content, String confirmButtonText, String cancelButtonText, SweetAlertDialog.OnSweetClickListener confirmClickListener, SweetAlertDialog.OnSweetClickListener cancelClickListener);

    protected native void showWarningDialog(String title, String content);

    protected native void showWarningDialog(String title, String content, String confirmText, SweetAlertDialog.OnSweetClickListener confirmClickListener);

    protected native void showWarningDialog(String title, String content, String confirmButtonText, String cancelButtonText, SweetAlertDialog.OnSweetClickListener confirmClickListener, SweetAlertDialog.OnSweetClickListener cancelClickListener);

    /**
     * Same signature as the activity's setFullScreen.
     */
    protected native void setFullScreen(boolean isOpen);

}
