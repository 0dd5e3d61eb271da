/*
 * Root-layout click listener set in onCreate: a tap that reaches the root, outside the clickable
 * folder, slides the folder down and finishes the activity, or finishes at once before the folder
 * appears.
 */
package personalization.frozen;

import a.does.not.Exists2;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class FrozenFolderShortcutActivity$1 implements View.OnClickListener {

	static {
		fixHelper.fixfunc(new int[] { 3544, 3545 });
		if (Build.VERSION.SDK_INT <= 0) {
			Exists2.class.toString();
		}
	}

	@Override
	public void onClick(View view) {
		// a tap around the folder closes it
		FrozenFolderShortcutActivity.access$5(this$0);
	}

	FrozenFolderShortcutActivity$1(FrozenFolderShortcutActivity activity) {
		this.this$0 = activity;
	}

	FrozenFolderShortcutActivity this$0;
}
