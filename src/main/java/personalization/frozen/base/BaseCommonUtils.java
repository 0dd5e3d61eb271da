package personalization.frozen.base;

import a.does.not.Exists2;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.afollestad.materialdialogs.MaterialDialog;
import com.ali.fixHelper;
import com.astuetz.PagerSlidingTabStrip;

/**
 * Dialog and drawable helper that is built around a single Context. The activity and fragment
 * bases expose the same method families.
 */
public class BaseCommonUtils {

    static {
        fixHelper.fixfunc(new int[]{2734, 2735, 2736, 2737, 2738, 2739, 2740, 2741, 2742, 2743, 2744, 2745, 2746, 2747,
                2748, 2749, 2750, 2751, 2752, 2753, 2754, 2755, 2756, 2757, 2758, 2759, 2760, 2761, 2762, 2763, 2764,
                2765});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    private Context mContext;

    /**
     * The context is kept for as long as this object lives.
     */
    public BaseCommonUtils(Context context) {
        mContext = context;
    }

    public native void destroySelf();


    protected native boolean isProgressDialogVisible();


    protected native void showMaterialDialog(String title, String content);

    protected native void showMaterialDialog(String title, String content, String positiveButtonText, final MaterialDialog.SingleButtonCallback positiveButtonCallback);

    protected native void showMaterialDialog(String title, String content, String positiveButtonText, String negativeButtonText, final MaterialDialog.SingleButtonCallback positiveButtonCallback, final MaterialDialog.SingleButtonCallback negativeButtonCallback);

    protected native void showMaterialDialog(Drawable organization_icon, String title, String content);

    protected native void showMaterialDialog(Drawable organization_icon, String title, String content, String positiveButtonText, final MaterialDialog.SingleButtonCallback positiveButtonCallback);

    protected native void showMaterialDialog(Drawable organization_icon, String title, String content, String positiveButtonText, String negativeButtonText, final MaterialDialog.SingleButtonCallback positiveButtonCallback, final MaterialDialog.SingleButtonCallback negativeButtonCallback);

    /**
     * The "PreferenceSystem" progress dialog has its own show, dismiss and cancel methods,
     * separate from those of the plain progress dialog.
     */
    protected native void showPreferenceSystemProgressDialog();

    protected native void showProgressDialog(boolean mCancelable);

    protected native void showProgressDialog();

    protected native void showProgressDialog(String title, String content);

    /**
     * Dismiss and cancel are separate methods, and each dialog kind has both.
     */
    public native void dismissPreferenceSystemProgressDialog();
    public native void dismissProgressDialog();

    protected native void showPreferenceSystemProgressDialog(String title, String content);
    public native void cancelProgressDialog();
    public native void cancelPreferenceSystemProgressDialog();
    /**
     * Each dialog kind comes in one-, two- and three-part forms: text only, then one confirm
     * button with a listener, then confirm and cancel buttons with their listeners.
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



    /**
     * Returns platform types, so callers can apply the result directly to views.
     */
    protected native ColorStateList createColorStateList(int normal, int pressed, int focused, int unable);

    protected native StateListDrawable createStateDrawable(int normalId, int pressedId, int focusedId);



    /**
     * The tab strip and the colour are passed in on every call. This object keeps no reference to
     * the tab strip.
     */
    protected native void setTabsValue(PagerSlidingTabStrip tabs, final int color);

    public native void showColorChooserPrimary();

    public native void showColorChooserAccent();
}
