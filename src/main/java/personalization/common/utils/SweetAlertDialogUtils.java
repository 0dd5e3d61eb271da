/*
 * Builds and shows SweetAlertDialog instances for three cases: a progress dialog, in-app alerts,
 * and system alerts whose window type is TYPE_SYSTEM_ALERT so they can appear over other apps.
 * Only the progress dialog is kept, so it alone can later be cancelled, dismissed or checked;
 * alert dialogs are shown and not stored. The alert and system methods do nothing when the context
 * is null, while the progress methods have no such check. System alerts can be closed with the
 * back key but ignore touches outside.
 */
package personalization.common.utils;

import static android.view.WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

import cn.pedant.SweetAlert.SweetAlertDialog;
import cn.pedant.SweetAlert.SweetAlertDialog.OnSweetClickListener;

/**
 * Dialog helpers built on SweetAlertDialog. Only one progress dialog is tracked, in a static field;
 * each showProgressDialog dismisses the earlier one before it takes its place.
 */
public class SweetAlertDialogUtils {
	/**
	 * Holds a dialog bound to the context that created it. It stays set after cancel or dismiss
	 * until destroyProgressDialog or the next showProgressDialog clears it.
	 */
	static SweetAlertDialog mProgressDialog;

	public static void destroyProgressDialog() {
		if (mProgressDialog != null) {
			mProgressDialog.dismiss();
		}
		// Clearing the field makes isProgressDialogVisible report false and lets the next show
		// start from nothing.
		mProgressDialog = null;
	}

	public static boolean isProgressDialogVisible() {
		// False when no dialog is tracked, and also when the tracked one was dismissed or
		// cancelled but not destroyed.
		return mProgressDialog != null && mProgressDialog.isShowing();
	}
	public static void cancelProgressDialog() {
		if (mProgressDialog != null) {
			// Unlike dismiss, cancel also fires the dialog's cancel listener if one is set;
			// neither call clears the field.
			mProgressDialog.cancel();
		}
	}
	public static void dismissProgressDialog() {
		if (mProgressDialog != null) {
			mProgressDialog.dismiss();
		}
	}

	public static void showProgressDialog(Context mContext) {
		// Dismissing first keeps a single progress dialog on screen, since the field can track
		// only one.
		destroyProgressDialog();
		mProgressDialog = new SweetAlertDialog(mContext,SweetAlertDialog.PROGRESS_TYPE);
		mProgressDialog.getProgressHelper().setBarColor(ColorUtils.RandomAnyColor());
		// The title is the platform's "loading" string, found by name in the android package
		// through the system resources rather than the app's own.
		mProgressDialog.setTitleText(Resources.getSystem().getString(Resources.getSystem().getIdentifier("loading", "string", "android")));
		// Not cancelable, so only dismissProgressDialog, cancelProgressDialog or
		// destroyProgressDialog closes it.
		mProgressDialog.setCancelable(false);
		mProgressDialog.show();
	}

