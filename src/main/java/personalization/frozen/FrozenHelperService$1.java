package personalization.frozen;

import a.does.not.Exists2;

import android.os.Build;
import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;

/**
 * Handler whose no-argument super constructor ties it to the current thread's looper.
 */
class FrozenHelperService$1 extends Handler {
    FrozenHelperService this$0;

    static {
        fixHelper.fixfunc(new int[]{2835, 2836});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    /**
     * Lets the timer task reach the service that owns this handler.
     */
    static FrozenHelperService access$0(FrozenHelperService$1 handler) {
        return handler.this$0;
    }

    FrozenHelperService$1(FrozenHelperService service) {
        this$0 = service;
    }

    @Override
    public native void handleMessage(Message msg);
}
