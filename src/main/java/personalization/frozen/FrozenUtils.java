/*
 * Changes whether installed apps are enabled (unfrozen) or disabled (frozen), through a Knox
 * ApplicationPolicy when one is given and through root pm commands otherwise. Each public setter
 * picks the path by whether mApplicationPolicy is null and starts one of the FrozenUtils$N
 * background tasks. Those tasks call back into setApplicationStateOverRoot,
 * setApplicationsStateOverKnox or reportApplicationState and read the private fields through the
 * static access$ methods. Results go to a FinishListener, which only refreshes a view type, or to
 * a ServiceListener, which gets counts or a package name; each constructor sets only one of the
 * two and leaves the other null.
 */
package personalization.frozen;

import a.does.not.Exists2;

import android.app.enterprise.ApplicationPolicy;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Build;

import com.ali.fixHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import personalization.common.utils.KnoxAPIUtils;
import personalization.common.utils.ShellUtils;
import personalization.common.utils.SimpleToastUtil;
import personalization.frozen.hope.R;

public class FrozenUtils {
    private Context mContext;
    private PackageManager mPackageManager;
    private ApplicationPolicy mApplicationPolicy;
    private FinishListener mFinishListener;
    private ServiceListener mServiceListener;

    /**
     * These hold the last root tasks started; each new root call overwrites the reference while
     * the earlier task keeps running.
     */
    private AsyncTask<Void, Void, Boolean> setApplicationStateOverRootPermissions,setApplicationsStateOverRootPermissions;

