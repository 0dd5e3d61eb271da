/*
 * Process-wide uncaught exception handler that writes each crash to a timestamped file under
 * Personalization/CRASHLOG on external storage, then passes the exception on to the handler that
 * was the default before init. BaseApplication gets the singleton and calls init with itself. init
 * must run before any crash, since the file header reads package info from that context.
 */
package personalization.frozen.base;

import a.does.not.Exists2;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.util.Log;

import com.ali.fixHelper;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class MyCrashHandler implements Thread.UncaughtExceptionHandler {

    static {
        fixHelper.fixfunc(new int[]{1710, 1711, 1712, 1713, 1714});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    private static final String TAG = "CrashHandler";
    private static final boolean DEBUG = false;
    private static MyCrashHandler myCrashHandler;
    /**
     * Resolved once when the class loads; a crash file is named PATH, then CRASHED_, the time as
     * yyyy-MM-dd_HH-mm-ss, then .crashlog.
     */
    private static final String PATH = Environment.getExternalStorageDirectory().getPath()
            + "/Personalization/"
            + "CRASHLOG/";
    private static final String CRASH_FILE_NAME_SUFFIX = ".crashlog";
    private static final String CRASH_FILE_NAME_PREFIX = "CRASHED_";

    private StringBuilder sb;

    private Context mContext;

    private Thread.UncaughtExceptionHandler mDefaultHandler;

    /**
     * synchronized keeps two threads from each creating an instance on first access.
     */
    public static synchronized MyCrashHandler getInstance() {
        if (myCrashHandler == null) {
            myCrashHandler = new MyCrashHandler();
        }
        return myCrashHandler;
    }

    private MyCrashHandler() {
    }

    public void init(BaseApplication applicationContext) {
        mContext = applicationContext;
        // If this is already the default, the earlier handler is kept, so a second init does not
        // chain the handler to itself and loop.
        if (Thread.getDefaultUncaughtExceptionHandler() != this) {
            mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        }
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    private void dumpPhoneInfo(PrintWriter printWriter) throws PackageManager.NameNotFoundException {
        PackageInfo info = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0);
        printWriter.println("App Version: " + info.versionName + "_" + info.versionCode);
        printWriter.println("OS Version: " + Build.VERSION.RELEASE + "_" + Build.VERSION.SDK_INT);
        printWriter.println("Vendor: " + Build.MANUFACTURER);
        printWriter.println("Model: " + Build.MODEL);
        // Only the first entry, the preferred ABI, is printed.
        printWriter.println("CPU ABI: " + Build.SUPPORTED_ABIS[0]);
    }


    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        try {
            // A write failure is only logged, so the earlier handler below still runs.
            dumpExceptionToSDCard(ex);
        } catch (IOException e) {
            Log.e(TAG, "dump crash info failed", e);
        }
        // The system's handler then ends the app as usual
        if (mDefaultHandler != null) {
            mDefaultHandler.uncaughtException(thread, ex);
        }
    }

    private void dumpExceptionToSDCard(Throwable ex) throws IOException {
        File dir = new File(PATH);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // Locale.US keeps the digits ASCII whatever the device language; FileWriter overwrites, so
        // two crashes in the same second leave only the second log.
        String time = new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss", Locale.US).format(new Date());
        PrintWriter pw = new PrintWriter(new BufferedWriter(new FileWriter(new File(PATH + CRASH_FILE_NAME_PREFIX + time + CRASH_FILE_NAME_SUFFIX))));
        pw.println(time);
        try {
            // A missing package only drops the device header; the time and stack trace are still
            // written.
            dumpPhoneInfo(pw);
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, "dump phone info failed", e);
        }
        pw.println();
        ex.printStackTrace(pw);
        pw.close();
    }
}
