package personalization.frozen;

import a.does.not.Exists2;

import android.os.Build;

import com.ali.fixHelper;

/**
 * Receives a service result through one of two overloads: one reports how many packages failed,
 * the other the package name, each alongside the state that was set.
 */
class FrozenFolderShortcutActivity$5$1$1 implements FrozenUtils.ServiceListener {

	static {
		fixHelper.fixfunc(new int[] { 50, 51, 52 });
		if (Build.VERSION.SDK_INT <= 0) {
			Exists2.class.toString();
		}
	}

	@Override
	public void onFinish(boolean setState, int failed) {
		onFinish(setState, (String) null);
	}

	/**
	 * packageName: the package whose state changed.
	 */
	@Override
	public void onFinish(boolean setState, String packageName) {
		FrozenFolderShortcutActivity activity = FrozenFolderShortcutActivity$5.access$0(FrozenFolderShortcutActivity$5$1.access$2(this$2));
		if (setState && this$2.launchApp && packageName != null) {
			FrozenFolderShortcutActivity$5$1.launch(activity, packageName);
		}
		activity.onFinish(FrozenMainLayoutActivity.FrozenViewType.FOLDERAPPLICATION);
	}

	FrozenFolderShortcutActivity$5$1$1(FrozenFolderShortcutActivity$5$1 parent) {
		this.this$2 = parent;
	}

	FrozenFolderShortcutActivity$5$1 this$2;
}
