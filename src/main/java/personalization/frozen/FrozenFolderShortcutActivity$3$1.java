/*
 * Listens to the folder icon's scale-in animation, which $3.onPostExecute starts. When that
 * animation ends, it builds the folder for the icon stored in the activity and slides it up.
 */
package personalization.frozen;

import a.does.not.Exists2;

import android.os.Build;
import android.view.animation.Animation;

import com.ali.fixHelper;

class FrozenFolderShortcutActivity$3$1 implements Animation.AnimationListener {

	static {
		fixHelper.fixfunc(new int[] { 244, 245, 246, 247 });
		if (Build.VERSION.SDK_INT <= 0) {
			Exists2.class.toString();
		}
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		FrozenFolderShortcutActivity activity = FrozenFolderShortcutActivity$3.access$2(this$1);
		// noAnimation is false, so the folder slides up. mFolderIcon was set in onPostExecute
		// before this animation began.
		FrozenFolderShortcutActivity.access$4(activity, FrozenFolderShortcutActivity.access$14(activity), false);
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}

	FrozenFolderShortcutActivity$3$1(FrozenFolderShortcutActivity$3 task) {
		this.this$1 = task;
	}

	FrozenFolderShortcutActivity$3 this$1;
}
