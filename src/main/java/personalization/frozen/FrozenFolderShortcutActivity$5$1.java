package personalization.frozen;

import a.does.not.Exists2;

import android.os.AsyncTask;
import android.os.Build;

import com.ali.fixHelper;

import personalization.common.utils.AppUtil;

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

	protected Void doInBackground(Void... voids) {
		FrozenFolderShortcutActivity activity = FrozenFolderShortcutActivity$5.access$0(this$1);
		InternalFrozeUtils = new FrozenUtils(new FrozenFolderShortcutActivity$5$1$1(this), FrozenFolderShortcutActivity.access$3(activity),
				FrozenFolderShortcutActivity.access$21(activity), FrozenFolderShortcutActivity.access$22(activity));
		return null;
	}

	/**
	 * launchApp: run the app. One that is not frozen starts at once; otherwise the app's state is
	 * switched, and $5$1$1 runs it once it is unfrozen.
	 */
	protected void onPostExecute(Void result) {
		if (launchApp && !val$isDisabled) {
			launch(FrozenFolderShortcutActivity$5.access$0(this$1), val$packageName);
		} else {
			InternalFrozeUtils.setApplicationState(val$isDisabled, val$packageName);
		}
	}

	/**
	 * Starts the app and closes the folder, or tells that the app can't be launched.
	 */
	static void launch(FrozenFolderShortcutActivity activity, String packageName) {
		if (AppUtil.startActivity(FrozenFolderShortcutActivity.access$3(activity), packageName, null)) {
			activity.finish();
		} else {
			// 0x20 is the activity's UNABLE_TO_LAUNCH_HANDLER
			FrozenFolderShortcutActivity.access$20(activity).sendEmptyMessage(0x20);
		}
	}

	@Override
	protected Object doInBackground(Object... objects) {
		return doInBackground(new Void[0]);
	}

	@Override
	protected void onPostExecute(Object obj) {
		onPostExecute((Void) obj);
	}

	FrozenFolderShortcutActivity$5$1(FrozenFolderShortcutActivity$5 parent,
			boolean isDisabled, String packageName) {
		this.this$1 = parent;
		this.val$isDisabled = isDisabled;
		this.val$packageName = packageName;
	}

	/**
	 * InternalFrozeUtils is built in doInBackground; launchApp is set by $5 before execute.
	 */
	FrozenUtils InternalFrozeUtils;
	boolean launchApp;
	FrozenFolderShortcutActivity$5 this$1;
	private boolean val$isDisabled;
	private String val$packageName;
}
