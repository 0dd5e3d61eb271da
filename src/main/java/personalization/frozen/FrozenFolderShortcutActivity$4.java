package personalization.frozen;

import a.does.not.Exists2;

import android.os.Build;
import android.view.animation.Animation;

import com.ali.fixHelper;

/**
 * An animation listener that carries one boolean (val$resume), fixed at construction, for the whole
 * animation.
 */
class FrozenFolderShortcutActivity$4 implements Animation.AnimationListener {

	static {
		fixHelper.fixfunc(new int[] { 1969, 1970, 1971, 1972 });
		if (Build.VERSION.SDK_INT <= 0) {
			Exists2.class.toString();
		}
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		if (val$resume) {
			// the folder comes back up with its apps as they are now
			FrozenFolderShortcutActivity.access$4(this$0, FrozenFolderShortcutActivity.access$14(this$0), false);
		} else {
			this$0.finish();
		}
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}

	FrozenFolderShortcutActivity$4(FrozenFolderShortcutActivity activity,
			boolean resume) {
		this.this$0 = activity;
		this.val$resume = resume;
	}

	FrozenFolderShortcutActivity this$0;
	private boolean val$resume;
}
