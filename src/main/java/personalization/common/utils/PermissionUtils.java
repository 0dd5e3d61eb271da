/*
 * Reads and writes app-op modes for this app: the SMS write op and the usage-stats op. The
 * usage-stats check uses the public checkOpNoThrow. The SMS check and both setters call the hidden
 * AppOpsManager checkOp and setMode through reflection, passing the int op codes declared here.
 * Enabling maps to MODE_ALLOWED and disabling to MODE_IGNORED.
 */
package personalization.common.utils;

import android.annotation.TargetApi;
import android.app.AppOpsManager;
import android.content.Context;
import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class PermissionUtils {

    public PermissionUtils() {
    }

    /**
     * Int op codes passed to the reflected checkOp and setMode; they must match the platform's own
     * numbering, or a different op is read or changed.
     */
    public static final int OP_READ_SMS = 14;
    public static final int OP_WRITE_SMS = 15;
    public static final int OP_RECEIVE_SMS = 16;
    public static final int OP_RECEIVE_EMERGECY_SMS = 17;
    public static final int OP_RECEIVE_MMS = 18;
    public static final int OP_RECEIVE_WAP_PUSH = 19;
    public static final int OP_SEND_SMS = 20;
    public static final int OP_WRITE_ICC_SMS = 22;
    public static final int OP_GET_USAGE_STATS = 43;

    /**
     * true only when checkOp returned MODE_ALLOWED. A null return from a
     * reflection failure gives false.
     */
    public static boolean isMmsWriteEnabled(Context context) {
        int uid = AppUtil.getPackageUID(context);
        Object opRes = checkOp(context, OP_WRITE_SMS, uid);
        return opRes instanceof Integer && ((Integer) opRes).intValue() == AppOpsManager.MODE_ALLOWED;
    }

    public static boolean setMmsWriteEnabled(Context context, boolean enabled) {
        int uid = AppUtil.getPackageUID(context);
        // enabled maps to MODE_ALLOWED, otherwise MODE_IGNORED; see setMode for what the returned
        // boolean means.
        return setMode(context, OP_WRITE_SMS, uid, enabled ? AppOpsManager.MODE_ALLOWED : AppOpsManager.MODE_IGNORED);
    }

    // AppOpsManager.checkOp(int, int, String) is hidden, so it is called via reflection
    private static Object checkOp(Context context, int code, int uid) {
        AppOpsManager appOpsManager = (AppOpsManager) context.getApplicationContext().getSystemService(Context.APP_OPS_SERVICE);
        Class appOpsManagerClass = appOpsManager.getClass();
        try {
            Class[] types = new Class[]{int.class, int.class, String.class};
            // getMethod finds only public methods of the runtime class or its supertypes. Boxing
            // turns code and uid into Integer for invoke, and the mode comes back as a boxed
            // Integer.
            Method checkOpMethod = appOpsManagerClass.getMethod("checkOp", types);
            Object[] args = new Object[]{code, uid, context.getPackageName()};
            return checkOpMethod.invoke(appOpsManager, args);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
            return null;
        } catch (InvocationTargetException e) {
            e.printStackTrace();
            return null;
        } catch (IllegalAccessException e) {
            e.printStackTrace();
            return null;
        }
    }

    // AppOpsManager.setMode(int, int, String, int) is hidden, so it is called via reflection
    private static boolean setMode(Context context, int code, int uid, int mode) {
        AppOpsManager appOpsManager = (AppOpsManager) context.getApplicationContext().getSystemService(Context.APP_OPS_SERVICE);
        Class appOpsManagerClass = appOpsManager.getClass();
        try {
            Class[] types = new Class[]{int.class, int.class, String.class, int.class};
            Method setModeMethod = appOpsManagerClass.getMethod("setMode", types);
            Object[] args = new Object[]{code, uid, context.getPackageName(), mode};
            setModeMethod.invoke(appOpsManager, args);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
            return false;
        } catch (InvocationTargetException e) {
            e.printStackTrace();
            return false;
        } catch (IllegalAccessException e) {
            e.printStackTrace();
            return false;
        }

        // Reaching here only means that invoke returned. An exception thrown inside the hidden
        // method arrives as InvocationTargetException and gives false above, so true does not
        // prove that the mode changed.
        return true;
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static boolean checkPackageUsageStatePermission(Context ctx) {
        AppOpsManager appOps = (AppOpsManager) ctx.getApplicationContext().getSystemService(Context.APP_OPS_SERVICE);
        int mode = AppOpsManager.MODE_DEFAULT;
        // On KITKAT itself no query is made and mode stays MODE_DEFAULT, so the result is false.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            mode = appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS,
                    android.os.Process.myUid(), ctx.getPackageName());
        }
        // MODE_DEFAULT, where access follows the manifest permission grant instead, also gives
        // false.
        return (mode == AppOpsManager.MODE_ALLOWED);
    }


    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static boolean setPackageUsageStatePermission(Context context, boolean enabled) {
        // Uses the uid from AppUtil, not Process.myUid as the checker does; as with the SMS
        // setter, true only means that the reflected call completed.
        int uid = AppUtil.getPackageUID(context);
        return setMode(context, OP_GET_USAGE_STATS, uid, enabled ? AppOpsManager.MODE_ALLOWED : AppOpsManager.MODE_IGNORED);
    }


}
