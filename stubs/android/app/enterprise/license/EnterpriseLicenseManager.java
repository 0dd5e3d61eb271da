package android.app.enterprise.license;

import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for the Samsung Knox licence server client. It always refuses: every activation
 * broadcasts a failed licence status, as the server does for a key it does not accept.
 */
public class EnterpriseLicenseManager {
    public static final String ACTION_LICENSE_STATUS = "edm.intent.action.license.status";
    public static final String EXTRA_LICENSE_STATUS = "edm.intent.extra.license.status";

    private final Context mContext;

    private EnterpriseLicenseManager(Context context) {
        mContext = context;
    }

    public static EnterpriseLicenseManager getInstance(Context context) {
        return new EnterpriseLicenseManager(context);
    }

    public void activateLicense(String license) {
        mContext.sendBroadcast(new Intent(ACTION_LICENSE_STATUS)
                .putExtra(EXTRA_LICENSE_STATUS, "fail"));
    }
}
