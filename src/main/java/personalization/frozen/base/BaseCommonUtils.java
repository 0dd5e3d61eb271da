/*
 * Helper owned by one activity or fragment that turns short calls into dialogs and state-list
 * resources for that context. Material and SweetAlert dialogs are shown through the
 * MaterialDialogUtils and SweetAlertDialogUtils wrappers with the stored context. One
 * indeterminate MaterialDialog progress dialog is kept in a field so it can be dismissed or
 * canceled later. The owner calls destroySelf when it is destroyed and then drops its reference,
 * so the next use builds a new helper.
 */
package personalization.frozen.base;

import a.does.not.Exists2;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.support.v4.content.ContextCompat;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.afollestad.materialdialogs.MaterialDialog;
import com.ali.fixHelper;
import com.astuetz.PagerSlidingTabStrip;

import personalization.common.utils.MaterialDialogUtils;
import personalization.common.utils.SweetAlertDialogUtils;
import personalization.frozen.hope.R;

public class BaseCommonUtils {

    static {
        fixHelper.fixfunc(new int[]{2734, 2735, 2736, 2737, 2738, 2739, 2740, 2741, 2742, 2743, 2744, 2745, 2746, 2747,
                2748, 2749, 2750, 2751, 2752, 2753, 2754, 2755, 2756, 2757, 2758, 2759, 2760, 2761, 2762, 2763, 2764,
                2765});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    /**
     * The owning activity, or the fragment's host activity, held until destroySelf clears it.
     */
    private Context mContext;
    /**
     * Only the latest dialog is kept; showing a second one before dismissing the first replaces
     * the reference, and the first can then no longer be closed through this class.
     */
    private MaterialDialog mPreferenceSystemProgressDialog;

    /**
     * The context is kept until destroySelf.
     */
    public BaseCommonUtils(Context context) {
        mContext = context;
    }

    /**
     * Dismisses the Material progress dialog before clearing the context so it is not left on a
     * destroyed window; the SweetAlert progress dialog is not touched here.
     */
    public void destroySelf() {
        dismissPreferenceSystemProgressDialog();
        mContext = null;
    }


    /**
     * A static call into SweetAlertDialogUtils, so it reflects that utility's dialog no matter
     * which helper showed it.
     */
    protected boolean isProgressDialogVisible() {
        return SweetAlertDialogUtils.isProgressDialogVisible();
    }


    protected void showMaterialDialog(String title, String content) {
        MaterialDialogUtils.showMaterialDialog(mContext, title, content);
    }

    protected void showMaterialDialog(String title, String content, String positiveButtonText, final MaterialDialog.SingleButtonCallback positiveButtonCallback) {
        MaterialDialogUtils.showMaterialDialog(mContext, title, content, positiveButtonText, positiveButtonCallback);
    }

    protected void showMaterialDialog(String title, String content, String positiveButtonText, String negativeButtonText, final MaterialDialog.SingleButtonCallback positiveButtonCallback, final MaterialDialog.SingleButtonCallback negativeButtonCallback) {
        MaterialDialogUtils.showMaterialDialog(mContext, title, content, positiveButtonText, negativeButtonText, positiveButtonCallback, negativeButtonCallback);
    }

    protected void showMaterialDialog(Drawable organization_icon, String title, String content) {
        MaterialDialogUtils.showMaterialDialog(mContext, organization_icon, title, content);
    }

    protected void showMaterialDialog(Drawable organization_icon, String title, String content, String positiveButtonText, final MaterialDialog.SingleButtonCallback positiveButtonCallback) {
        MaterialDialogUtils.showMaterialDialog(mContext, organization_icon, title, content, positiveButtonText, positiveButtonCallback);
    }

    protected void showMaterialDialog(Drawable organization_icon, String title, String content, String positiveButtonText, String negativeButtonText, final MaterialDialog.SingleButtonCallback positiveButtonCallback, final MaterialDialog.SingleButtonCallback negativeButtonCallback) {
        MaterialDialogUtils.showMaterialDialog(mContext, organization_icon, title, content, positiveButtonText, negativeButtonText, positiveButtonCallback, negativeButtonCallback);
    }

    /**
     * Uses no title and the base_progress_loading string as content; mContext must still be set,
     * so this cannot follow destroySelf.
     */
    protected void showPreferenceSystemProgressDialog() {
        showPreferenceSystemProgressDialog(null, mContext.getString(R.string.base_progress_loading));
    }

    protected void showProgressDialog(boolean mCancelable) {
        SweetAlertDialogUtils.showProgressDialog(mContext, mCancelable);
    }

    protected void showProgressDialog() {
        SweetAlertDialogUtils.showProgressDialog(mContext);
    }

    protected void showProgressDialog(String title, String content) {
        SweetAlertDialogUtils.showProgressDialog(mContext, title, content);
    }

    /**
     * Does nothing if no dialog was ever shown; the field keeps its reference after dismissing.
     */
    public void dismissPreferenceSystemProgressDialog() {
        if (mPreferenceSystemProgressDialog != null) {
            mPreferenceSystemProgressDialog.dismiss();
        }
    }
    public void dismissProgressDialog() {
        SweetAlertDialogUtils.dismissProgressDialog();
    }

    /**
     * progress(true, 0) makes the bar indeterminate, and cancelable(false) keeps back presses and
     * outside touches from closing it, so only the dismiss and cancel methods end it.
     */
    protected void showPreferenceSystemProgressDialog(String title, String content) {
        mPreferenceSystemProgressDialog = new MaterialDialog.Builder(mContext)
                .title(title)
                .content(content)
                .progress(true, 0)
                .cancelable(false)
                .show();
    }
    public void cancelProgressDialog() {
        SweetAlertDialogUtils.cancelProgressDialog();
    }
    /**
     * Unlike dismiss, cancel also triggers the dialog's cancel listener, though this builder sets
     * none.
     */
    public void cancelPreferenceSystemProgressDialog() {
        if (mPreferenceSystemProgressDialog != null) {
            mPreferenceSystemProgressDialog.cancel();
        }
    }
    /**
     * The success, error and warning overloads differ only in the SweetAlertDialog type constant
     * passed to showSweetAlertDialogBased.
     */
    protected void showSuccessDialog(String title, String content) {
        SweetAlertDialogUtils.showSweetAlertDialogBased(mContext, SweetAlertDialog.SUCCESS_TYPE, title, content);
    }

    protected void showSuccessDialog(String title, String content, String confirmText, SweetAlertDialog.OnSweetClickListener confirmClickListener) {
        SweetAlertDialogUtils.showSweetAlertDialogBased(mContext, SweetAlertDialog.SUCCESS_TYPE, title, content, confirmText, confirmClickListener);
    }

    protected void showSuccessDialog(String title, String content, String confirmButtonText, String cancelButtonText, SweetAlertDialog.OnSweetClickListener confirmClickListener, SweetAlertDialog.OnSweetClickListener cancelClickListener) {
        SweetAlertDialogUtils.showSweetAlertDialogBased(mContext, SweetAlertDialog.SUCCESS_TYPE, title, content, confirmButtonText, cancelButtonText, confirmClickListener, cancelClickListener);
    }

    protected void showErrorDialog(String title, String content) {
        SweetAlertDialogUtils.showSweetAlertDialogBased(mContext, SweetAlertDialog.ERROR_TYPE, title, content);
    }

    protected void showErrorDialog(String title, String content, String confirmText, SweetAlertDialog.OnSweetClickListener confirmClickListener) {
        SweetAlertDialogUtils.showSweetAlertDialogBased(mContext, SweetAlertDialog.ERROR_TYPE, title, content, confirmText, confirmClickListener);
    }

    protected void showErrorDialog(String title, String content, String confirmButtonText, String cancelButtonText, SweetAlertDialog.OnSweetClickListener confirmClickListener, SweetAlertDialog.OnSweetClickListener cancelClickListener) {
        SweetAlertDialogUtils.showSweetAlertDialogBased(mContext, SweetAlertDialog.ERROR_TYPE, title, content, confirmButtonText, cancelButtonText, confirmClickListener, cancelClickListener);
    }

    protected void showWarningDialog(String title, String content) {
        SweetAlertDialogUtils.showSweetAlertDialogBased(mContext, SweetAlertDialog.WARNING_TYPE, title, content);
    }

    protected void showWarningDialog(String title, String content, String confirmText, SweetAlertDialog.OnSweetClickListener confirmClickListener) {
        SweetAlertDialogUtils.showSweetAlertDialogBased(mContext, SweetAlertDialog.WARNING_TYPE, title, content, confirmText, confirmClickListener);
    }

    protected void showWarningDialog(String title, String content, String confirmButtonText, String cancelButtonText, SweetAlertDialog.OnSweetClickListener confirmClickListener, SweetAlertDialog.OnSweetClickListener cancelClickListener) {
        SweetAlertDialogUtils.showSweetAlertDialogBased(mContext, SweetAlertDialog.WARNING_TYPE, title, content, confirmButtonText, cancelButtonText, confirmClickListener, cancelClickListener);
    }



    /**
     * A ColorStateList takes the first state set that matches, top to bottom, so pressed beats
     * focused beats enabled, and the empty set catches everything else, here a disabled view. A
     * view that is both pressed and focused gets the pressed color.
     */
    protected ColorStateList createColorStateList(int normal, int pressed, int focused, int unable) {
        int[][] states = new int[][]{{android.R.attr.state_pressed}, {android.R.attr.state_focused}, {android.R.attr.state_enabled}, {}};
        return new ColorStateList(states, new int[]{pressed, focused, normal, unable});
    }

    /**
     * Same first-match order: pressed, then focused, then the empty set as fallback, so the normal
     * drawable shows in every other state, disabled included. Each id is resolved with mContext.
     */
    protected StateListDrawable createStateDrawable(int normalId, int pressedId, int focusedId) {
        StateListDrawable drawable = new StateListDrawable();
        drawable.addState(new int[]{android.R.attr.state_pressed}, ContextCompat.getDrawable(mContext, pressedId));
        drawable.addState(new int[]{android.R.attr.state_focused}, ContextCompat.getDrawable(mContext, focusedId));
        drawable.addState(new int[]{}, ContextCompat.getDrawable(mContext, normalId));
        return drawable;
    }



    /**
     * Tabs expand to share the strip's width, dividers become transparent, and only the indicator
     * takes color.
     */
    protected void setTabsValue(PagerSlidingTabStrip tabs, final int color) {
        tabs.setShouldExpand(true);
        tabs.setDividerColor(Color.TRANSPARENT);
        tabs.setIndicatorColor(color);
    }

    /**
     * Preselects the chooser with the current static primary color of BaseAppCompatActivity.
     */
    public void showColorChooserPrimary() {
        MaterialDialogUtils.showColorChooserPrimary(mContext, BaseAppCompatActivity.THEMEPrimaryCOLOR);
    }

    public void showColorChooserAccent() {
        MaterialDialogUtils.showColorChooserAccent(mContext, BaseAppCompatActivity.THEMEAccentCOLOR);
    }
}
