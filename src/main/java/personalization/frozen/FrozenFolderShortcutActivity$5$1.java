package personalization.frozen;

import a.does.not.Exists2;

import android.os.AsyncTask;
import android.os.Build;

import com.ali.fixHelper;

/**
 * A raw AsyncTask, so only the Object overloads are called by the framework. The Void-typed
 * methods run only when called directly.
 */
class FrozenFolderShortcutActivity$5$1 extends AsyncTask {

	static {
		fixHelper.fixfunc(new int[] { 3157, 3158, 3159, 3160, 3161 });
		if (Build.VERSION.SDK_INT <= 0) {
			Exists2.class.toString();
		}
	}

	static FrozenFolderShortcutActivity$5 access$2(FrozenFolderShortcutActivity$5$1 task) {
		return task.this$1;
	}

	protected native Void doInBackground(Void... voids);

	protected native void onPostExecute(Void result);

	@Override
	protected native Object doInBackground(Object... objects);

	@Override
	protected native void onPostExecute(Object obj);

	/**
	 * Values are stored by position: the boolean goes to val$isDisabled and the string to
	 * val$packageName.
	 */
	FrozenFolderShortcutActivity$5$1(FrozenFolderShortcutActivity$5 parent,
			boolean notFrozen, String aPackage) {
		this.this$1 = parent;
		this.val$isDisabled = notFrozen;
		this.val$packageName = aPackage;
	}

	/**
	 * Not set in Java, so this starts as null and warmTemp starts as false.
	 */
	FrozenUtils InternalFrozeUtils;
	boolean warmTemp;
	// Field names are resolved by the native method bodies
	FrozenFolderShortcutActivity$5 this$1;
	private boolean val$isDisabled;
	private String val$packageName;
}
