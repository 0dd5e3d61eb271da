package personalization.frozen;

import a.does.not.Exists2;

import android.app.NotificationManager;
import android.app.Service;
import android.app.enterprise.ApplicationPolicy;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.support.v4.app.NotificationCompat;

import com.ali.fixHelper;

import java.util.ArrayList;
import java.util.Timer;

/**
 * Runs the automatic freezing in the background and receives FrozenUtils completion callbacks
 * through both onFinish overloads.
 */
public class FrozenHelperService extends Service implements FrozenUtils.ServiceListener {
    private static String TAG = FrozenHelperService.class.getSimpleName();

    /**
     * Message codes, one per automatic-freeze trigger. Keep the four values distinct so one
     * trigger is never taken for another.
     */
    private static final int AUTOMATIC_FREEZE_WHEN_NEW_PACKAGE_INSTALLED_HANDLER = 64;
    private static final int AUTOMATIC_FREEZE_WHEN_SCREEN_OFF_HANDLER = 96;
    private static final int AUTOMATIC_FREEZE_WHEN_NEW_PACKAGE_REPLACED_HANDLER = 128;
    private static final int AUTOMATIC_FREEZE_WHEN_SCREEN_ON_HANDLER = 192;

    // Binds the bodies of the native methods below.
    static {
        // Must run in the static initializer, before any native method of this class is called.
        // Otherwise those calls throw UnsatisfiedLinkError.
        fixHelper.fixfunc(new int[]{2569, 2570, 2571, 2572, 2573, 2574, 2575, 2576, 2577, 2578, 2579, 2580});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    private ApplicationPolicy mApplicationPolicy;
    private SharedPreferences mWindowDb;
    private NotificationManager mNotificationManager;
    private PackageManager mPM;
    private FrozenBroadcastReceiver mFrozenBroadcastReceiver;
    private FrozenPackageAddedBroadcastReceiver mFrozenPackageAddedBroadcastReceiver;

    private NotificationCompat.Builder mResultNotificationBuilder;
    private Timer ScreenOffAutomaticFreezeTimer;
    private FrozenHelperServiceBinder mBinder;

    private FrozenUtils mFrozeUtils;

    /**
     * Kept in a field so the running task can be reached again later, for example to cancel it.
     */
    private AsyncTask<Void, Void, ArrayList<String>> automaticFreezeApplicationPackageTask;

    private AsyncTask<Void, Void, Integer> automaticFreezeWhenNewPackageInstalledTask;

    /**
     * Package-level static bridges that let the separate helper classes in this package reach
     * private members. Each one reads, writes or calls exactly one member.
     */
    static SharedPreferences access$0(FrozenHelperService service) {
        return service.mWindowDb;
    }

    static FrozenUtils access$11(FrozenHelperService service) {
        return service.mFrozeUtils;
    }

    static PackageManager access$10(FrozenHelperService service) {
        return service.mPM;
    }

    static NotificationManager access$5(FrozenHelperService service) {
        return service.mNotificationManager;
    }

    /**
     * Setter paired with access$3 so a helper class can replace the screen-off timer and later
     * read it back.
     */
    static void access$2(FrozenHelperService service, Timer timer) {
        service.ScreenOffAutomaticFreezeTimer = timer;
    }

    static Timer access$3(FrozenHelperService service) {
        return service.ScreenOffAutomaticFreezeTimer;
    }

    static Handler access$9(FrozenHelperService service) {
        return service.mHandler;
    }

    static void access$1(FrozenHelperService service) {
        service.automaticFreezeApplicationPackage();
    }

    static void access$8(FrozenHelperService service) {
        service.cancelAutomaticFreezeWhenNewPackageInstalled();
    }

    static void access$7(FrozenHelperService service, Context context, String packageName) {
        service.automaticFreezeWhenNewPackageInstalled(context, packageName);
    }

    static NotificationCompat.Builder access$4(FrozenHelperService service) {
        return service.mResultNotificationBuilder;
    }

    static void access$6(FrozenHelperService service, NotificationCompat.Builder builder) {
        service.mResultNotificationBuilder = builder;
    }

    private native void registeReceiver(boolean register);
    private native NotificationCompat.Builder makeFreezeTaskCompleteNotification(Context context, boolean result, int failed_count);
    private native void QueryORRegisteID(Context context);
    private native void cancelAutomaticFreezeWhenNewPackageInstalled();

    @Override
    public native void onCreate();

    @Override
    public native IBinder onBind(Intent intent);

    private native void automaticFreezeApplicationPackage();
    private native void automaticFreezeWhenNewPackageInstalled(Context context, String packageName);

    /**
     * Batch result: overall success plus how many packages failed.
     */
    @Override
    public native void onFinish(boolean result, int failed_count);

    /**
     * Single-package result, identified by package name rather than by a count.
     */
    @Override
    public native void onFinish(boolean result, String packageName);

    @Override
    public native void onDestroy();

    /**
     * Created with the instance, so it exists before onCreate. Its no-argument Handler constructor
     * binds it to the looper of the thread that builds the service.
     */
    private Handler mHandler = new FrozenHelperService$1(this);

    /**
     * Handed out for in-process binding. getService returns this service object itself, so it is
     * usable only within the same process.
     */
    public class FrozenHelperServiceBinder extends Binder {
        static {
            // Binds getService. It must run before getService is first called.
            fixHelper.fixfunc(new int[]{1630, 1631});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists2.class.toString();
            }
        }

        public native FrozenHelperService getService();
    }

    private class FrozenPackageAddedBroadcastReceiver extends BroadcastReceiver {
        static {
            // Binds this receiver's native onReceive. It must run before the first broadcast is
            // delivered.
            fixHelper.fixfunc(new int[]{2927, 2928, 2929});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists2.class.toString();
            }
        }

        @Override
        public native void onReceive(Context context, Intent intent);
    }

    private class FrozenBroadcastReceiver extends BroadcastReceiver {
        static {
            // Binds this receiver's native onReceive. It must run before the first broadcast is
            // delivered.
            fixHelper.fixfunc(new int[]{2922, 2923, 2924});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists2.class.toString();
            }
        }

        @Override
        public native void onReceive(Context context, Intent intent);
    }
}
