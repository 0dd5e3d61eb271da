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
	public native void onFinish(boolean b, int i);

	@Override
	public native void onFinish(boolean b, String msg);

	FrozenFolderShortcutActivity$5$1$1(FrozenFolderShortcutActivity$5$1 parent) {
		this.this$2 = parent;
	}

	// Field name is resolved by the native method bodies
	FrozenFolderShortcutActivity$5$1 this$2;
}
