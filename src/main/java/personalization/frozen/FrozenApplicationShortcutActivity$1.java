/*
 * Turns a failed shortcut launch into a short toast and closes the activity.
 */
package personalization.frozen;

import a.does.not.Exists2;

import android.os.Build;
import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;

import personalization.common.utils.SimpleToastUtil;
import personalization.frozen.hope.R;

class FrozenApplicationShortcutActivity$1 extends Handler {
	FrozenApplicationShortcutActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{1936, 1937});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    FrozenApplicationShortcutActivity$1(FrozenApplicationShortcutActivity outer) {
        this$0 = outer;
    }

    @Override
    public void handleMessage(Message msg) {
        // 0x20 is the activity's UNABLE_TO_LAUNCH_HANDLER
        if (msg.what == 0x20) {
            // Any other message code is ignored. After the toast the activity finishes, so a
            // failed shortcut leaves nothing open.
            SimpleToastUtil.showShort(this$0, R.string.launch_apk_failed);
            this$0.finish();
        }
    }
}