    static {
        fixHelper.fixfunc(new int[]{880, 881, 882, 883, 884, 885, 886, 887, 888, 889, 890, 891, 892});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    /**
     * The static accessors let the FrozenUtils$N task classes read the private fields; access$3
     * builds the per-package result message.
     */
    static Context access$0(FrozenUtils utils) {
        return utils.mContext;
    }

    static PackageManager access$4(FrozenUtils utils) {
        return utils.mPackageManager;
    }

    static ApplicationPolicy access$5(FrozenUtils utils) {
        return utils.mApplicationPolicy;
    }

    static FinishListener access$1(FrozenUtils utils) {
        return utils.mFinishListener;
    }

    static ServiceListener access$2(FrozenUtils utils) {
        return utils.mServiceListener;
    }

    static String access$3(FrozenUtils utils, boolean result, boolean setState, String packageName) {
        return utils.getFrozenResultString(result, setState, packageName);
    }

    /**
     * FrozenUtils
     * @param context           current context
     * @param packageManager    current package manager
     */
    public FrozenUtils(Context context, PackageManager packageManager, Object applicationPolicy, FinishListener finishListener) {
        this.mContext = context;
        this.mPackageManager = packageManager;
        // Any object that is not an ApplicationPolicy, including null, leaves mApplicationPolicy
        // null, which sends every later state change to the root path.
        this.mApplicationPolicy = applicationPolicy instanceof ApplicationPolicy ? (ApplicationPolicy) applicationPolicy : null;
        this.mFinishListener = finishListener;
    }

    /**
     * FrozenUtils
     * @param serviceListener   receives the result of each state change
     * @param context           current context
     * @param packageManager    current package manager
     */
    public FrozenUtils(ServiceListener serviceListener, Context context, PackageManager packageManager, Object applicationPolicy) {
        // This constructor leaves mFinishListener null, so the tasks skip their refresh call; the
        // policy rule is the same as in the other constructor.
        this.mServiceListener = serviceListener;
        this.mContext = context;
        this.mPackageManager = packageManager;
        this.mApplicationPolicy = applicationPolicy instanceof ApplicationPolicy ? (ApplicationPolicy) applicationPolicy : null;
    }

    /**
     * The label lookup includes disabled packages. When the package is not installed, the raw
     * package name is used in the message instead. For example, a failed unfreeze of an
     * uninstalled package gives the unfreeze_failed text with its package name.
     */
    private String getFrozenResultString(boolean result, boolean setState, String packageName) {
        String appName = packageName;
        try {
            appName = mPackageManager.getApplicationInfo(packageName, PackageManager.MATCH_DISABLED_COMPONENTS).loadLabel(mPackageManager).toString();
        } catch (PackageManager.NameNotFoundException e) {
        }
        if (result) {
            return getFrozenResultString(setState, appName);
        }
        // The failure wording follows the requested state, where setState true means an unfreeze
        // was asked for.
        return mContext.getString(setState ? R.string.utils_frozen_result_unfreeze_failed : R.string.utils_frozen_result_freeze_failed, appName);
    }

    /**
     * This is the success message for an app name the caller already has; the watchdog handler
     * calls it with the label it loaded.
     */
    public String getFrozenResultString(boolean setState, String appName) {
        return mContext.getString(setState ? R.string.utils_frozen_result_unfrozen : R.string.utils_frozen_result_frozen, appName);
    }

    /**
     * This is a single-package change without a view type: it runs over root when there is no
     * policy and through FrozenUtils$4 otherwise, and the outcome reaches only
     * reportApplicationState.
     */
    public void setApplicationState(boolean setState, String packageName) {
        if (mApplicationPolicy == null) {
            setApplicationStateOverRootPermissions(packageName, setState);
            return;
        }
        new FrozenUtils$4(this, setState, packageName).execute();
    }

    /**
     * The path is chosen the same way, but both paths also refresh the given view type through the
     * FinishListener, and only the Knox path shows a progress dialog.
     */
    public void setApplicationState(boolean setState, String packageName, String appName, FrozenMainLayoutActivity.FrozenViewType type) {
        if (mApplicationPolicy == null) {
            setApplicationStateOverRootPermissions(packageName, appName, setState, type);
            return;
        }
        new FrozenUtils$3(this, setState, packageName, appName, type).execute();
    }

    public void setApplicationStateOverRootPermissions(String packageName, String appName, boolean setState, FrozenMainLayoutActivity.FrozenViewType type) {
        // FrozenUtils$5 runs pm in the background and reports through reportApplicationState.
        setApplicationStateOverRootPermissions = new FrozenUtils$5(this, packageName, setState, appName, type).execute();
    }

    public void setApplicationStateOverRootPermissions(String packageName, boolean setState) {
        // Null is passed for the title and the view type, so a FinishListener, if set, is called
        // with a null type.
        setApplicationStateOverRootPermissions(packageName, null, setState, null);
    }

    /**
     * showProgress affects only the Knox path; the root fallback here runs with verbose false and
     * no dialog.
     */
    public void setApplicationsState(boolean setState, boolean showProgress, final String[] packagesName) {
        if (mApplicationPolicy == null) {
            setApplicationsStateOverRootPermissions(setState, Arrays.asList(packagesName), false);
            return;
        }
        // The new empty list collects the failed packages while the task runs.
        new FrozenUtils$7(this, setState, showProgress, packagesName, new ArrayList<String>()).execute();
    }

    /**
     * The root fallback shows a progress dialog and refreshes the view type, while the Knox path
     * (FrozenUtils$6) shows none.
     */
    public void setApplicationsState(boolean setState, final String[] packagesName, final FrozenMainLayoutActivity.FrozenViewType type) {
        if (mApplicationPolicy == null) {
            setApplicationsStateOverRootPermissions(setState, Arrays.asList(packagesName), true, type);
            return;
        }
        new FrozenUtils$6(this, new ArrayList<String>(), setState, packagesName, type).execute();
    }

    /**
     * verbose decides on both paths whether a toast lists each package's result, and both paths
     * end in ServiceListener.onFinish with a failure count.
     */
    public void setApplicationsState(final boolean setState, final String[] packagesName, boolean verbose) {
        if (mApplicationPolicy == null) {
            setApplicationsStateOverRootPermissions(setState, Arrays.asList(packagesName), verbose);
            return;
        }
        new FrozenUtils$8(this, new ArrayList<String>(), setState, packagesName, verbose).execute();
    }

    public void setApplicationsStateOverRootPermissions(final boolean setState, List<String> list, boolean verbose) {
        // FrozenUtils$2 reads each package's state back afterwards to count failures.
        setApplicationsStateOverRootPermissions = new FrozenUtils$2(this, list, setState, verbose).execute();
    }

    public void setApplicationsStateOverRootPermissions(final boolean setState, List<String> list, boolean showProgress, final FrozenMainLayoutActivity.FrozenViewType type) {
        // FrozenUtils$1 only combines the pm exit codes and reports the view type to the
        // FinishListener.
        setApplicationsStateOverRootPermissions = new FrozenUtils$1(this, setState, showProgress, list, type).execute();
    }

    /**
     * The listed apps, at top level or in a folder, that are installed and enabled (true) or
     * frozen (false).
     */
    static ArrayList<String> getListedPackages(Context context, PackageManager pm, boolean enabled) {
        ArrayList<String> packages = new ArrayList<String>();
        // Only rows whose item type is TYPE_APPLICATION are loaded, so folder rows are left out.
        for (String packageName : FrozenMainLayoutActivity.getPackages(FrozenMainLayoutActivity.loadItems(context,
                FrozenTable.COLUMN_ITEM_TYPE + "=?", new String[]{String.valueOf(ItemInfo.TYPE_APPLICATION)}))) {
            try {
                // The flag asks for disabled packages too, so a frozen app is found and its
                // enabled flag compared with the one requested.
                if (pm.getApplicationInfo(packageName, PackageManager.MATCH_DISABLED_COMPONENTS).enabled == enabled) {
                    packages.add(packageName);
                }
            } catch (PackageManager.NameNotFoundException e) {
                // not installed any more
            }
        }
        return packages;
    }

    /**
     * Runs pm as root; pm itself fails for a name that no installed package has.
     */
    boolean setApplicationStateOverRoot(boolean setState, String packageName) {
        // setState true runs pm enable and false runs pm disable with root, and exit code 0 is the
        // only success. The state is not read back here; the root batch task does that afterwards.
        return ShellUtils.execCommand((setState ? "pm enable " : "pm disable ") + packageName, true).result == 0;
    }

    /**
     * One package's result goes to the ServiceListener by name; a failure is told in a toast and
     * reported as one failed.
     */
    void reportApplicationState(boolean result, boolean setState, String packageName) {
        // The toast runs on the calling thread, and every caller shown is an onPostExecute, so it
        // runs on the main thread.
        if (!result) {
            SimpleToastUtil.showShort(mContext, getFrozenResultString(false, setState, packageName));
            if (mServiceListener != null) {
                mServiceListener.onFinish(setState, 1);
            }
        } else if (mServiceListener != null) {
            mServiceListener.onFinish(setState, packageName);
        }
    }

    /**
     * Knox gives no result: a package that is missing or not in the new state failed, and is
     * added to failed.
     */
    boolean setApplicationsStateOverKnox(boolean setState, String[] packagesName, List<String> failed) {
        // Exceptions from the Knox call are dropped, because the loop below decides success from
        // each package's actual state.
        try {
            KnoxAPIUtils.setApplicationsState(mApplicationPolicy, packagesName, setState);
        } catch (Exception e) {
        }
        for (String pkgName : packagesName) {
            try {
                // For example, freezing a and b when b stays enabled adds b, and the method
                // returns false.
                if (mPackageManager.getApplicationInfo(pkgName, PackageManager.MATCH_DISABLED_COMPONENTS).enabled != setState) {
                    failed.add(pkgName);
                }
            } catch (PackageManager.NameNotFoundException e) {
                failed.add(pkgName);
            }
        }
        // failed must be empty on entry; earlier entries would make the result false no matter
        // what this call did.
        return failed.isEmpty();
    }

    /**
     * The tasks that take a view type call onFinish(type), and type can be null on the type-less
     * single-package root path.
     */
    public interface FinishListener {
        void onFinish();

        void onFinish(final FrozenMainLayoutActivity.FrozenViewType type);
    }

    /**
     * setState is the state asked for (true: unfrozen). A batch reports how many packages failed;
     * one package is reported by name once its new state is set, or as one failed (also told in a
     * toast).
     */
    public interface ServiceListener {
        /**
         * A single failed package also arrives here with failed = 1, so a count of 1 alone does
         * not tell a batch from one package.
         */
        void onFinish(boolean setState, int failed);

        void onFinish(boolean setState, String pkgName);
    }
}
