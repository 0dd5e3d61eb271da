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
    public native void onFinish(boolean setState, int pos);

    @Override
    public native void onFinish(boolean setState, String pkgName);
}
