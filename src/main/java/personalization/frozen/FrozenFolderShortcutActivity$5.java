package personalization.frozen;

import a.does.not.Exists2;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Build;

import com.ali.fixHelper;

import personalization.common.utils.AppUtil;

/**
 * A dialog button listener that carries one application's package name, state, title and icon,
 * all fixed at construction.
 */
class FrozenFolderShortcutActivity$5 implements DialogInterface.OnClickListener {

	static {
		fixHelper.fixfunc(new int[] { 2027, 2028 });
		if (Build.VERSION.SDK_INT <= 0) {
			Exists2.class.toString();
		}
	}

	static FrozenFolderShortcutActivity access$0(FrozenFolderShortcutActivity$5 listener) {
		return listener.this$0;
	}

	@Override
	public void onClick(android.content.DialogInterface dialog, int i) {
		// The dialog lists the actions in the order of the activity's AppItemActionIndex values,
		// from AppItemActionIndexRUN (1000) to AppItemActionIndexUNINSTALL (1004)
		switch (1000 + i) {
		case 1000: // AppItemActionIndexRUN: unfreezes a frozen app first
		case 1001: // AppItemActionIndexFROZEN: freezes or unfreezes the app
			FrozenFolderShortcutActivity$5$1 task = new FrozenFolderShortcutActivity$5$1(this, val$isDisabled, val$packageName);
			task.launchApp = i == 0;
			task.execute();
			break;
		case 1002: // AppItemActionIndexSHORTCUT
			FrozenFolderShortcutActivity.access$23(this$0, val$title, val$icon, FrozenApplicationShortcutActivity.class, val$packageName);
			break;
		case 1003: // AppItemActionIndexMARKET
			AppUtil.checkoutThisApplicationOverMarketByPackageName(FrozenFolderShortcutActivity.access$3(this$0), val$packageName);
			break;
		case 1004: // AppItemActionIndexUNINSTALL
			AppUtil.uninstallApk(FrozenFolderShortcutActivity.access$3(this$0), val$packageName);
			break;
		}
	}

	FrozenFolderShortcutActivity$5(FrozenFolderShortcutActivity activity,
			String packageName, boolean isDisabled,
			String title, Drawable icon) {
		this.this$0 = activity;
		this.val$packageName = packageName;
		this.val$isDisabled = isDisabled;
		this.val$title = title;
		this.val$icon = icon;
	}

	FrozenFolderShortcutActivity this$0;
	private String val$packageName;
	private boolean val$isDisabled;
	private String val$title;
	private Drawable val$icon;
}
