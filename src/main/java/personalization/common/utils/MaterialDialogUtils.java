/*
 * Builds and shows dialogs from the Material Dialogs library in three groups. In-app message
 * dialogs take an optional icon, buttons and callbacks. Color pickers cover accent and primary
 * colors, and system-alert dialogs are shown above other apps. No dialog handle is returned, so
 * callers react only through the button or dismiss callbacks they pass in. The overloads differ
 * only in which builder options they set and share no state.
 */
package personalization.common.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.view.WindowManager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.color.ColorChooserDialog;

import personalization.frozen.base.BaseAppCompatActivity;
import personalization.frozen.hope.R;

/**
 * Each overload builds the dialog and shows it at once. The message dialog overloads silently do
 * nothing when the context is null.
 */
public class MaterialDialogUtils {

    public MaterialDialogUtils() {

    }

    public static void showMaterialDialog(Context mContext, String title, String message, String confirmText, String cancelText,
                                          MaterialDialog.SingleButtonCallback ConfirmClickListener,
                                          MaterialDialog.SingleButtonCallback CancelClickListener) {
        if (mContext != null) {
            // Positive and negative presses go to separate callbacks, unlike the system variants
            // below, which route every press through one onAny callback.
            new MaterialDialog.Builder(mContext)
                    .title(title)
                    .content(message)
                    .positiveText(confirmText)
                    .negativeText(cancelText)
                    .onPositive(ConfirmClickListener)
                    .onNegative(CancelClickListener)
                    .build()
                    .show();
        }
    }


    public static void showMaterialDialog(Context mContext, Drawable icon, String title, String message, String confirmText,
                                          String cancelText,
                                          MaterialDialog.SingleButtonCallback ConfirmClickListener,
                                          MaterialDialog.SingleButtonCallback CancelClickListener) {
        if (mContext != null) {
            // maxIconSize(128) limits the size at which the icon is drawn, so a large drawable
            // does not set the dialog's icon size.
            new MaterialDialog.Builder(mContext)
                    .title(title)
                    .content(message)
                    .icon(icon)
                    .positiveText(confirmText)
                    .negativeText(cancelText)
                    .maxIconSize(128)
                    .onPositive(ConfirmClickListener)
                    .onNegative(CancelClickListener)
                    .build()
                    .show();
        }
    }

    public static void showMaterialDialog(Context mContext, Drawable icon, String title, String message, String confirmText,
                                          String cancelText,
                                          MaterialDialog.SingleButtonCallback ConfirmClickListener,
                                          MaterialDialog.SingleButtonCallback CancelClickListener,
                                          DialogInterface.OnDismissListener DismissListener) {
        if (mContext != null) {
            // Same as the icon overload above, plus a dismiss listener that runs however the
            // dialog closes, whether by a button, the back key or an outside touch.
            new MaterialDialog.Builder(mContext)
                    .title(title)
                    .content(message)
                    .icon(icon)
                    .positiveText(confirmText)
                    .negativeText(cancelText)
                    .maxIconSize(128)
                    .onPositive(ConfirmClickListener)
                    .onNegative(CancelClickListener)
                    .dismissListener(DismissListener)
                    .build()
                    .show();
        }
    }

    public static void showMaterialDialog(Context mContext, String title, String message, String confirmText,
                                          MaterialDialog.SingleButtonCallback ConfirmClickListener) {
        if (mContext != null) {
            // Single-button form: it has only a positive button and its callback, with no negative
            // option.
            new MaterialDialog.Builder(mContext)
                    .title(title)
                    .content(message)
                    .positiveText(confirmText)
                    .onPositive(ConfirmClickListener)
                    .build()
                    .show();
        }
    }

    public static void showMaterialDialog(Context mContext, Drawable icon, String title, String message, String confirmText,
                                          MaterialDialog.SingleButtonCallback ConfirmClickListener) {
        if (mContext != null) {
            new MaterialDialog.Builder(mContext)
                    .title(title)
                    .content(message)
                    .icon(icon)
                    .positiveText(confirmText)
                    .maxIconSize(128)
                    .onPositive(ConfirmClickListener)
                    .build()
                    .show();
        }
    }

    public static void showMaterialDialog(Context mContext, String message) {
        if (mContext != null) {
            // No title or buttons are added; the dialog carries only the message text.
            new MaterialDialog.Builder(mContext)
                    .content(message)
                    .build()
                    .show();
        }
    }

    public static void showMaterialDialog(Context mContext, String title, String message) {
        if (mContext != null) {
            new MaterialDialog.Builder(mContext)
                    .title(title)
                    .content(message)
                    .build()
                    .show();
        }
    }


