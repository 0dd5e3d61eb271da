/*
 * Base activity that registers itself with ActivityTack when created and unregisters when
 * destroyed, and loads the saved primary and accent colors into two static fields before a layout
 * is set. setContentView then paints the action bar, status bar and navigation bar from those
 * fields. onColorSelection updates the fields, saves them to the WINDOW preference store and
 * repaints. The dialog, progress, color-chooser and state-list helpers all go through one
 * BaseCommonUtils that is created lazily and released in onDestroy, beside startActivity
 * overloads, device-admin checks and a delayed self-finish through ReleaseRamTask.
 */
package personalization.frozen.base;

import a.does.not.Exists2;

import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.ColorInt;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.color.ColorChooserDialog;
import com.ali.fixHelper;
import com.astuetz.PagerSlidingTabStrip;

import java.util.Random;

import personalization.common.utils.BuildVersionUtils;
import personalization.frozen.database.PreferenceDb;
import personalization.frozen.database.PreferenceDbIndex;
import personalization.frozen.hope.R;

/**
 * Implements the color chooser callback, so a chosen color comes back to whichever activity is
 * passed to the chooser as its host.
 */
public abstract class BaseAppCompatActivity extends AppCompatActivity implements ColorChooserDialog.ColorCallback {

    /**
     * Static, so it is shared by every activity of this type and read by BaseCommonUtils to
     * preselect the chooser; the black and white defaults only hold until
     * getPersonalizationThemeColor runs in the first onCreate.
     */
    public static int THEMEPrimaryCOLOR = Color.BLACK;
    public static int THEMEAccentCOLOR = Color.WHITE;

    static {
        fixHelper.fixfunc(new int[]{442, 443, 444, 445, 446, 447, 448, 449, 450, 451, 452, 453, 454, 455, 456, 457, 458,
                459, 460, 461, 462, 463, 464, 465, 466, 467, 468, 469, 470, 471, 472, 473, 474, 475, 476, 477, 478, 479,
                480, 481, 482, 483, 484, 485, 486, 487, 488, 489, 490, 491, 492, 493, 494, 495, 496, 497, 498});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    /**
     * Returns whatever BaseApplication stored in its onCreate, and null if called before then.
     */
    public static Context getBaseApplicationContext() {
        return BaseApplication.getBaseApplicationContext();
    }

    protected ActivityTack mActivityTack;
    /**
     * Created on first use by checkBaseCommonUtilsInstance and set back to null in onDestroy, so a
     * later call builds a fresh one bound to this activity.
     */
    private BaseCommonUtils mBaseCommonUtilsInstance;
    /**
     * Stays null until initDevicePolicyManager or checkAdminActive(Context, boolean) fills it.
     */
    public DevicePolicyManager mDevicePolicyManager;
    /**
     * Holds only the last task started by stupidReleaseRAM; a second call replaces the reference
     * and leaves the first task running.
     */
    private AsyncTask<Void, Void, Void> mReleaseRAM;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivityTack = ActivityTack.getInstance();
        mActivityTack.addActivity(this);
        checkBaseCommonUtilsInstance();
        getPersonalizationThemeColor();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        PersonalizationThemeColor(false);
    }


    @SuppressWarnings("unchecked")
    protected void startActivity(String className) {
        startActivity(new Intent().setClassName(this, className));
    }


    @SuppressWarnings("unchecked")
    protected void startActivity(Class<?> cls) {
        startActivity(cls, null);
    }


    protected void startActivity(Class<?> cls, Bundle extras) {
        startActivity(cls, extras, false);
    }

    /**
     * With isKill true the current activity finishes right after launching the new one, so back
     * does not return to it.
     */
    protected void startActivity(Class<?> cls, Bundle extras, boolean isKill) {
        Intent intent = new Intent(this, cls);
        if (extras != null) {
            intent.putExtras(extras);
        }
        startActivity(intent);
        if (isKill) {
            finish();
        }
    }

