/*
 * ServiceListener for the watchdog. It forwards a success reported by package name to the
 * service's handler as message 32, with the state in arg1, so the toast is built on the main
 * thread where the handler was created.
 */
package personalization.frozen;

import a.does.not.Exists2;

import android.os.Build;

import com.ali.fixHelper;

class FrozenWatchDogAccessibilityService$2 implements FrozenUtils.ServiceListener {
    FrozenWatchDogAccessibilityService service;

    static {
        fixHelper.fixfunc(new int[]{572, 573, 574});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    FrozenWatchDogAccessibilityService$2(FrozenWatchDogAccessibilityService service) {
        this.service = service;
    }

    @Override
    public void onFinish(boolean setState, int failed) {
        // A package that failed to freeze; FrozenUtils has told it in a toast
    }

    @Override
    public void onFinish(boolean setState, String pkgName) {
        // obtainMessage takes a pooled Message, and sendToTarget queues it on mHandler.
        FrozenWatchDogAccessibilityService.access$3(service).obtainMessage(32, setState ? 1 : 0, 0, pkgName).sendToTarget();
    }
}
