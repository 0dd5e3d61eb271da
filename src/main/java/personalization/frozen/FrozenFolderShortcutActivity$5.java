package personalization.frozen;

import a.does.not.Exists2;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Build;

import com.ali.fixHelper;

/**
 * A dialog button listener that carries one application's name, state, title and icon, all fixed
 * at construction.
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
	public native void onClick(android.content.DialogInterface dialog, int i);

	/**
	 * Fields are filled by argument position, not parameter name. The first string lands in
	 * val$packageName and the second in val$title, so callers must pass them in that order.
	 */
	FrozenFolderShortcutActivity$5(FrozenFolderShortcutActivity activity,
			String applicationName, boolean notExists,
			String applicationPackage, Drawable applicationIconDrawable) {
		this.this$0 = activity;
		this.val$packageName = applicationName;
		this.val$isDisabled = notExists;
		this.val$title = applicationPackage;
		this.val$icon = applicationIconDrawable;
	}

	// Field names are resolved by the native method bodies
	FrozenFolderShortcutActivity this$0;
	private String val$packageName;
	private boolean val$isDisabled;
	private String val$title;
	private Drawable val$icon;
}
