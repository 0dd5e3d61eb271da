package personalization.frozen.base;

import a.does.not.Exists2;

import android.app.admin.DevicePolicyManager;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.ColorInt;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.color.ColorChooserDialog;
import com.ali.fixHelper;
import com.astuetz.PagerSlidingTabStrip;

/**
 * Abstract base for the app's activities. It implements ColorChooserDialog.ColorCallback, so a
 * colour chooser opened from an activity reports its result back through onColorSelection.
 */
public abstract class BaseAppCompatActivity extends AppCompatActivity implements ColorChooserDialog.ColorCallback {

    /**
     * These are static, so the theme colours are shared by every activity in the process. They
     * start as black primary and white accent until something assigns them.
     */
    public static int THEMEPrimaryCOLOR = Color.BLACK;
    public static int THEMEAccentCOLOR = Color.WHITE;

    static {
        // Runs once, when the class is first loaded, before any method of the class can run.
        fixHelper.fixfunc(new int[]{442, 443, 444, 445, 446, 447, 448, 449, 450, 451, 452, 453, 454, 455, 456, 457, 458,
                459, 460, 461, 462, 463, 464, 465, 466, 467, 468, 469, 470, 471, 472, 473, 474, 475, 476, 477, 478, 479,
                480, 481, 482, 483, 484, 485, 486, 487, 488, 489, 490, 491, 492, 493, 494, 495, 496, 497, 498});
        // SDK_INT is at least 1 on any Android device, so this body does not run. The class
        // reference stays in the code all the same.
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    /**
     * Static, so code without an activity instance can reach the application context. It returns
     * null until BaseApplication.onCreate has run.
     */
    public static Context getBaseApplicationContext() {
        return BaseApplication.getBaseApplicationContext();
    }

    protected ActivityTack mActivityTack;
    private BaseCommonUtils mBaseCommonUtilsInstance;
    public DevicePolicyManager mDevicePolicyManager;
    /**
     * Same AsyncTask<Void, Void, Void> shape as ReleaseRamTask.
     */
    private AsyncTask<Void, Void, Void> mReleaseRAM;

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    public native void setContentView(int layoutResID);


    @SuppressWarnings("unchecked")
    protected native void startActivity(String className);


    @SuppressWarnings("unchecked")
    protected native void startActivity(Class<?> cls);


    protected native void startActivity(Class<?> cls, Bundle extras);

    protected native void startActivity(Class<?> cls, Bundle extras, boolean isKill);

    protected native void startActivity(String packageName, Bundle extras);

    @Override
    protected native void onStart();

    @Override
    protected native void onStop();

    @Override
    protected native void onRestart();

    protected native boolean checkBaseCommonUtilsInstance();

    protected native boolean isProgressDialogVisible();


    /**
     * The overloads differ only in the optional icon, button texts and callbacks. The shorter
     * forms take no callbacks.
     */
    protected native void showMaterialDialog(String title, String content);

    protected native void showMaterialDialog(String title, String content, String positiveButtonText, final MaterialDialog.SingleButtonCallback positiveButtonCallback);

    protected native void showMaterialDialog(String title, String content, String positiveButtonText, String negativeButtonText, final MaterialDialog.SingleButtonCallback positiveButtonCallback, final MaterialDialog.SingleButtonCallback negativeButtonCallback);
    protected native void showMaterialDialog(Drawable organization_icon, String title, String content);

    protected native void showMaterialDialog(Drawable organization_icon, String title, String content, String positiveButtonText, final MaterialDialog.SingleButtonCallback positiveButtonCallback);

    protected native void showMaterialDialog(Drawable organization_icon, String title, String content, String positiveButtonText, String negativeButtonText, final MaterialDialog.SingleButtonCallback positiveButtonCallback, final MaterialDialog.SingleButtonCallback negativeButtonCallback);

    protected native void showProgressDialog(boolean mCancelable);

    protected native void showProgressDialog();

    protected native void showProgressDialog(String title, String content);

    public native void dismissProgressDialog();
    public native void cancelProgressDialog();
    /**
     * The success, error and warning groups use SweetAlertDialog listeners, while
     * showMaterialDialog uses MaterialDialog callbacks. A caller must pass the listener type that
     * matches the group.
     */
    protected native void showSuccessDialog(String title, String content);

    protected native void showSuccessDialog(String title, String content, String confirmText, SweetAlertDialog.OnSweetClickListener confirmClickListener);

    protected native void showSuccessDialog(String title, String content, String confirmButtonText, String cancelButtonText, SweetAlertDialog.OnSweetClickListener confirmClickListener, SweetAlertDialog.OnSweetClickListener cancelClickListener);

    protected native void showErrorDialog(String title, String content);

    protected native void showErrorDialog(String title, String content, String confirmText, SweetAlertDialog.OnSweetClickListener confirmClickListener);

    protected native void showErrorDialog(String title, String content, String confirmButtonText, String cancelButtonText, SweetAlertDialog.OnSweetClickListener confirmClickListener, SweetAlertDialog.OnSweetClickListener cancelClickListener);
    protected native void showWarningDialog(String title, String content);

    protected native void showWarningDialog(String title, String content, String confirmText, SweetAlertDialog.OnSweetClickListener confirmClickListener);

    protected native void showWarningDialog(String title, String content, String confirmButtonText, String cancelButtonText, SweetAlertDialog.OnSweetClickListener confirmClickListener, SweetAlertDialog.OnSweetClickListener cancelClickListener);

    protected native ColorStateList createColorStateList(int normal, int pressed, int focused, int unable);


    protected native StateListDrawable createStateDrawable(int normalId, int pressedId, int focusedId);


    protected native int randomFragmentTransactionStyle();

    @Override
    public native void onColorSelection(@NonNull ColorChooserDialog dialog, @ColorInt int selectedColor);

    protected native void getPersonalizationThemeColor();


    protected native void setThemeColor(int color);

    protected native void setTabsValue(PagerSlidingTabStrip tabs, final int color);

    protected native void setFullScreen(boolean isOpen);

    public native void showColorChooserPrimary();

    public native void showColorChooserAccent();


    protected native void PersonalizationThemeColor(boolean isSetToDefault);

    @Override
    public native View onCreateView(String name, Context context, AttributeSet attrs);

    @Override
    public native View onCreateView(View parent, String name, Context context, AttributeSet attrs);

    @Override
    public native void onDestroy();

    @Override
    public native void finish();

    protected native void stupidReleaseRAM(long sleepTime);

    protected native void getDevicePolicyManager();

    /**
     * There are two overloads. One takes an existing DevicePolicyManager, and the other takes only
     * a boolean.
     */
    protected native boolean checkAdminActive(Context context, DevicePolicyManager locker);

    protected native boolean checkAdminActive(Context context, boolean todoBoolean);

    public native void grantAdminGrant();

    @Override
    public native boolean onCreateOptionsMenu(Menu menu);

    @Override
    public native boolean onOptionsItemSelected(MenuItem item);

    @Override
    public native void onPause();

    @Override
    public native void onResume();
}
