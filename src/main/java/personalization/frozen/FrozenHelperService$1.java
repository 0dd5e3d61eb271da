/*
 * Handler that turns the service's broadcast events into freeze work: screen-off starts a delayed
 * Timer, screen-on cancels it, a new install starts the store-and-freeze task and a replace
 * cancels that task. The Timer is kept on the service so that the screen-on message and onDestroy
 * can stop it.
 */
package personalization.frozen;

import a.does.not.Exists2;

import android.os.Build;
import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;

import java.util.Timer;

class FrozenHelperService$1 extends Handler {
    FrozenHelperService this$0;

    static {
        fixHelper.fixfunc(new int[]{2835, 2836});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    static FrozenHelperService access$0(FrozenHelperService$1 handler) {
        return handler.this$0;
    }

    FrozenHelperService$1(FrozenHelperService service) {
        this$0 = service;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 96: // AUTOMATIC_FREEZE_WHEN_SCREEN_OFF_HANDLER
                // Each screen-off makes a new Timer; the delay setting is in seconds, so the
                // default 30 becomes 30000 ms, and the long multiply keeps large settings from
                // overflowing int.
                Timer timer = new Timer();
                FrozenHelperService.access$2(this$0, timer);
                timer.schedule(new FrozenHelperService$1$1(this),
                        FrozenHelperService.access$0(this$0).getInt("AutomaticFreezeWhenSleepDelay", 30) * 1000L);
                break;
            case 192: // AUTOMATIC_FREEZE_WHEN_SCREEN_ON_HANDLER
                if (FrozenHelperService.access$3(this$0) != null) {
                    // Cleared after the cancel so the next screen-on finds nothing pending.
                    FrozenHelperService.access$3(this$0).cancel();
                    FrozenHelperService.access$2(this$0, null);
                }
                break;
            case 64: // AUTOMATIC_FREEZE_WHEN_NEW_PACKAGE_INSTALLED_HANDLER
                FrozenHelperService.access$7(this$0, this$0, (String) msg.obj);
                break;
            case 128: // AUTOMATIC_FREEZE_WHEN_NEW_PACKAGE_REPLACED_HANDLER
                FrozenHelperService.access$8(this$0);
                break;
        }
    }
}
