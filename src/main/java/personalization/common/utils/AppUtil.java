/*
 * Static helpers wrap PackageManager, ActivityManager and Intent calls. Callers use them to query
 * installed packages, read manifest meta-data, check or change enabled states, launch, share,
 * install or remove apps, and open system screens. Many public methods come in pairs: a Context
 * overload fetches the PackageManager and forwards to a PackageManager overload that holds the
 * logic. The class keeps no state. Many lookups catch NameNotFoundException or other exceptions
 * and return a fallback such as false, null, an empty string, Integer.MIN_VALUE or a default icon.
 * Launch helpers report failure with a toast instead.
 */
package personalization.common.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.app.ActivityManager.RunningServiceInfo;
import android.app.TaskStackBuilder;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.inputmethod.InputMethodManager;

import java.io.File;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import personalization.frozen.database.PreferenceDb;
import personalization.frozen.database.PreferenceDbIndex;
import personalization.frozen.hope.R;

public class AppUtil {
    /**
     * Reads a key from this app's own manifest meta-data. The two-argument overload throws
     * RuntimeException for a missing key instead of returning null, so callers must be ready for
     * that exception.
     */
    public static String getMetaDataValue(String name, String defaultValue, Context context) {
        String value = getMetaDataValue(name, context);
        return (value == null) ? defaultValue : value;
    }

    /**
     * Reads another package's meta-data and folds both a missing key and an empty string into
     * null, so callers test one condition. An unknown package still throws RuntimeException from
     * the helper.
     */
    public static String getPackageMetaDataValue(String name, String packageName, PackageManager mPM) {
        String value = getMetaDataValue(name, packageName, mPM);
        if ((value != null) && (TextUtils.isEmpty(value))) {
            value = null;
        }
        return value;
    }

    /**
     * Bundle.get returns whatever type the manifest stored (String, Integer, Boolean and so on),
     * and toString turns it into text, so an integer 5 comes back as "5". Throws RuntimeException
     * when the package cannot be found, when there is no meta-data block, and when the key is
     * absent.
     */
    static String getMetaDataValue(String name, Context context) {
        Object value = null;
        PackageManager packageManager = context.getPackageManager();
        ApplicationInfo applicationInfo;
        try {
            applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if ((applicationInfo != null) && (applicationInfo.metaData != null)) {
                value = applicationInfo.metaData.get(name);
            }
        } catch (PackageManager.NameNotFoundException e) {
            throw new RuntimeException("Could not read the name in the Manifest file.", e);
        }
        if (value == null) {
            throw new RuntimeException("The name '" + name + "' is not defined in the Manifest file's meta data.");
        }
        return value.toString();
    }

    /**
     * Same lookup for any package through the given PackageManager. A missing key or missing
     * meta-data block yields null here. Only an unknown package name throws, as a RuntimeException
     * wrapping NameNotFoundException.
     */
    static String getMetaDataValue(String name, String packageName, PackageManager mPM) {
        Object value = null;
        ApplicationInfo applicationInfo;
        try {
            applicationInfo = mPM.getApplicationInfo(packageName, PackageManager.GET_META_DATA);
            if ((applicationInfo != null) && (applicationInfo.metaData != null)) {
                value = applicationInfo.metaData.get(name);
            }
        } catch (PackageManager.NameNotFoundException e) {
            throw new RuntimeException("Could not read the name in the Manifest file.", e);
        }
        if (value == null) {
            return null;
        }
        return value.toString();
    }

    public static boolean checkPackageExists(Context mContext, String packageName) {
        return checkPackageExists(mContext.getPackageManager(), packageName);
    }

    /**
     * The flags also match packages uninstalled with their data kept and apps with disabled
     * components, so such apps still count as present. A null or empty name returns false without
     * a query, and any exception is read as absent.
     */
    public static boolean checkPackageExists(PackageManager mPM, String packageName) {
        boolean exist = false;
        if (!TextUtils.isEmpty(packageName)) {
            try {
                mPM.getApplicationInfo(packageName, PackageManager.GET_UNINSTALLED_PACKAGES | PackageManager.GET_DISABLED_COMPONENTS
                        | PackageManager.GET_DISABLED_UNTIL_USED_COMPONENTS);

                exist = true;
            } catch (Exception e) {
            }
        }
        return exist;
    }

