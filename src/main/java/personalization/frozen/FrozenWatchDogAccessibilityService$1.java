/*
 * Main-thread handler that turns a SHOW_RESULT_TOAST message into a toast with the app's label and
 * icon. The message carries the package name in obj and the requested state in arg1 (1 for
 * unfreeze), as posted by the service's ServiceListener.
 */
package personalization.frozen;

import a.does.not.Exists2;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;

import personalization.common.utils.SimpleToastUtil;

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
    public void handleMessage(Message message) {
        // Any other what value is ignored; 32 must match SHOW_RESULT_TOAST in the service and the
        // value the listener posts.
        if (message.what != 32) { // SHOW_RESULT_TOAST
            return;
        }
        PackageManager pm = FrozenWatchDogAccessibilityService.access$1(service);
        try {
            ApplicationInfo info = pm.getApplicationInfo((String) message.obj, PackageManager.MATCH_DISABLED_COMPONENTS);
            SimpleToastUtil.showApplicationToastBased(service,
                    FrozenWatchDogAccessibilityService.access$0(service).getFrozenResultString(message.arg1 == 1, info.loadLabel(pm).toString()),
                    info.loadIcon(pm));
        } catch (PackageManager.NameNotFoundException e) {
            // Uninstalled meanwhile: nothing to show
        }
    }
}
