/*
 * Loads the folder's contents and then shows them; onCreate starts this task. doInBackground runs
 * the database queries off the main thread and returns a FolderIcon whose tag holds the items.
 * onPostExecute runs on the main thread: it stores the icon in the activity, centres it in the
 * root layout and plays the scale-in animation, whose listener then presents the folder. The
 * Object overloads pass through to the typed methods.
 */
package personalization.frozen;

import a.does.not.Exists2;

import android.os.AsyncTask;
import android.os.Build;
import android.view.animation.Animation;

import com.ali.fixHelper;

class FrozenFolderShortcutActivity$3 extends AsyncTask<Object, Object, Object> {

	static {
		fixHelper.fixfunc(new int[] { 3476, 3477, 3478, 3479, 3480 });
		if (Build.VERSION.SDK_INT <= 0) {
			Exists2.class.toString();
		}
	}

	static FrozenFolderShortcutActivity access$2(FrozenFolderShortcutActivity$3 task) {
		return task.this$0;
	}

	protected FolderIcon doInBackground(Void... voids) {
		return FrozenFolderShortcutActivity.access$12(this$0);
	}

	/**
	 * Shows the folder's icon; the folder opens when its entrance animation ends.
	 */
	protected void onPostExecute(FolderIcon folderIcon) {
		// Stored before the animation starts, because $3$1 reads it back from the activity when
		// the animation ends.
		FrozenFolderShortcutActivity.access$13(this$0, folderIcon);
		FrozenFolderShortcutActivity.access$17(this$0).addView(folderIcon, FrozenFolderShortcutActivity.access$18(this$0));
		Animation animation = FrozenFolderShortcutActivity.access$15(this$0);
		animation.setAnimationListener(new FrozenFolderShortcutActivity$3$1(this));
		folderIcon.startAnimation(animation);
	}

	@Override
	protected Object doInBackground(Object... objects) {
		return doInBackground(new Void[0]);
	}

	@Override
	protected void onPostExecute(Object obj) {
		onPostExecute((FolderIcon) obj);
	}

	FrozenFolderShortcutActivity$3(FrozenFolderShortcutActivity activity) {
		this.this$0 = activity;
	}

	FrozenFolderShortcutActivity this$0;
}
