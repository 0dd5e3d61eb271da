package android.app.enterprise;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Stand-in for the Samsung Knox SDK's ApplicationPolicy. Enabling or disabling a package goes
 * through the context's PackageManager, so the new state shows there as on a device.
 */
public class ApplicationPolicy {
    private final Context mContext;

    ApplicationPolicy(Context context) {
        mContext = context;
    }

    private boolean setState(String packageName, boolean enable) {
        PackageManager pm = mContext.getPackageManager();
        try {
            pm.getApplicationInfo(packageName, PackageManager.MATCH_DISABLED_COMPONENTS);
            pm.setApplicationEnabledSetting(packageName, enable ? PackageManager.COMPONENT_ENABLED_STATE_DEFAULT
                    : PackageManager.COMPONENT_ENABLED_STATE_DISABLED, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public boolean setEnableApplication(String packageName) {
        return setState(packageName, true);
    }

    public boolean setDisableApplication(String packageName) {
        return setState(packageName, false);
    }

    /** Returns the installed packages that the state was set on. */
    public String[] setApplicationStateList(String[] packageNames, boolean enable) {
        java.util.ArrayList<String> changed = new java.util.ArrayList<String>();
        for (String packageName : packageNames) {
            if (setState(packageName, enable)) {
                changed.add(packageName);
            }
        }
        return changed.toArray(new String[0]);
    }
}
