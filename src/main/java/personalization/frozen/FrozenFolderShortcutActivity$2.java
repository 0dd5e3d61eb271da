package personalization.frozen;

import a.does.not.Exists2;

import android.os.Build;
import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;

import personalization.common.utils.SimpleToastUtil;
import personalization.frozen.hope.R;

/**
 * Handler() binds to the Looper of the thread that constructs it. Building this on a thread without
 * a Looper throws.
 */
class FrozenFolderShortcutActivity$2 extends Handler {

	static {
		fixHelper.fixfunc(new int[] { 3497, 3498 });
		if (Build.VERSION.SDK_INT <= 0) {
			Exists2.class.toString();
		}
	}

	@Override
	public void handleMessage(Message message) {
		// 0x20 is the activity's UNABLE_TO_LAUNCH_HANDLER
		if (message.what == 0x20) {
			SimpleToastUtil.showShort(FrozenFolderShortcutActivity.access$3(this$0), R.string.launch_apk_failed);
		}
	}

	FrozenFolderShortcutActivity$2(FrozenFolderShortcutActivity activity) {
		this.this$0 = activity;
	}

	FrozenFolderShortcutActivity this$0;
}
