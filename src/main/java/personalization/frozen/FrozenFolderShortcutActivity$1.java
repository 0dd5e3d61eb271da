package personalization.frozen;

import a.does.not.Exists2;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

/**
 * A click listener tied to one activity. It keeps that activity alive for as long as the view
 * keeps the listener.
 */
class FrozenFolderShortcutActivity$1 implements View.OnClickListener {

	static {
		fixHelper.fixfunc(new int[] { 3544, 3545 });
		if (Build.VERSION.SDK_INT <= 0) {
			Exists2.class.toString();
		}
	}

	@Override
	public native void onClick(View view);

	FrozenFolderShortcutActivity$1(FrozenFolderShortcutActivity activity) {
		this.this$0 = activity;
	}

	// Field name is resolved by the native method bodies
	FrozenFolderShortcutActivity this$0;
}
