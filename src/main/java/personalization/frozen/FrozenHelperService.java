/*
 * Background service behind automatic freezing. onCreate gathers the preferences, the package
 * manager, an optional Knox ApplicationPolicy and a FrozenUtils, then registers receivers for
 * screen on/off and package add/replace. The receivers post messages to mHandler, some only when a
 * preference is on, and the handler schedules, cancels or starts the freeze tasks in the numbered
 * helper classes; those classes reach private state through the static access methods. FrozenUtils
 * reports back through the two onFinish callbacks, which post the optional result notification and
 * broadcast a list refresh. onDestroy unregisters the receivers and stops any pending screen-off
 * timer.
 */
package personalization.frozen;

import a.does.not.Exists2;

import android.app.NotificationManager;
import android.app.Service;
import android.app.enterprise.ApplicationPolicy;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.support.v4.app.NotificationCompat;

import com.ali.fixHelper;

import personalization.common.utils.KnoxAPIUtils;
import personalization.frozen.database.PreferenceDb;
import personalization.frozen.database.PreferenceDbIndex;
import personalization.frozen.hope.R;

import java.util.ArrayList;
import java.util.Timer;

public class FrozenHelperService extends Service implements FrozenUtils.ServiceListener {
    /**
     * Also serves as the notification channel id; FrozenHelperService$2 registers a channel under
     * the same class name.
     */
    private static String TAG = FrozenHelperService.class.getSimpleName();

    /**
     * Message codes for mHandler. The screen-off code is also the id of the result notification,
     * so each new result replaces the last one.
     */
    private static final int AUTOMATIC_FREEZE_WHEN_NEW_PACKAGE_INSTALLED_HANDLER = 64;
    private static final int AUTOMATIC_FREEZE_WHEN_SCREEN_OFF_HANDLER = 96;
    private static final int AUTOMATIC_FREEZE_WHEN_NEW_PACKAGE_REPLACED_HANDLER = 128;
    private static final int AUTOMATIC_FREEZE_WHEN_SCREEN_ON_HANDLER = 192;

