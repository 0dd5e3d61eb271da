package personalization.frozen;

import a.does.not.Exists2;

import android.os.Build;
import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;

class FrozenWatchDogAccessibilityService$1 extends Handler {
    FrozenWatchDogAccessibilityService service;

    static {
        fixHelper.fixfunc(new int[]{565, 566});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    FrozenWatchDogAccessibilityService$1(FrozenWatchDogAccessibilityService service) {
        this.service = service;
    }

    @Override
    public native void handleMessage(Message message);
}
