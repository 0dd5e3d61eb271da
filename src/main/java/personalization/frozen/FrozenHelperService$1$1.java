/*
 * Timer task behind the screen-off freeze: once the delay set by the service handler elapses, run
 * reaches the handler's service and starts the freeze task.
 */
package personalization.frozen;

import a.does.not.Exists2;

import android.os.Build;

import com.ali.fixHelper;

import java.util.TimerTask;

class FrozenHelperService$1$1 extends TimerTask {
    FrozenHelperService$1 this$1;

    static {
        fixHelper.fixfunc(new int[]{1246, 1247});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    FrozenHelperService$1$1(FrozenHelperService$1 handler) {
        this$1 = handler;
    }

    @Override
    public void run() {
        FrozenHelperService.access$1(FrozenHelperService$1.access$0(this$1));
    }
}