    public static void showMaterialDialog(Context mContext, Drawable icon, String title, String message) {
        if (mContext != null) {
            // autoDismiss(true) is set, but no buttons are added, so there is no button press for
            // it to act on.
            new MaterialDialog.Builder(mContext)
                    .title(title)
                    .content(message)
                    .icon(icon)
                    .autoDismiss(true)
                    .maxIconSize(128)
                    .build()
                    .show();
        }
    }

    public static void showMaterialDialog(Context mContext, Drawable icon, String title, Spanned message) {
        if (mContext != null) {
            // Takes a Spanned so that formatted text keeps its spans, such as styling or links, in
            // the content area.
            new MaterialDialog.Builder(mContext)
                    .title(title)
                    .content(message)
                    .icon(icon)
                    .autoDismiss(true)
                    .maxIconSize(128)
                    .build()
                    .show();
        }
    }


    public static void showColorChooserAccent(Context mContext, int accentPreselectCOLOR) {
        // mContext must be a BaseAppCompatActivity. It is cast with no null or type check, and the
        // chosen color is reported back to that activity. accentMode(true) offers the accent
        // palette, and preselect highlights the given color.
        new ColorChooserDialog.Builder(
                (BaseAppCompatActivity) mContext, R.string.md_color_palette)
                .titleSub(R.string.md_color_palette)
                .accentMode(true)
                .preselect(accentPreselectCOLOR)
                .show();
    }

    public static void showColorChooserPrimary(Context mContext, int primaryPreselectCOLOR) {
        // Same as the accent chooser, but without accentMode, so the primary palette is shown.
        new ColorChooserDialog.Builder(
                (BaseAppCompatActivity) mContext, R.string.md_color_palette)
                .titleSub(R.string.md_color_palette)
                .preselect(primaryPreselectCOLOR)
                .show();
    }

    // System alert dialogs can be shown without an activity context
    public static void showMaterialSystemDialogBased(Context mContext, Drawable icon, String title, String message, String positive,
                                                     String negative, MaterialDialog.SingleButtonCallback callBack) {
        if (mContext != null) {
            // onAny sends every button press to the one callback, which tells positive from
            // negative by its DialogAction argument.
            MaterialDialog Dialog = new MaterialDialog.Builder(mContext)
                    .title(title)
                    .content(message)
                    .icon(icon)
                    .autoDismiss(true)
                    .maxIconSize(128)
                    .positiveText(positive)
                    .negativeText(negative)
                    .onAny(callBack)
                    .build();
            // The window type must be set on the built dialog before show(), while its window is
            // not yet added; a system-alert window needs the system alert window permission.
            Dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
            // The back key and outside touches are both blocked, so only a button press closes the
            // dialog, through autoDismiss(true).
            Dialog.setCancelable(false);
            Dialog.setCanceledOnTouchOutside(false);
            Dialog.show();
        }
    }


    public static void showMaterialSystemDialogBased(Context mContext, Drawable icon, String title, String message, String positive) {
        if (mContext != null) {
            // Without a callback, pressing the positive button only dismisses the dialog through
            // autoDismiss.
            MaterialDialog Dialog = new MaterialDialog.Builder(mContext)
                    .title(title)
                    .content(message)
                    .icon(icon)
                    .autoDismiss(true)
                    .maxIconSize(128)

                    .positiveText(positive)
                    .build();
            Dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
            Dialog.setCancelable(false);
            Dialog.setCanceledOnTouchOutside(false);
            Dialog.show();
        }
    }

    public static void showMaterialSystemDialogBased(Context mContext, String title, String message, String positive, String negative,
                                                     MaterialDialog.SingleButtonCallback callBack) {
        if (mContext != null) {
            // Variant of the two-button system dialog without an icon; the title, the message and
            // the onAny callback behave as above.
            MaterialDialog Dialog = new MaterialDialog.Builder(mContext)
                    .title(title)
                    .content(message)
                    .autoDismiss(true)
                    .positiveText(positive)
                    .negativeText(negative)
                    .onAny(callBack)
                    .build();
            Dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
            Dialog.setCancelable(false);
            Dialog.setCanceledOnTouchOutside(false);
            Dialog.show();
        }
    }

    public static void showMaterialSystemDialogBased(Context mContext, String title, String message, String positive,
                                                     MaterialDialog.SingleButtonCallback callBack) {
        if (mContext != null) {
            // One positive button; its press reaches callBack through onAny and also closes the
            // dialog through autoDismiss.
            MaterialDialog Dialog = new MaterialDialog.Builder(mContext)
                    .title(title)
                    .content(message)
                    .autoDismiss(true)
                    .positiveText(positive)
                    .onAny(callBack)
                    .build();
            Dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
            Dialog.setCancelable(false);
            Dialog.setCanceledOnTouchOutside(false);
            Dialog.show();
        }
    }

}