    static {
        fixHelper.fixfunc(new int[]{2569, 2570, 2571, 2572, 2573, 2574, 2575, 2576, 2577, 2578, 2579, 2580});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    /**
     * Stays null when Knox supplies no ApplicationPolicy; FrozenUtils receives it either way.
     */
    private ApplicationPolicy mApplicationPolicy;
    private SharedPreferences mWindowDb;
    private NotificationManager mNotificationManager;
    private PackageManager mPM;
    private FrozenBroadcastReceiver mFrozenBroadcastReceiver;
    private FrozenPackageAddedBroadcastReceiver mFrozenPackageAddedBroadcastReceiver;

    private NotificationCompat.Builder mResultNotificationBuilder;
    /**
     * Set while a screen-off delay is pending; the handler stores and clears it, and onDestroy
     * cancels it.
     */
    private Timer ScreenOffAutomaticFreezeTimer;
    private FrozenHelperServiceBinder mBinder;

    private FrozenUtils mFrozeUtils;

    private AsyncTask<Void, Void, ArrayList<String>> automaticFreezeApplicationPackageTask;

    /**
     * Holds the latest install task so that a package-replaced message can cancel it; a newer
     * install overwrites the reference.
     */
    private AsyncTask<Void, Void, Integer> automaticFreezeWhenNewPackageInstalledTask;

    /**
     * Static accessors through which the handler, the timer task and the async tasks read and
     * write this service's private members.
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

    /**
     * Unregistering assumes both receivers were registered, since unregisterReceiver throws
     * IllegalArgumentException for an unknown receiver; onCreate and onDestroy keep that pairing.
     */
    private void registeReceiver(boolean register) {
        if (register) {
            mFrozenBroadcastReceiver = new FrozenBroadcastReceiver();
            IntentFilter screenFilter = new IntentFilter(Intent.ACTION_SCREEN_OFF);
            screenFilter.addAction(Intent.ACTION_SCREEN_ON);
            registerReceiver(mFrozenBroadcastReceiver, screenFilter);
            mFrozenPackageAddedBroadcastReceiver = new FrozenPackageAddedBroadcastReceiver();
            IntentFilter packageFilter = new IntentFilter(Intent.ACTION_PACKAGE_ADDED);
            packageFilter.addAction(Intent.ACTION_PACKAGE_REPLACED);
            // Package broadcasts carry a package: data URI; without this scheme the filter would
            // match none of them.
            packageFilter.addDataScheme("package");
            registerReceiver(mFrozenPackageAddedBroadcastReceiver, packageFilter);
        } else {
            unregisterReceiver(mFrozenBroadcastReceiver);
            unregisterReceiver(mFrozenPackageAddedBroadcastReceiver);
        }
    }

    /**
     * The success flag only picks the title; the text always shows the failed count, and
     * auto-cancel removes the notification when it is tapped.
     */
    private NotificationCompat.Builder makeFreezeTaskCompleteNotification(Context context, boolean result, int failed_count) {
        return new NotificationCompat.Builder(context, TAG)
                .setSmallIcon(R.drawable.ic_launcher)
                .setContentTitle(context.getString(result ? R.string.service_automatic_freeze_succeeded : R.string.service_automatic_freeze_failed))
                .setContentText(context.getString(R.string.service_automatic_freeze_failed_count, failed_count))
                .setAutoCancel(true);
    }

    private void QueryORRegisteID(Context context) {
        // Runs the channel check off the main thread; on Android 8.0 and later the channel must
        // exist before the first result notification.
        new FrozenHelperService$2(this, context).execute();
    }

    private void cancelAutomaticFreezeWhenNewPackageInstalled() {
        // cancel(true) makes the task run onCancelled instead of onPostExecute, so a package
        // already stored is not frozen.
        if (automaticFreezeWhenNewPackageInstalledTask != null) {
            automaticFreezeWhenNewPackageInstalledTask.cancel(true);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Preferences are read before the receivers are registered at the end, since every
        // receiver reads mWindowDb.
        mWindowDb = PreferenceDb.getInstance(this, PreferenceDbIndex.PreferenceIndex.WINDOW);
        mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        mPM = getPackageManager();
        Object applicationPolicy = KnoxAPIUtils.getApplicationPolicy(this);
        // The Knox helper returns a plain Object; anything other than an ApplicationPolicy leaves
        // the field null.
        if (applicationPolicy instanceof ApplicationPolicy) {
            mApplicationPolicy = (ApplicationPolicy) applicationPolicy;
        }
        // The service is passed as both context and listener, so FrozenUtils results arrive at the
        // onFinish methods below.
        mFrozeUtils = new FrozenUtils(this, this, mPM, mApplicationPolicy);
        mBinder = new FrozenHelperServiceBinder();
        QueryORRegisteID(this);
        registeReceiver(true);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    private void automaticFreezeApplicationPackage() {
        automaticFreezeApplicationPackageTask = new FrozenHelperService$3(this).execute();
    }

    private void automaticFreezeWhenNewPackageInstalled(Context context, String packageName) {
        automaticFreezeWhenNewPackageInstalledTask = new FrozenHelperService$4(this, packageName, context).execute();
    }

    /**
     * Batch result: the state that was set and how many packages failed.
     */
    @Override
    public void onFinish(boolean setState, int failed_count) {
        // The notification is optional and off by default; the list refresh below is sent either
        // way.
        if (mWindowDb.getBoolean("ShowResultNotificationWhileAutomaticFreezeWhenSleep", false)) {
            // FrozenUtils gives the state it set as the first value; the task succeeded when none failed
            mResultNotificationBuilder = makeFreezeTaskCompleteNotification(this, failed_count == 0, failed_count);
            mNotificationManager.notify(AUTOMATIC_FREEZE_WHEN_SCREEN_OFF_HANDLER, mResultNotificationBuilder.build());
        }
        // setPackage limits the refresh broadcast to this app's own receivers.
        sendBroadcast(new Intent("personalization.frozen.hope.REFRESH_FROZEN_LIST").setPackage(getPackageName()));
    }

    @Override
    public void onFinish(boolean setState, String packageName) {
        // Single-package results only refresh the list; no notification is posted.
        sendBroadcast(new Intent("personalization.frozen.hope.REFRESH_FROZEN_LIST").setPackage(getPackageName()));
    }

    @Override
    public void onDestroy() {
        registeReceiver(false);
        // A pending screen-off delay would otherwise still fire after the service is gone.
        if (ScreenOffAutomaticFreezeTimer != null) {
            ScreenOffAutomaticFreezeTimer.cancel();
        }
        super.onDestroy();
    }

    /**
     * Field initializers run in the constructor, before onCreate registers the receivers, so
     * mHandler is ready for their messages; it uses the looper of the thread that builds the
     * service.
     */
    private Handler mHandler = new FrozenHelperService$1(this);

    /**
     * Bound clients get the service instance itself through getService.
     */
    public class FrozenHelperServiceBinder extends Binder {
        static {
            fixHelper.fixfunc(new int[]{1630, 1631});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists2.class.toString();
            }
        }

        public FrozenHelperService getService() {
            return FrozenHelperService.this;
        }
    }

    private class FrozenPackageAddedBroadcastReceiver extends BroadcastReceiver {
        static {
            fixHelper.fixfunc(new int[]{2927, 2928, 2929});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists2.class.toString();
            }
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // The package name is the part after package: in the data URI.
            String packageName = intent.getData().getSchemeSpecificPart();
            if (Intent.ACTION_PACKAGE_ADDED.equals(intent.getAction())) {
                // An update also sends ACTION_PACKAGE_ADDED, with EXTRA_REPLACING; it is no new package
                if (!intent.getBooleanExtra(Intent.EXTRA_REPLACING, false)
                        && mWindowDb.getBoolean("AutomaticFreezeWhenPackageInstalled", false)) {
                    mHandler.obtainMessage(AUTOMATIC_FREEZE_WHEN_NEW_PACKAGE_INSTALLED_HANDLER, packageName).sendToTarget();
                }
            } else if (Intent.ACTION_PACKAGE_REPLACED.equals(intent.getAction())) {
                // A replace is posted regardless of the install preference, and it cancels any
                // pending install task.
                mHandler.obtainMessage(AUTOMATIC_FREEZE_WHEN_NEW_PACKAGE_REPLACED_HANDLER, packageName).sendToTarget();
            }
        }
    }

    private class FrozenBroadcastReceiver extends BroadcastReceiver {
        static {
            fixHelper.fixfunc(new int[]{2922, 2923, 2924});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists2.class.toString();
            }
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // Screen-off starts the delay only when the sleep-freeze preference is on; screen-on
            // always posts the cancel, which does nothing when no timer is pending.
            if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
                if (mWindowDb.getBoolean("AutomaticFreezeWhenSleep", false)) {
                    mHandler.sendEmptyMessage(AUTOMATIC_FREEZE_WHEN_SCREEN_OFF_HANDLER);
                }
            } else if (Intent.ACTION_SCREEN_ON.equals(intent.getAction())) {
                mHandler.sendEmptyMessage(AUTOMATIC_FREEZE_WHEN_SCREEN_ON_HANDLER);
            }
        }
    }
}
