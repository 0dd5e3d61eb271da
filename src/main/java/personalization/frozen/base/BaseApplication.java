/*
 * Application class that installs MultiDex before anything else loads, keeps the application
 * context in a static field for the base classes, and registers MyCrashHandler while it is
 * created.
 */
package personalization.frozen.base;

import android.content.Context;
import android.support.multidex.MultiDex;
import android.support.multidex.MultiDexApplication;

import personalization.frozen.database.PreferenceDb;

public class BaseApplication extends MultiDexApplication {

    private static Context mApplicationContext;

    @Override
    protected void attachBaseContext(Context base) {
        // MultiDex has to be installed in attachBaseContext, before onCreate, so that classes in
        // secondary dex files can be loaded.
        MultiDex.install(base);
        super.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        initApplicationContext(this);

        initMyCrashHandler();

    }

    /**
     * Null until this application's onCreate has run.
     */
    public static Context getBaseApplicationContext() {
        return mApplicationContext;
    }

    public void initApplicationContext(BaseApplication application) {

        mApplicationContext = application.getApplicationContext();

    }

    private void initMyCrashHandler() {

        MyCrashHandler crashHandler = MyCrashHandler.getInstance();

        crashHandler.init(this);

        // init() has made it the default handler of every thread; this also sets it on the thread
        // running onCreate.
        Thread.currentThread().setUncaughtExceptionHandler(crashHandler);

    }

    /**
     * Reads FIRST_RUN_TAG, defaulting to true, and on the first run writes false synchronously
     * with commit.
     */
    private void isVeryFirstTimeRun(Context context) {

        boolean mFirstTimeRun = PreferenceDb.getBaseDefaultSharedPreferences(context).getBoolean("FIRST_RUN_TAG", true);
        if (mFirstTimeRun) {
            PreferenceDb.getBaseDefaultSharedPreferences(context).edit().putBoolean("FIRST_RUN_TAG", false).commit();
        }

    }


}
