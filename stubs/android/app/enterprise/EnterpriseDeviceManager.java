package android.app.enterprise;

import android.content.Context;

/**
 * Stand-in for the Samsung Knox SDK's EnterpriseDeviceManager (the "enterprise_policy" system
 * service of a Samsung device). It hands out an ApplicationPolicy over the context's PackageManager.
 */
public class EnterpriseDeviceManager {
    private final Context mContext;

    public EnterpriseDeviceManager(Context context) {
        mContext = context;
    }

    public ApplicationPolicy getApplicationPolicy() {
        return new ApplicationPolicy(mContext);
    }
}