	public static void showProgressDialog(Context mContext , boolean canceable) {
		destroyProgressDialog();
		mProgressDialog = new SweetAlertDialog(mContext,SweetAlertDialog.PROGRESS_TYPE);
		mProgressDialog.getProgressHelper().setBarColor(ColorUtils.RandomAnyColor());
		mProgressDialog.setTitleText(Resources.getSystem().getString(Resources.getSystem().getIdentifier("loading", "string", "android")));
		// canceable decides whether the back key can close it; the bar color is random on each
		// call.
		mProgressDialog.setCancelable(canceable);
		mProgressDialog.show();
	}
	public static void showProgressDialog(Context mContext ,String title , String message) {
		destroyProgressDialog();
		mProgressDialog = new SweetAlertDialog(mContext,SweetAlertDialog.PROGRESS_TYPE);
		mProgressDialog.getProgressHelper().setBarColor(ColorUtils.RandomDarkerColor());
		mProgressDialog.setTitleText(title);
		// A null or empty message falls back to the loading string as the content text, so the
		// dialog always shows body text.
		if (!TextUtils.isEmpty(message)) {
			mProgressDialog.setContentText(message);
		} else {
			mProgressDialog.setContentText(Resources.getSystem().getString(Resources.getSystem().getIdentifier("loading", "string", "android")));
		}
		mProgressDialog.setCancelable(false);
		mProgressDialog.show();
	}
	public static void showSweetAlertDialogBased(Context mContext,int type , final String title,final String message,final String confirmText
			, final String cancelText , OnSweetClickListener ConfirmClickListener, OnSweetClickListener CancelClickListener) {
		if(mContext!=null){
			// Both buttons get their text and listeners. The dialog is not stored, so nothing in
			// this class can close it later.
			new SweetAlertDialog(mContext, type)
			.setTitleText(title)
			.setContentText(message)
			.setCancelText(cancelText)
			.setConfirmText(confirmText)
			.setConfirmClickListener(ConfirmClickListener)
			.setCancelClickListener(CancelClickListener)
			.show();
		}
	}
	public static void showSweetAlertDialogBased(Context mContext,int type , final String title,final String message,final String confirmText
			, OnSweetClickListener ClickListener) {
		if(mContext!=null){
			new SweetAlertDialog(mContext, type)
			.setTitleText(title)
			.setContentText(message)
			.setConfirmText(confirmText)
			.setConfirmClickListener(ClickListener)
			.show();
		}
	}
	public static void showSweetAlertDialogBased(Context mContext,int type , String title,String message) {
		if(mContext!=null){
			new SweetAlertDialog(mContext, type)
			.setTitleText(title)
			.setContentText(message)
			.show();
		}
	}
	@SuppressLint("NewApi")
	public static void showSystemDialogBased(Context mContext, String title,String message, int customImage,final String confirmText
			, OnSweetClickListener ClickListener) {
		if(mContext!=null){
			 // customImage is a drawable resource id shown in place of a type icon.
			 SweetAlertDialog Dialog=new SweetAlertDialog(mContext, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
			 Dialog.setTitleText(title)
				.setContentText(message);
				Dialog.setCustomImage(customImage);
				Dialog.setConfirmText(confirmText);
				Dialog.setConfirmClickListener(ClickListener);
				// The window type is set before show, since it must be in place before the window
				// is added. Drawing a system alert window requires the overlay permission.
				Dialog.getWindow().setType(TYPE_SYSTEM_ALERT);
			 	Dialog.setCanceledOnTouchOutside(false);
				Dialog.setCancelable(true);
				Dialog.show();
		}
	}
	@SuppressLint("NewApi")
	public static void showSystemDialogBased(Context mContext, String title,String message, int customImage,final String confirmText
			, final String cancelText ,OnSweetClickListener ConfirmClickListener , OnSweetClickListener CancelClickListener) {
		if(mContext!=null){
			 SweetAlertDialog Dialog=new SweetAlertDialog(mContext, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
			 Dialog.setTitleText(title).setContentText(message);
			 	Dialog.setCustomImage(customImage);
				Dialog.setConfirmText(confirmText);
				Dialog.setCancelText(cancelText);
				Dialog.setCancelClickListener(CancelClickListener);
				Dialog.setConfirmClickListener(ConfirmClickListener);
	  	        Dialog.getWindow().setType(TYPE_SYSTEM_ALERT);
			 	Dialog.setCanceledOnTouchOutside(false);
				Dialog.setCancelable(true);
				Dialog.show();
		}
	}
	
	@SuppressLint("NewApi")
	public static void showSystemDialogBased(Context mContext, String title,String message, int customImage) {
		if(mContext!=null){
			 SweetAlertDialog Dialog=new SweetAlertDialog(mContext, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
			 Dialog.setTitleText(title).setContentText(message);
			 Dialog.setCustomImage(customImage);
	  	     Dialog.getWindow().setType(TYPE_SYSTEM_ALERT);
	  	     Dialog.setCanceledOnTouchOutside(false);
		     Dialog.setCancelable(true);
		     Dialog.show();
				
		}
	}
	@SuppressLint("NewApi")
	public static void showSystemDialogBased(Context mContext, int AlertType, String title,String message,final String confirmText 
			, OnSweetClickListener ClickListener) {
		if(mContext!=null){
			 // AlertType picks the library's icon type instead of a custom image; otherwise this
			 // matches the custom-image overload.
			 SweetAlertDialog Dialog=new SweetAlertDialog(mContext, AlertType);
				 Dialog.setTitleText(title)
				.setContentText(message);
				Dialog.setConfirmText(confirmText);
				Dialog.setConfirmClickListener(ClickListener);
	  	        Dialog.getWindow().setType(TYPE_SYSTEM_ALERT);
			 	Dialog.setCanceledOnTouchOutside(false);
				Dialog.setCancelable(true);
				Dialog.show();
				
		}
	}
	@SuppressLint("NewApi")
	public static void showSystemDialogBased(Context mContext, int AlertType, String title,String message,final String confirmText 
			, final String cancelText ,OnSweetClickListener ConfirmClickListener , OnSweetClickListener CancelClickListener) {
		if(mContext!=null){
			 SweetAlertDialog Dialog=new SweetAlertDialog(mContext, AlertType);
			 Dialog.setTitleText(title).setContentText(message);
				Dialog.setConfirmText(confirmText);
				Dialog.setCancelText(cancelText);
				Dialog.setConfirmClickListener(ConfirmClickListener);
				Dialog.setCancelClickListener(CancelClickListener);
	  	        Dialog.getWindow().setType(TYPE_SYSTEM_ALERT);
			 	Dialog.setCanceledOnTouchOutside(false);
				Dialog.setCancelable(true);
				Dialog.show();
		}
	}
	@SuppressLint("NewApi")
	public static void showSystemDialogBased(Context mContext, int AlertType, String title,String message) {
		if(mContext!=null){
			 SweetAlertDialog Dialog=new SweetAlertDialog(mContext, AlertType);
			 Dialog.setTitleText(title).setContentText(message);
	  	     Dialog.getWindow().setType(TYPE_SYSTEM_ALERT);
	  	     Dialog.setCanceledOnTouchOutside(false);
		     Dialog.setCancelable(true);
		     Dialog.show();
				
		}
	}
	public static void showSweetAlertDialogBased(Context mContext,int type , final String title,final String message,final String confirmText
			, OnSweetClickListener ClickListener ,boolean Cancelable) {
		if(mContext!=null){
			SweetAlertDialog   dialog=new SweetAlertDialog(mContext, type)
			.setTitleText(title)
			.setContentText(message)
			.setConfirmText(confirmText)
			.setConfirmClickListener(ClickListener);
			// Cancelable governs both the back key and touches outside the dialog.
			dialog.setCancelable(Cancelable);
			dialog.setCanceledOnTouchOutside(Cancelable);
			dialog.show();
		}
	}
	public static void showSweetAlertDialogBased(Context mContext,int type , final String title,final String message,final String confirmText
			, OnSweetClickListener ConfirmClickListener,final String cancelText , OnSweetClickListener CancelClickListener ,boolean Cancelable) {
		if(mContext!=null){
			// Unlike the earlier two-button overload, this one takes the confirm listener before
			// the cancel text in its parameter list.
			SweetAlertDialog  dialog=new SweetAlertDialog(mContext, type)
			.setTitleText(title)
			.setContentText(message)
			.setConfirmText(confirmText)
			.setConfirmClickListener(ConfirmClickListener)
			.setCancelText(cancelText)
			.setCancelClickListener(CancelClickListener);
			dialog.setCancelable(Cancelable);
			dialog.setCanceledOnTouchOutside(Cancelable);
			dialog.show();
		}
	}
	
}
