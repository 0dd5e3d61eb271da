/*
 * Dismiss listener for the shortcut's action dialog that finishes the activity, so closing the
 * dialog by any means, including after a menu choice, also closes the screen.
 */
package personalization.frozen;

import a.does.not.Exists2;

import android.content.DialogInterface;
import android.os.Build;

import com.ali.fixHelper;

class FrozenWrapedApplicationShortcutActivity$1 implements DialogInterface.OnDismissListener {
    FrozenWrapedApplicationShortcutActivity activity;

    static {
        fixHelper.fixfunc(new int[]{2274, 2275});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    FrozenWrapedApplicationShortcutActivity$1(FrozenWrapedApplicationShortcutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        activity.finish();
    }
}
