/*
 * Copies the running app's package file into a folder under /system/priv-app through a shell, with
 * the settings fragment's progress and result dialogs around it. onPreExecute shows progress, and
 * doInBackground builds one command line joined with &&. onPostExecute dismisses progress, then
 * shows success when the command result is 0, or an error with the shell's error text otherwise.
 */
package personalization.frozen;

import a.does.not.Exists2;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;

import com.ali.fixHelper;

import personalization.common.utils.ShellUtils;
import personalization.frozen.hope.R;

class ShellCommandTask extends AsyncTask<Void, Void, ShellUtils.CommandResult> {

    FrozenMainSettingsActivity.FrozenMainSettings settings;

    static {

        fixHelper.fixfunc(new int[]{1454, 1455, 1456, 1457, 1458, 1459});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }

    }

    ShellCommandTask(FrozenMainSettingsActivity.FrozenMainSettings settings)
    {
        this.settings = settings;
    }

    @Override
    protected void onPreExecute() {
        FrozenMainSettingsActivity.FrozenMainSettings.access$8(settings);
    }

    @Override
    protected ShellUtils.CommandResult doInBackground(Void... params) {
        // copy this app's package into the system partition, where it becomes a system app after a restart
        Context context = settings.getActivity();
        String name = context.getPackageName();
        // The folder is named after the package; for example, a package com.example.app would be
        // copied to /system/priv-app/com.example.app/com.example.app.apk.
        String dir = "/system/priv-app/" + name;
        // Each step runs only if the step before it succeeded, so a failed remount stops the copy;
        // the last step mounts /system read-only again.
        return ShellUtils.execCommand("mount -o rw,remount /system && mkdir -p " + dir
                + " && cat " + context.getPackageCodePath() + " > " + dir + "/" + name + ".apk"
                + " && chmod 755 " + dir + " && chmod 644 " + dir + "/" + name + ".apk"
                + " && mount -o ro,remount /system", true);
    }

    @Override
    protected void onPostExecute(ShellUtils.CommandResult result) {
        settings.dismissProgressDialog();
        // A null result or any nonzero exit counts as failure. The error dialog then shows the
        // shell's error output, or no text when there is no result.
        if (result != null && result.result == 0) {
            FrozenMainSettingsActivity.FrozenMainSettings.access$9(settings, settings.getString(R.string.settings_system_level),
                    settings.getString(R.string.settings_system_level_done));
        } else {
            FrozenMainSettingsActivity.FrozenMainSettings.access$10(settings, settings.getString(R.string.settings_system_level_failed),
                    result == null ? null : result.errorMsg);
        }
    }

}
