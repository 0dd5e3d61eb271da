package personalization.frozen;

import a.does.not.Exists2;

import android.os.AsyncTask;
import android.os.Build;

import com.ali.fixHelper;

/**
 * AsyncTask calls only the Object overloads. The typed FolderIcon and Void methods are not
 * overrides, so they run only when called directly.
 */
class FrozenFolderShortcutActivity$3 extends AsyncTask<Object, Object, Object> {

	static {
		fixHelper.fixfunc(new int[] { 3476, 3477, 3478, 3479, 3480 });
		if (Build.VERSION.SDK_INT <= 0) {
			Exists2.class.toString();
		}
	}

	/**
	 * Lets the nested animation listener reach the activity that owns this task.
	 */
	static FrozenFolderShortcutActivity access$2(FrozenFolderShortcutActivity$3 task) {
		return task.this$0;
	}

	protected native FolderIcon doInBackground(Void... voids);

	protected native void onPostExecute(FolderIcon folderIcon);

	@Override
	protected native Object doInBackground(Object... objects);

	@Override
	protected native void onPostExecute(Object obj);

	FrozenFolderShortcutActivity$3(FrozenFolderShortcutActivity activity) {
		this.this$0 = activity;
	}

	// Field name is resolved by the native method bodies
	FrozenFolderShortcutActivity this$0;
}
