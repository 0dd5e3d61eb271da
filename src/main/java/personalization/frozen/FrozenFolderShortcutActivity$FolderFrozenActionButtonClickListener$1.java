/*
 * Dismiss listener for the folder's circle-menu dialog. It clears the activity's dialog and menu
 * references. The action button opens a dialog only while the dialog reference is null, so without
 * this step the button would never open one again.
 */
package personalization.frozen;

import a.does.not.Exists2;

import android.content.DialogInterface;
import android.os.Build;

import com.ali.fixHelper;

class FrozenFolderShortcutActivity$FolderFrozenActionButtonClickListener$1
		implements DialogInterface.OnDismissListener {

	static {
		fixHelper.fixfunc(new int[] { 1695, 1696 });
		if (Build.VERSION.SDK_INT <= 0) {
			Exists2.class.toString();
		}
	}

	@Override
	public void onDismiss(android.content.DialogInterface dialogInterface) {
		// the next tap on the folder's button opens the dialog again
		FrozenFolderShortcutActivity activity = this$1.getActivity();
		FrozenFolderShortcutActivity.access$9(activity, null);
		FrozenFolderShortcutActivity.access$6(activity, null);
	}

	FrozenFolderShortcutActivity$FolderFrozenActionButtonClickListener$1(
			FrozenFolderShortcutActivity.FolderFrozenActionButtonClickListener parent) {
		this.this$1 = parent;
	}

	FrozenFolderShortcutActivity.FolderFrozenActionButtonClickListener this$1;
}
