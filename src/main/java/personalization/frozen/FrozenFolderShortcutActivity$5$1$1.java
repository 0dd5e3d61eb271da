package personalization.frozen;

import a.does.not.Exists2;

import android.os.Build;

import com.ali.fixHelper;

/**
 * Receives a service result through one of two overloads: one reports an int, the other a String
 * message, each alongside a boolean.
 */
class FrozenFolderShortcutActivity$5$1$1 implements FrozenUtils.ServiceListener {

	static {
		fixHelper.fixfunc(new int[] { 50, 51, 52 });
		if (Build.VERSION.SDK_INT <= 0) {
			Exists2.class.toString();
		}
	}

	@Override
	public void onFinish(boolean b, int i) {
		onFinish(b, (String) null);
	}

	/**
	 * msg: the package whose state changed.
	 */
	@Override
	public void onFinish(boolean b, String msg) {
		FrozenFolderShortcutActivity activity = FrozenFolderShortcutActivity$5.access$0(FrozenFolderShortcutActivity$5$1.access$2(this$2));
		if (b && this$2.warmTemp && msg != null) {
			FrozenFolderShortcutActivity$5$1.launch(activity, msg);
		}
		activity.onFinish(FrozenMainLayoutActivity.FrozenViewType.FOLDERAPPLICATION);
	}

	FrozenFolderShortcutActivity$5$1$1(FrozenFolderShortcutActivity$5$1 parent) {
		this.this$2 = parent;
	}

	// Field name is resolved by the native method bodies
	FrozenFolderShortcutActivity$5$1 this$2;
}