    /**
     * Class.forName also runs the class's static initializers when it is found. Only
     * ClassNotFoundException is caught, so errors such as ExceptionInInitializerError reach the
     * caller.
     */
    public static boolean checkClassExists(String name) {
        boolean exist = false;
        try {
            Class.forName(name);
            exist = true;
        } catch (ClassNotFoundException e) {
        }
        return exist;
    }

    public static void scanFileAsync(Context ctx, String filePath) {
        scanFileAsync(ctx, new File(filePath));
    }

    public static void scanFileAsync(Context ctx, File file) {
        Intent scanFileIntent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
        scanFileIntent.setData(Uri.fromFile(file));
        ctx.sendBroadcast(scanFileIntent);
    }

    public static void checkoutThisApplicationOverMarketByPackageName(Context ctx, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("market://details?id=" + packageName));
        try {
            ctx.startActivity(intent);
        } catch (Exception e) {
            SimpleToastUtil.showShort(ctx, ctx.getString(R.string.check_out_package_over_market_failed));
        }
    }

    /**
     * Same flow as the package variant, but the pub: search query lists apps published under
     * developerName.
     */
    public static void checkoutThisApplicationOverMarketByDeveloper(Context ctx, String developerName) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("market://search?q=pub:" + developerName));
        try {
            ctx.startActivity(intent);
        } catch (Exception e) {
            SimpleToastUtil.showShort(ctx, ctx.getString(R.string.check_out_package_over_market_failed));
        }
    }

    /**
     * Hashes the first signing certificate of pkgName with MD5 and returns 32 lowercase hex
     * characters. Returns null when the package is unknown. Only signatures[0] is read, so any
     * further signers are ignored.
     */
    public static String getPackageSignatures(Context context, String pkgName) {
        String HEX = null;
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(pkgName,
                    PackageManager.GET_SIGNATURES);
            Signature signature = packageInfo.signatures[0];
            HEX = HEXDigest(signature.toByteArray());
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return HEX;
    }

    /**
     * Turns the 16-byte MD5 digest into 32 hex characters, high nibble first. Returns "" if the
     * digest cannot be computed.
     */
    private static String HEXDigest(byte[] binaryData) {

        final char[] HEX = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            messageDigest.update(binaryData);
            byte[] disgest = messageDigest.digest();

            char str[] = new char[32];
            int k = 0;
            for (int i = 0; i < 16; i++) {
                byte b = disgest[i];

                // b >>> 4 first promotes the signed byte to an int. For the byte 0xAB (-85) that
                // gives 0xFFFFFFAB, shifted to 0x0FFFFFFA. The & 0xf keeps 0xA, which maps to 'a';
                // without the mask a negative byte would index far outside HEX.
                str[k++] = HEX[b >>> 4 & 0xf];
                // Low nibble: 0xAB & 0xf = 0xB, which maps to 'b', so this byte becomes "ab".
                str[k++] = HEX[b & 0xf];
            }
            return new String(str);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Null and the system unknownName string both mean no file. getPublicResourceDIR returns that
     * string for a null package, so a path taken from it maps to false here.
     */
    public static boolean markAPKFileExists(String apkFilePath) {
        boolean exists = false;
        if ((apkFilePath != null)
                && (!apkFilePath.equals(Resources.getSystem().getString(android.R.string.unknownName)))) {
            File file = new File(apkFilePath);

            try {
                exists = markAPKFileExists(file);
            } catch (Exception e) {
            }
        }
        return exists;
    }

    /**
     * File.exists can throw SecurityException; any exception is treated as the file being absent.
     */
    public static boolean markAPKFileExists(File apkFile) {
        boolean exists = false;
        if (apkFile != null) {
            try {
                exists = apkFile.exists();
            } catch (Exception e) {
            }
        }
        return exists;
    }

    public static boolean markApplicationEnabled(Context ctx, String mPkgName) {
        return markApplicationEnabled(ctx.getPackageManager(), mPkgName);
    }

    /**
     * DEFAULT, the state never changed at runtime, counts as enabled here. An unknown package
     * makes getApplicationEnabledSetting throw IllegalArgumentException, which is not caught.
     */
    public static boolean markApplicationEnabled(PackageManager mPM, String mPkgName) {
        int applicationStatus = mPM.getApplicationEnabledSetting(mPkgName);
        return (applicationStatus == PackageManager.COMPONENT_ENABLED_STATE_ENABLED)
                || (applicationStatus == PackageManager.COMPONENT_ENABLED_STATE_DEFAULT);
    }

    public static boolean markApplicationDisabled(Context ctx, String mPkgName) {
        return markApplicationDisabled(ctx.getPackageManager(), mPkgName);
    }

    /**
     * Counts all three disabled states, including disabled-until-used and user-disabled. Together
     * with markApplicationEnabled this covers all five states, and exactly one of the two returns
     * true for any of them.
     */
    public static boolean markApplicationDisabled(PackageManager mPM, String mPkgName) {
        int applicationStatus = mPM.getApplicationEnabledSetting(mPkgName);
        return (applicationStatus == PackageManager.COMPONENT_ENABLED_STATE_DISABLED)
                || (applicationStatus == PackageManager.COMPONENT_ENABLED_STATE_DISABLED_UNTIL_USED)
                || (applicationStatus == PackageManager.COMPONENT_ENABLED_STATE_DISABLED_USER);
    }

    public static boolean markComponentDisabled(Context ctx, ComponentName componentName) {
        return markComponentDisabled(ctx.getPackageManager(), componentName);
    }

    /**
     * Same three-state test for a single component. DEFAULT is not counted as disabled, whatever
     * the manifest declares for the component.
     */
    public static boolean markComponentDisabled(PackageManager mPM, ComponentName componentName) {
        int applicationStatus = mPM.getComponentEnabledSetting(componentName);
        return (applicationStatus == PackageManager.COMPONENT_ENABLED_STATE_DISABLED)
                || (applicationStatus == PackageManager.COMPONENT_ENABLED_STATE_DISABLED_UNTIL_USED)
                || (applicationStatus == PackageManager.COMPONENT_ENABLED_STATE_DISABLED_USER);
    }

    public static void setApplicationEnabledSetting(Context mCtx, String pkgName, boolean isEnable) {
        setApplicationEnabledSetting(mCtx.getPackageManager(), pkgName, isEnable);
    }

    /**
     * Writes only ENABLED or DISABLED, never DEFAULT. DONT_KILL_APP keeps the target's process
     * running. Changing another package needs the component-state permission, and this variant
     * lets the SecurityException reach the caller.
     */
    public static void setApplicationEnabledSetting(PackageManager mPM, String pkgName, boolean isEnable) {
        mPM.setApplicationEnabledSetting(pkgName, isEnable ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED : PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
    }

    /**
     * Routes to the enable or disable helpers. Unlike setApplicationEnabledSetting, these swallow
     * every exception, so a failed change is silent.
     */
    public static void setApplicationComponentEnabledSetting(Context context, String pkgName, boolean isEnable) {
        if (isEnable)
            enableApplicationComponent(context, pkgName);
        else
            disableApplicationComponent(context, pkgName);
    }

    public static void disableApplicationComponent(Context ctx, String pkgName) {
        disableApplicationComponent(ctx.getPackageManager(), pkgName);
    }

    /**
     * Any exception, such as a missing permission or an unknown package, is ignored. Read the
     * state back with markApplicationDisabled to confirm the change.
     */
    public static void disableApplicationComponent(PackageManager mPM, String pkgName) {
        try {
            mPM.setApplicationEnabledSetting(pkgName, PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                    PackageManager.DONT_KILL_APP);
        } catch (Exception e) {
        }
    }

    public static void enableApplicationComponent(Context ctx, String pkgName) {
        enableApplicationComponent(ctx.getPackageManager(), pkgName);
    }

    /**
     * Mirror of the disable helper using the ENABLED state; failures are ignored in the same way.
     */
    public static void enableApplicationComponent(PackageManager mPM, String pkgName) {
        try {
            mPM.setApplicationEnabledSetting(pkgName, PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                    PackageManager.DONT_KILL_APP);
        } catch (Exception e) {
        }
    }

    public static String getPublicResourceDIR(Context ctx, String packageName) {
        return getPublicResourceDIR(ctx.getPackageManager(), packageName);
    }

    /**
     * A null package yields the system unknownName string, which markAPKFileExists treats as no
     * file. An unknown package yields null. Otherwise the result is the path of the installed APK
     * that other apps can read.
     */
    public static String getPublicResourceDIR(PackageManager mPM, String packageName) {
        String publicSourceDir = null;
        if (packageName == null) {
            publicSourceDir = Resources.getSystem().getString(android.R.string.unknownName);
        } else {

            try {
                ApplicationInfo appInfo = mPM.getApplicationInfo(packageName, PackageManager.GET_META_DATA);
                publicSourceDir = appInfo.publicSourceDir;
            } catch (NameNotFoundException e) {
            }

        }
        return publicSourceDir;
    }

    public static boolean checkAppSystemType(Context ctx, String packageName) {
        return checkAppSystemType(ctx.getPackageManager(), packageName);
    }

    /**
     * True for preinstalled apps and for updated system apps. An empty name or a package that is
     * not found returns false. GET_UNINSTALLED_PACKAGES also finds packages removed with their
     * data kept.
     */
    public static boolean checkAppSystemType(PackageManager mPM, String packageName) {
        boolean isSystemApp = false;
        if (!TextUtils.isEmpty(packageName)) {
            try {
                PackageInfo pInfo = mPM.getPackageInfo(packageName, PackageManager.GET_UNINSTALLED_PACKAGES);
                if (isSystemApp(pInfo) || isSystemUpdateApp(pInfo))
                    isSystemApp = true;
            } catch (NameNotFoundException ex) {
            }
        }
        return isSystemApp;
    }

    public static boolean isSystemApp(PackageInfo pInfo) {
        return isSystemApp(pInfo.applicationInfo);
    }

    /**
     * The & isolates the FLAG_SYSTEM bit. Flags 0x81 (SYSTEM plus UPDATED_SYSTEM_APP) pass both
     * this test and isSystemUpdateApp.
     */
    public static boolean isSystemApp(ApplicationInfo appInfo) {
        return ((appInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0);
    }

    public static boolean isSystemUpdateApp(PackageInfo pInfo) {
        return isSystemUpdateApp(pInfo.applicationInfo);
    }

    public static boolean isSystemUpdateApp(ApplicationInfo appInfo) {
        return ((appInfo.flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) != 0);
    }

    public static boolean isUserApp(PackageInfo pInfo) {
        return isUserApp(pInfo.applicationInfo);
    }

    /**
     * A user app has neither bit set. Flags of 0x80 alone mean an updated system app, so this
     * returns false.
     */
    public static boolean isUserApp(ApplicationInfo appInfo) {
        return (!isSystemApp(appInfo) && !isSystemUpdateApp(appInfo));
    }

    /**
     * Same bit tests on a raw flags int, for callers that hold ApplicationInfo.flags without the
     * object.
     */
    public static boolean isSystemApp(int flags) {
        return ((flags & ApplicationInfo.FLAG_SYSTEM) != 0);
    }

    public static boolean isSystemUpdateApp(int flags) {
        return ((flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) != 0);
    }

    public static boolean isUserApp(int flags) {
        return (!isSystemApp(flags) && !isSystemUpdateApp(flags));
    }

    public static void shareThisApplicationPackageFile(Context ctx, String pkgFilePath, String appName) {
        File appFile = new File(pkgFilePath);
        shareThisApplicationPackageFile(ctx, appFile, appName);
    }

    private static void shareThisApplicationPackageFile(Context ctx, File apkFile, String appName) {
        Intent shareAppIntent = new Intent(Intent.ACTION_SEND);
        shareAppIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(apkFile));
        shareAppIntent.setType("*/*");
        shareAppIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ctx.startActivity(Intent.createChooser(shareAppIntent,
                Resources.getSystem()
                        .getString(
                                Resources.getSystem()
                                        .getIdentifier("share", "string", "android"))
                        + " "
                        + appName));
    }

    /**
     * Same share flow for any file, titled with the bare framework share string.
     */
    public static void shareThisFile(Context ctx, File inputFile) {
        Intent shareAppIntent = new Intent(Intent.ACTION_SEND);
        shareAppIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(inputFile));
        shareAppIntent.setType("*/*");
        shareAppIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ctx.startActivity(Intent.createChooser(shareAppIntent,
                Resources.getSystem()
                        .getString(
                                Resources.getSystem()
                                        .getIdentifier("share", "string", "android"))));
    }

    /**
     * Walks the running processes for an entry whose pid matches and returns its process name.
     * Returns null when the list is null or nothing matches.
     */
    public static String getSelfProcessName(Context mCtx, int pid) {

        String ProcessName = null;
        ActivityManager mActivityManager = (ActivityManager) mCtx.getApplicationContext().getSystemService(
                Context.ACTIVITY_SERVICE);
        List<RunningAppProcessInfo> processInfos = mActivityManager.getRunningAppProcesses();
        if (processInfos != null) {
            for (RunningAppProcessInfo pInfo : processInfos) {
                if (pInfo.pid == pid) {
                    ProcessName = pInfo.processName;
                    break;
                }
            }
        }
        return ProcessName;
    }

    /**
     * Integer.MIN_VALUE marks "no extra flag"; the full overload skips addFlags when it sees this
     * value.
     */
    public static void launchActivity(Context ctx, String pkgName, String activityName) {
        launchActivity(ctx, pkgName, activityName, Integer.MIN_VALUE);
    }

    public static void launchActivity(Context ctx, String pkgName, String activityName, int extraFlag) {
        launchActivity(ctx, pkgName, activityName, extraFlag,
                ctx.getString(R.string.launch_apk_failed));
    }

    public static void launchActivity(Context ctx, String pkgName, String activityName, String errorMessage) {
        launchActivity(ctx, pkgName, activityName, Integer.MIN_VALUE, errorMessage);
    }

    public static void launchActivity(Context ctx, String pkgName, String activityName, int extraFlag, String errorMessage) {
        launchActivity(ctx, new ComponentName(pkgName, activityName), extraFlag, errorMessage);
    }

    /**
     * All string and flag overloads end here. NEW_TASK lets a non-Activity Context start the
     * activity. Any exception, such as ActivityNotFoundException for a wrong component, becomes a
     * short toast with errorMessage.
     */
    public static void launchActivity(Context ctx, ComponentName componentName, int extraFlag,
                                      String errorMessage) {
        try {
            Intent intent = new Intent();
            intent.setComponent(componentName);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // addFlags ORs the extra flag onto NEW_TASK rather than replacing it.
            if (extraFlag != Integer.MIN_VALUE)
                intent.addFlags(extraFlag);
            ctx.startActivity(intent);
        } catch (Exception ex) {
            SimpleToastUtil.showShort(ctx, errorMessage);
        }
    }

    public static void launchActivity(Context ctx, String pkgName, String activityName, Bundle extras,
                                      boolean disableAnimation) {
        launchActivity(ctx, new ComponentName(pkgName, activityName), extras,
                disableAnimation);
    }

    /**
     * Adds BROUGHT_TO_FRONT, and NO_ANIMATION on request, on top of NEW_TASK, and copies extras
     * when given. On failure it always shows the fixed launch_apk_failed text, not a
     * caller-supplied message.
     */
    public static void launchActivity(Context ctx, ComponentName componentName, Bundle extras,
                                      boolean disableAnimation) {
        try {
            Intent intent = new Intent();
            intent.setComponent(componentName);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
            if (disableAnimation) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            }

            if (extras != null) {
                intent.putExtras(extras);
            }
            ctx.startActivity(intent);
        } catch (Exception ex) {
            SimpleToastUtil.showShort(ctx,
                    ctx.getString(R.string.launch_apk_failed));
        }
    }

    /**
     * Starts the package's launcher entry. getLaunchIntentForPackage returns null for packages
     * without one. The resulting NullPointerException is caught with the other failures, so the
     * hint is shown when non-null and false is returned.
     */
    public static boolean startActivity(Context mContext, String packageName, String hintIfFail) {
        boolean started = false;
        if (!TextUtils.isEmpty(packageName)) {
            try {
                Intent LaunchIntent = mContext.getPackageManager().getLaunchIntentForPackage(packageName);
                LaunchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(LaunchIntent);
                started = true;
            } catch (Exception localException) {
                if (hintIfFail != null) {
                    SimpleToastUtil.showShort(mContext, hintIfFail);
                }
            }
        }
        return started;
    }

    public static String packageName2Name(String packageName, Context mContext) {
        return packageName2Name(packageName, mContext.getPackageManager());
    }

    /**
     * Returns the app label, or "" (never null) for a null or unknown package.
     */
    public static String packageName2Name(String packageName, PackageManager mPM) {
        String mAppName = "";
        if (packageName != null) {
            try {
                ApplicationInfo mAppInfo = mPM.getApplicationInfo(packageName, PackageManager.GET_META_DATA);
                mAppName = (String) mPM.getApplicationLabel(mAppInfo);
            } catch (NameNotFoundException e) {
            }
        }
        return mAppName;
    }

    public static String getApplicationNameLabel(String packageName, Context ctx) {
        return packageName2Name(packageName, ctx);
    }

    public static String getApplicationNameLabel(String packageName, PackageManager mPM) {
        return packageName2Name(packageName, mPM);
    }

    /**
     * The regex needs, from the start, a letters-only segment, a dot and another letters-only
     * segment; anything may follow. "com.example" and "com.example.app2" match. "com2.app" fails
     * because the first segment allows only letters, and "single" fails because it has no dot. A
     * null argument throws NullPointerException.
     */
    public static boolean isApp(String mPackage) {

        Pattern pattern = Pattern.compile("^([a-zA-Z]+[.][a-zA-Z]+)[.]*.*");

        Matcher matcher = pattern.matcher(mPackage);

        return matcher.find();
    }

    /**
     * Opens the accessibility settings screen. NEW_TASK allows a non-Activity Context, and any
     * failure is ignored without feedback.
     */
    public static void openAccessibilityServiceSetting(Context mContext) {
        try {
            Intent accessibleIntent = new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(accessibleIntent);
        } catch (Exception e) {
        }
    }

    /**
     * Calls PreferenceDb.getInstance for the given index and hands nothing back to the caller.
     */
    public static void getPreferenceDbInstance(Context ctx,
                                               PreferenceDbIndex.PreferenceIndex index) {
        PreferenceDb.getInstance(ctx, index);
    }

    /**
     * 安装APK文件
     */
    public static void installApk(Context context, File file) {

        Intent intent = new Intent();

        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        intent.setAction(Intent.ACTION_VIEW);

        // Hands the APK to the system installer via ACTION_VIEW with the package-archive MIME
        // type. Exceptions from startActivity reach the caller.
        intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");

        context.startActivity(intent);
    }

    /**
     * 卸载应用
     */
    public static void uninstallApk(Context context, String packageName) {

        Intent intent = new Intent();

        intent.setAction(Intent.ACTION_VIEW);

        // ACTION_DELETE with a package: Uri asks the system to confirm removal of packageName.
        // Exceptions from startActivity are not caught.
        intent.setAction(Intent.ACTION_DELETE);

        intent.addCategory(Intent.CATEGORY_DEFAULT);

        intent.setData(Uri.parse("package:" + packageName));

        context.startActivity(intent);
    }

    public static void viewApplicationDetails(Context context, String pkgName) {
        // 跳转到应用详情界面
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Opens the system details page for pkgName.
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setData(Uri.parse("package:" + pkgName));
        try {
            // TaskStackBuilder starts the stack as a new task, so any Context works. A failure
            // shows a long toast instead of throwing.
            TaskStackBuilder.create(context)
                    .addNextIntentWithParentStack(intent).startActivities();
        } catch (Exception e) {
            SimpleToastUtil.showLong(context, context.getString(R.string.launch_apk_failed));
        }
    }

    public static int getPackageUID(Context mCtx) {
        return getPackageUID(mCtx.getPackageName(), mCtx.getPackageManager());
    }

    /**
     * Integer.MIN_VALUE means the package was not found. Real uids are never negative, so the
     * marker cannot clash with one.
     */
    public static int getPackageUID(String packageName, PackageManager mPM) {
        int uid = Integer.MIN_VALUE;
        try {
            uid = mPM.getApplicationInfo(packageName, PackageManager.GET_SERVICES).uid;
        } catch (NameNotFoundException e1) {
        }
        return uid;
    }

    /**
     * Compares serviceName with the full class name of each running service, ignoring case.
     * "com.x.MyService" matches "com.x.myservice", and a service with that class name in another
     * app also counts.
     */
    public static boolean isServiceRunning(Context mContext, String serviceName) {
        ActivityManager am = (ActivityManager) mContext.getApplicationContext().getSystemService(
                Context.ACTIVITY_SERVICE);
        List<RunningServiceInfo> serviceList = am.getRunningServices(Integer.MAX_VALUE);
        if (serviceList != null) {
            for (RunningServiceInfo service : serviceList) {
                if (service.service != null && service.service.getClassName() != null
                        && service.service.getClassName().equalsIgnoreCase(serviceName)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * NameNotFoundException reaches the caller. The result's activities array lists this app's
     * declared activities.
     */
    public static PackageInfo getPackageActivityInfo(Context context) throws NameNotFoundException {
        String packageName = context.getPackageName();
        PackageManager pm = context.getPackageManager();
        PackageInfo packageInfo = pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);

        return packageInfo;
    }

    public static PackageInfo getSelfPackageInfo(Context context) throws NameNotFoundException {
        return getPackageInfo(context, context.getPackageName());
    }

    public static PackageInfo getPackageInfo(Context context, String packageName)
            throws NameNotFoundException {
        return getPackageInfo(context.getPackageManager(), packageName);
    }

    /**
     * GET_UNINSTALLED_PACKAGES lets packages removed with their data kept still resolve. Unlike
     * getApplicationInfo, errors reach the caller.
     */
    public static PackageInfo getPackageInfo(PackageManager pm, String packageName)
            throws NameNotFoundException {
        PackageInfo packageInfo = pm.getPackageInfo(packageName, PackageManager.GET_UNINSTALLED_PACKAGES);
        return packageInfo;
    }

    public static ApplicationInfo getApplicationInfo(Context context, String packageName) {
        return getApplicationInfo(context.getPackageManager(), packageName);
    }

    /**
     * Returns null for an empty name or an unknown package instead of throwing.
     */
    public static ApplicationInfo getApplicationInfo(PackageManager mPM, String packageName) {
        ApplicationInfo applicationInfo = null;
        if (!TextUtils.isEmpty(packageName)) {
            try {
                applicationInfo = mPM.getApplicationInfo(packageName,
                        PackageManager.GET_UNINSTALLED_PACKAGES);
            } catch (NameNotFoundException e) {
            }
        }
        return applicationInfo;
    }

    public static void showSoftInput(Context context) {
        InputMethodManager inputManager =
                (InputMethodManager) context.getApplicationContext().
                        getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput flips the keyboard state, so calling this while the keyboard is shown
        // hides it.
        inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    public static void closeSoftInput(Context context) {
        InputMethodManager imm = (InputMethodManager) context.getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Precondition: context must be an Activity, because it is cast to one. Nothing happens
        // when no view has focus.
        if (imm != null && ((Activity) context).getCurrentFocus() != null) {
            imm.hideSoftInputFromWindow(((Activity) context).getCurrentFocus().getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public static Drawable getApplicationIconDrawable(String packageName, Context ctx) {
        return getApplicationIconDrawable(packageName, ctx.getPackageManager());
    }

    /**
     * Starts from the framework default app icon, choosing the getDrawable overload by
     * BuildVersionUtils.isLollipop(). It then replaces that icon with the package's own. A null or
     * unknown package keeps the default.
     */
    public static Drawable getApplicationIconDrawable(String packageName, PackageManager mPM) {
        Drawable mIcon;
        if (BuildVersionUtils.isLollipop()) {
            mIcon = Resources.getSystem().getDrawable(android.R.drawable.sym_def_app_icon, null);
        } else {
            mIcon = Resources.getSystem().getDrawable(android.R.drawable.sym_def_app_icon);
        }
        if (packageName != null) {
            try {

                ApplicationInfo mAppInfo;
                mAppInfo = mPM.getApplicationInfo(packageName, PackageManager.GET_UNINSTALLED_PACKAGES);
                mIcon = mAppInfo.loadIcon(mPM);

            } catch (NameNotFoundException e) {
            }
        }

        return mIcon;
    }

    public static List<String> getHomesList(Context ctx) {
        List<String> names = new ArrayList<String>();
        PackageManager packageManager = ctx.getPackageManager();

        Intent intent = new Intent(Intent.ACTION_MAIN);

        intent.addCategory(Intent.CATEGORY_HOME);

        List<ResolveInfo> resolveInfo = packageManager.queryIntentActivities(intent,

                PackageManager.MATCH_DEFAULT_ONLY);

        // Each activity matching MAIN and HOME adds its package name. A package with several home
        // activities appears once per activity.
        for (ResolveInfo ri : resolveInfo) {
            names.add(ri.activityInfo.packageName);

        }

        return names;
    }

    public static String getLauncherPackageName(Context context) {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        // resolveActivity returns the current default home. With no default set it returns the
        // system resolver, whose package is "android", and that name is passed through. When
        // activityInfo is absent the result is the literal text "NULL".
        ResolveInfo resolveInfo = context.getPackageManager().resolveActivity(intent, 0);
        return resolveInfo.activityInfo == null ? "NULL" : (resolveInfo.activityInfo.packageName.
                equals("android") ? "android" : resolveInfo.activityInfo.packageName);
    }
}
