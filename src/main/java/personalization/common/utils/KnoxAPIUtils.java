/*
 * Wraps Samsung Knox application policy calls. getApplicationPolicy obtains the policy object, and
 * the two setters use that object to enable or disable one package or a list of packages.
 */
package personalization.common.utils;

import android.app.enterprise.ApplicationPolicy;
import android.app.enterprise.EnterpriseDeviceManager;
import android.content.Context;
import android.os.SystemProperties;

public class KnoxAPIUtils {


    public KnoxAPIUtils() {

    }

    // Returns the Knox ApplicationPolicy on Samsung devices, otherwise Boolean false
    public static Object getApplicationPolicy(Context context) {
        // Callers must check for an ApplicationPolicy before casting, because other devices get
        // Boolean false; a missing manufacturer property reads as "android".
        if (SystemProperties.get("ro.product.manufacturer", "android").equalsIgnoreCase("samsung")) {
            EnterpriseDeviceManager mEDM = (EnterpriseDeviceManager) context.getSystemService("enterprise_policy");
            return mEDM.getApplicationPolicy();
        } else {
            return false;
        }
    }


    public static boolean setApplicationState(ApplicationPolicy mApplicationPolicy, String mPackageName, boolean setStatus)
            throws Exception {
        if (mApplicationPolicy == null) {
            throw new NullPointerException();
        }
        // true enables and false disables; the policy's own success flag is returned, while the
        // list variant below discards its result.
        return setStatus ? mApplicationPolicy.setEnableApplication(mPackageName)
                : mApplicationPolicy.setDisableApplication(mPackageName);
    }

    public static void setApplicationsState(ApplicationPolicy mApplicationPolicy, String[] mPackageNameList, boolean setStatus)
            throws Exception {
        if (mApplicationPolicy == null) {
            throw new NullPointerException();
        }
        mApplicationPolicy.setApplicationStateList(mPackageNameList, setStatus);
    }


}