    /**
     * Launches another app by package name; if the package manager has no launch intent for it,
     * the call does nothing.
     */
    protected void startActivity(String packageName, Bundle extras) {
        Intent intent = getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent != null) {
            if (extras != null) {
                intent.putExtras(extras);
            }
            startActivity(intent);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    /**
     * The constructor only stores the context, so once this runs the field is set and the result
     * is true; callers still use the result as a guard before each delegated call.
     */
    protected boolean checkBaseCommonUtilsInstance() {
        if (mBaseCommonUtilsInstance == null) {
            mBaseCommonUtilsInstance = new BaseCommonUtils(this);
        }
        return mBaseCommonUtilsInstance != null;
    }

    /**
     * Short-circuits to false when no helper exists; otherwise it asks SweetAlertDialogUtils
     * through a static call, so the answer is not tied to this activity.
     */
    protected boolean isProgressDialogVisible() {
        return checkBaseCommonUtilsInstance() && mBaseCommonUtilsInstance.isProgressDialogVisible();
    }


    /**
     * Each dialog method checks the helper first, so a call after onDestroy builds a new helper
     * with this activity instead of dereferencing null.
     */
    protected void showMaterialDialog(String title, String content) {
        if (checkBaseCommonUtilsInstance()) {
            mBaseCommonUtilsInstance.showMaterialDialog(title, content);
        }
    }

    protected void showMaterialDialog(String title, String content, String positiveButtonText, final MaterialDialog.SingleButtonCallback positiveButtonCallback) {
        if (checkBaseCommonUtilsInstance()) {
            mBaseCommonUtilsInstance.showMaterialDialog(title, content, positiveButtonText, positiveButtonCallback);
        }
    }

    protected void showMaterialDialog(String title, String content, String positiveButtonText, String negativeButtonText, final MaterialDialog.SingleButtonCallback positiveButtonCallback, final MaterialDialog.SingleButtonCallback negativeButtonCallback) {
        if (checkBaseCommonUtilsInstance()) {
            mBaseCommonUtilsInstance.showMaterialDialog(title, content, positiveButtonText, negativeButtonText, positiveButtonCallback, negativeButtonCallback);
        }
    }
    protected void showMaterialDialog(Drawable organization_icon, String title, String content) {
        if (checkBaseCommonUtilsInstance()) {
            mBaseCommonUtilsInstance.showMaterialDialog(organization_icon, title, content);
        }
    }

    protected void showMaterialDialog(Drawable organization_icon, String title, String content, String positiveButtonText, final MaterialDialog.SingleButtonCallback positiveButtonCallback) {
        if (checkBaseCommonUtilsInstance()) {
            mBaseCommonUtilsInstance.showMaterialDialog(organization_icon, title, content, positiveButtonText, positiveButtonCallback);
        }
    }

    protected void showMaterialDialog(Drawable organization_icon, String title, String content, String positiveButtonText, String negativeButtonText, final MaterialDialog.SingleButtonCallback positiveButtonCallback, final MaterialDialog.SingleButtonCallback negativeButtonCallback) {
        if (checkBaseCommonUtilsInstance()) {
            mBaseCommonUtilsInstance.showMaterialDialog(organization_icon, title, content, positiveButtonText, negativeButtonText, positiveButtonCallback, negativeButtonCallback);
        }
    }

    /**
     * These progress dialogs are the SweetAlert ones; the MaterialDialog progress dialog of
     * BaseCommonUtils has no wrapper in this class.
     */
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
    /**
     * The success, error and warning overloads differ only in the SweetAlert dialog type that
     * BaseCommonUtils picks; the other arguments pass through unchanged.
     */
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
     * Ignores the return value and calls the helper directly, relying on
     * checkBaseCommonUtilsInstance having just assigned it.
     */
    protected ColorStateList createColorStateList(int normal, int pressed, int focused, int unable) {
        checkBaseCommonUtilsInstance();
        return mBaseCommonUtilsInstance.createColorStateList(normal, pressed, focused, unable);
    }


    protected StateListDrawable createStateDrawable(int normalId, int pressedId, int focusedId) {
        checkBaseCommonUtilsInstance();
        return mBaseCommonUtilsInstance.createStateDrawable(normalId, pressedId, focusedId);
    }


    /**
     * Picks one of three fragment transitions with equal chance; for example nextInt(3) returning
     * 2 selects TRANSIT_FRAGMENT_FADE.
     */
    protected int randomFragmentTransactionStyle() {
        int[] styles = new int[]{FragmentTransaction.TRANSIT_FRAGMENT_OPEN, FragmentTransaction.TRANSIT_FRAGMENT_CLOSE, FragmentTransaction.TRANSIT_FRAGMENT_FADE};
        return styles[new Random().nextInt(styles.length)];
    }

    @Override
    public void onColorSelection(@NonNull ColorChooserDialog dialog, @ColorInt int selectedColor) {
        if (dialog.isAccentMode()) {
            THEMEAccentCOLOR = selectedColor;
        } else {
            THEMEPrimaryCOLOR = selectedColor;
        }
        // apply writes in the background; the static fields already hold the new color, so the
        // repaint below does not wait for the write.
        PreferenceDb.getInstance(this, PreferenceDbIndex.PreferenceIndex.WINDOW).edit()
                .putInt("THEMEPrimaryCOLOR", THEMEPrimaryCOLOR)
                .putInt("THEMEAccentCOLOR", THEMEAccentCOLOR)
                .apply();
        PersonalizationThemeColor(false);
    }

    /**
     * Falls back to the base_default_primary and base_default_accent color resources when nothing
     * is stored, as on first run or after a reset.
     */
    protected void getPersonalizationThemeColor() {
        SharedPreferences mWindowDb = PreferenceDb.getInstance(this, PreferenceDbIndex.PreferenceIndex.WINDOW);
        THEMEPrimaryCOLOR = mWindowDb.getInt("THEMEPrimaryCOLOR", ContextCompat.getColor(this, R.color.base_default_primary));
        THEMEAccentCOLOR = mWindowDb.getInt("THEMEAccentCOLOR", ContextCompat.getColor(this, R.color.base_default_accent));
    }


    /**
     * The action bar is skipped when the activity has none, and the status bar is colored only on
     * Lollipop and later, where Window.setStatusBarColor exists.
     */
    protected void setThemeColor(int color) {
        ActionBar mActionBar = getSupportActionBar();
        if (mActionBar != null) {
            mActionBar.setBackgroundDrawable(new ColorDrawable(color));
        }
        if (BuildVersionUtils.isLollipop()) {
            getWindow().setStatusBarColor(color);
        }
    }

    /**
     * BaseCommonUtils stretches the tabs to fill the strip, makes the dividers transparent and
     * uses color only for the indicator.
     */
    protected void setTabsValue(PagerSlidingTabStrip tabs, final int color) {
        if (checkBaseCommonUtilsInstance()) {
            mBaseCommonUtilsInstance.setTabsValue(tabs, color);
        }
    }

    /**
     * Only toggles the window's fullscreen flag; the action bar stays as it is.
     */
    protected void setFullScreen(boolean isOpen) {
        if (isOpen) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    /**
     * BaseCommonUtils preselects the chooser with the current static primary color.
     */
    public void showColorChooserPrimary() {
        if (checkBaseCommonUtilsInstance()) {
            mBaseCommonUtilsInstance.showColorChooserPrimary();
        }
    }

    public void showColorChooserAccent() {
        if (checkBaseCommonUtilsInstance()) {
            mBaseCommonUtilsInstance.showColorChooserAccent();
        }
    }


    /**
     * With isSetToDefault true, both stored colors are removed and read again, so the fields fall
     * back to the resource defaults before painting; false just repaints with the current fields.
     * Primary colors the action bar and status bar, and accent colors the navigation bar on
     * Lollipop and later.
     */
    protected void PersonalizationThemeColor(boolean isSetToDefault) {
        if (isSetToDefault) {
            PreferenceDb.getInstance(this, PreferenceDbIndex.PreferenceIndex.WINDOW).edit()
                    .remove("THEMEPrimaryCOLOR")
                    .remove("THEMEAccentCOLOR")
                    .apply();
            getPersonalizationThemeColor();
        }
        setThemeColor(THEMEPrimaryCOLOR);
        if (BuildVersionUtils.isLollipop()) {
            getWindow().setNavigationBarColor(THEMEAccentCOLOR);
        }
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
    public void onDestroy() {
        if (mActivityTack != null) {
            mActivityTack.removeActivity(this);
        }
        if (mBaseCommonUtilsInstance != null) {
            mBaseCommonUtilsInstance.destroySelf();
            mBaseCommonUtilsInstance = null;
        }
        super.onDestroy();
    }

    @Override
    public void finish() {
        super.finish();
    }

    /**
     * The task sleeps sleepTime milliseconds off the main thread, then finishes this activity and
     * requests garbage collection; for example 500 finishes it about half a second later.
     */
    protected void stupidReleaseRAM(long sleepTime) {
        mReleaseRAM = new ReleaseRamTask(this, sleepTime);
        mReleaseRAM.execute();
    }

    /**
     * Must run before this field is passed to checkAdminActive(Context, DevicePolicyManager); the
     * boolean overload calls it on demand.
     */
    protected void initDevicePolicyManager() {
        mDevicePolicyManager = (DevicePolicyManager) getSystemService(Context.DEVICE_POLICY_SERVICE);
    }

    /**
     * There are two overloads. One takes an existing DevicePolicyManager, and the other an unused
     * boolean and uses the activity's own DevicePolicyManager.
     */
    protected boolean checkAdminActive(Context context, DevicePolicyManager devicePolicyManager) {
        // getActiveAdmins returns null rather than an empty list when no admin is active, which
        // counts as not active here.
        if (devicePolicyManager == null || devicePolicyManager.getActiveAdmins() == null) {
            return false;
        }
        // Matches on package only, so an admin receiver of any class in the context's package
        // counts as active.
        for (ComponentName admin : devicePolicyManager.getActiveAdmins()) {
            if (admin.getPackageName().equals(context.getPackageName())) {
                return true;
            }
        }
        return false;
    }

    protected boolean checkAdminActive(Context context, boolean unused) {
        // Fetches the system service on first use and reuses it on later calls.
        if (mDevicePolicyManager == null) {
            initDevicePolicyManager();
        }
        return checkAdminActive(context, mDevicePolicyManager);
    }

    /**
     * Opens the system security settings, where the user can activate the admin; nothing here
     * waits for or checks the result.
     */
    public void grantAdminGrant() {
        startActivity(new Intent(Settings.ACTION_SECURITY_SETTINGS));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
