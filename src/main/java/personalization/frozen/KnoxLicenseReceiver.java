/*
 * Passes each licence status broadcast to the KnoxActivationTask that registered this receiver;
 * the task waits for that value on its worker thread.
 */
package personalization.frozen;

import a.does.not.Exists2;

import android.app.enterprise.license.EnterpriseLicenseManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.ali.fixHelper;

class KnoxLicenseReceiver extends BroadcastReceiver {

    KnoxActivationTask task;

    static {
        fixHelper.fixfunc(new int[]{3493, 3494});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    KnoxLicenseReceiver(KnoxActivationTask task)
    {
        this.task = task;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // When the status extra is absent the value is null, and the task keeps waiting as if
        // nothing had arrived.
        KnoxActivationTask.access$0(task, intent.getStringExtra(EnterpriseLicenseManager.EXTRA_LICENSE_STATUS));
    }

}
