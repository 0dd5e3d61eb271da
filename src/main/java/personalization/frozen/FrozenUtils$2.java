/*
 * Background task that sets a list of packages to one state over root, then checks each package's
 * actual enabled flag on the main thread to count failures. A line per package is built either
 * way, but it is shown as a long toast only in verbose mode. The ServiceListener gets the
 * requested state and the failure count.
 */
package personalization.frozen;

import a.does.not.Exists2;

import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Build;

import com.ali.fixHelper;

import personalization.common.utils.SimpleToastUtil;

import java.util.List;

class FrozenUtils$2 extends AsyncTask<Void, Void, Boolean> {
    private List pkgsName;
    private boolean state, verbose;
    FrozenUtils frozenUtils;

    static {
        fixHelper.fixfunc(new int[]{1127, 1128, 1129, 1130, 1131});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    FrozenUtils$2(FrozenUtils frozenUtils, List pkgsName, boolean state, boolean verbose) {

        this.frozenUtils = frozenUtils;
        this.pkgsName = pkgsName;
        this.state = state;
        this.verbose = verbose;
    }

    @Override
    protected Boolean doInBackground(Void... voids) {
        boolean result = true;
        for (Object pkgName : pkgsName) {
            result &= frozenUtils.setApplicationStateOverRoot(state, (String) pkgName);
        }
        return result;
    }

    @Override
    protected void onPostExecute(Boolean result) {
        int failed = 0;
        StringBuilder resultText = new StringBuilder();
        for (Object pkgName : pkgsName) {
            boolean done;
            try {
                // Success is judged by the installed state, not by the shell exit codes: done
                // means the enabled flag equals the requested state, and an uninstalled package
                // counts as failed. For example, disabling three packages where one is uninstalled
                // and two are now disabled gives failed = 1.
                done = FrozenUtils.access$4(frozenUtils).getApplicationInfo((String) pkgName, PackageManager.MATCH_DISABLED_COMPONENTS).enabled == state;
            } catch (PackageManager.NameNotFoundException e) {
                done = false;
            }
            if (!done) {
                failed++;
            }
            // A newline goes before every entry but the first, so the toast has one line per
            // package with no blank line at the start.
            resultText.append(resultText.length() > 0 ? "\n" : "").append(FrozenUtils.access$3(frozenUtils, done, state, (String) pkgName));
        }
        if (verbose && resultText.length() > 0) {
            SimpleToastUtil.showLong(FrozenUtils.access$0(frozenUtils), resultText);
        }
        if (FrozenUtils.access$2(frozenUtils) != null) {
            FrozenUtils.access$2(frozenUtils).onFinish(state, failed);
        }
    }
}
