package personalization.frozen.base;

import a.does.not.Exists2;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;

import com.ali.fixHelper;

import java.io.IOException;
import java.io.PrintWriter;

/**
 * Process-wide uncaught exception handler, reachable only through getInstance.
 */
public class MyCrashHandler implements Thread.UncaughtExceptionHandler {

    static {
        fixHelper.fixfunc(new int[]{1710, 1711, 1712, 1713, 1714});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    private static final String TAG = "CrashHandler";
    /**
     * Constant false, so nothing can switch it at runtime.
     */
    private static final boolean DEBUG = false;
    private static MyCrashHandler myCrashHandler;
    /**
     * Resolved once at class load. The trailing slash lets a file name be appended directly.
     */
    private static final String PATH = Environment.getExternalStorageDirectory().getPath()
            + "/Personalization/"
            + "CRASHLOG/";
    private static final String CRASH_FILE_NAME_SUFFIX = ".crashlog";
    /**
     * Log files are named with the CRASHED_ prefix and the .crashlog suffix.
     */
    private static final String CRASH_FILE_NAME = "CRASHED_";

    private StringBuilder sb;

    private Context mContext;

    /**
     * Synchronized lazy creation, so concurrent first calls all receive the same instance.
     */
    public static synchronized MyCrashHandler getInstance() {
        if (myCrashHandler == null) {
            myCrashHandler = new MyCrashHandler();
        }
        return myCrashHandler;
    }

    /**
     * Private, so getInstance is the only way to obtain the handler.
     */
    private MyCrashHandler() {
    }

    public native void init(BaseApplication applicationContext);

    private native void dumpPhoneInfo(PrintWriter printWriter) throws PackageManager.NameNotFoundException;


    @Override
    public native void uncaughtException(Thread thread, Throwable ex);

    private native void dumpExceptionToSDCard(Throwable ex) throws IOException;
}
