package personalization.frozen;

import a.does.not.Exists2;

import android.app.enterprise.ApplicationPolicy;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Build;

import com.ali.fixHelper;

import java.util.List;

public class FrozenUtils {
    private Context WeakContext;
    private PackageManager mPackageManager;
    private ApplicationPolicy mApplicationPolicy;
    private FinishListener mFinishListener;
    private ServiceListener mServiceListener;

    private AsyncTask<Void, Void, Boolean> setApplicationStateOverRootPermissions,setApplicationsStateOverRootPermissions;

    static {
        fixHelper.fixfunc(new int[]{880, 881, 882, 883, 884, 885, 886, 887, 888, 889, 890, 891, 892});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    static Context access$0(FrozenUtils utils) {
        return utils.WeakContext;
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
     * @param PackageManager    current package manager
     */
    public FrozenUtils(Context context, PackageManager PackageManager, Object ApplicationPolicy, FinishListener finishListener) {
        this.WeakContext = context;
        this.mPackageManager = PackageManager;
        this.mFinishListener = finishListener;
    }

    /**
     * FrozenUtils
     * @param serviceListener   receives the result of each state change
     * @param context           current context
     * @param PackageManager    current package manager
     */
    public FrozenUtils(ServiceListener serviceListener, Context context, PackageManager PackageManager, Object ApplicationPolicy) {
        this.mServiceListener = serviceListener;
        this.WeakContext = context;
        this.mPackageManager = PackageManager;
    }

    private native String getFrozenResultString(boolean result, boolean setState, String packageName);

    public native String getFrozenResultString(boolean setState, String appName);

    public native void setApplicationState(boolean setState, String packageName);

    public native void setApplicationState(boolean setState, String packageName, String appName, FrozenMainLayoutActivity.FrozenViewType type);

    public native void setApplicationStateOverRootPermissions(String packageName, String componentName, boolean setState, FrozenMainLayoutActivity.FrozenViewType type);

    public native void setApplicationStateOverRootPermissions(String packageName, boolean setState);

    public native void setApplicationsState(boolean setState, boolean result, final String[] packagesName);

    public native void setApplicationsState(boolean setState, final String[] packagesName, final FrozenMainLayoutActivity.FrozenViewType type);

    public native void setApplicationsState(final boolean setState, final String[] packagesName, boolean result);

    public native void setApplicationsStateOverRootPermissions(final boolean setState, List<String> list, boolean result);

    public native void setApplicationsStateOverRootPermissions(final boolean setState, List<String> list, boolean result, final FrozenMainLayoutActivity.FrozenViewType type);

    public interface FinishListener {
        void onFinish();

        void onFinish(final FrozenMainLayoutActivity.FrozenViewType type);
    }

    public interface ServiceListener {
        void onFinish(boolean setState, int position);

        void onFinish(boolean setState, String pkgName);
    }
}
