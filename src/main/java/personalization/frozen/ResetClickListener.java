/*
 * Unfreezes every package on the app's frozen list when its row is tapped, then asks the rest of
 * the app to reload that list. onClick gets the packages through FrozenUtils and starts the state
 * change with this object as the listener. FrozenUtils calls back onFinish, and the form with a
 * failure count sends a refresh broadcast limited to this app's own package.
 */
package personalization.frozen;

import a.does.not.Exists2;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

import java.util.ArrayList;

import personalization.common.utils.KnoxAPIUtils;
import personalization.frozen.base.BaseAppCompatActivity;

class ResetClickListener implements View.OnClickListener, FrozenUtils.ServiceListener {

    FrozenMainSettingsActivity.FrozenMainSettings settings;

    static {

        fixHelper.fixfunc(new int[]{1288, 1289});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }

    }

    ResetClickListener(FrozenMainSettingsActivity.FrozenMainSettings settings)
    {
        this.settings = settings;
    }

    @Override
    public void onClick(View view) {
        FrozenMainSettingsActivity activity = (FrozenMainSettingsActivity) settings.getActivity();
        Context context = FrozenMainSettingsActivity.access$1(activity);
        PackageManager pm = FrozenMainSettingsActivity.access$2(activity);
        ArrayList<String> frozen = FrozenUtils.getListedPackages(context, pm, false);
        // An empty list ends here, so no FrozenUtils run starts and no refresh broadcast is sent.
        if (frozen.isEmpty()) {
            return;
        }
        // true asks for the packages to be enabled, and the verbose preference is passed along as
        // stored.
        new FrozenUtils(this, context, pm, KnoxAPIUtils.getApplicationPolicy(context)).setApplicationsState(true,
                frozen.toArray(new String[frozen.size()]), FrozenMainSettingsActivity.access$0(activity).getBoolean("VerboseMode", false));
    }

    /**
     * The list is told once the apps are unfrozen.
     */
    @Override
    public void onFinish(boolean setState, int failed) {
        Context context = BaseAppCompatActivity.getBaseApplicationContext();
        // setPackage keeps the broadcast inside this app, so only this app's own receivers reload
        // the list.
        context.sendBroadcast(new Intent("personalization.frozen.hope.REFRESH_FROZEN_LIST").setPackage(context.getPackageName()));
    }

    @Override
    public void onFinish(boolean setState, String pkgName) {
    }

}
