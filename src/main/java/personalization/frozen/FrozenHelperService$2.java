/*
 * Makes sure the channel for the result notifications exists: the background step lists the
 * registered channels, and the main-thread step creates the channel only if none has the service's
 * class-name id. Before Android 8.0 the list stays empty and no channel is made, since channels
 * exist only from 8.0.
 */
package personalization.frozen;

import a.does.not.Exists2;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;

import com.ali.fixHelper;

import java.util.ArrayList;

import personalization.frozen.hope.R;

class FrozenHelperService$2 extends AsyncTask {
    FrozenHelperService this$0;
    private Context val$ctx;

    static {
        fixHelper.fixfunc(new int[]{2661, 2662, 2663, 2664, 2665});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    FrozenHelperService$2(FrozenHelperService service, Context context) {
        this$0 = service;
        val$ctx = context;
    }

    /**
     * The raw AsyncTask calls this Object overload, which forwards to the typed version with an
     * empty argument array.
     */
    @Override
    protected Object doInBackground(Object... params) {
        return doInBackground(new Void[0]);
    }

    /**
     * Queries the notification channels already registered; Object, as NotificationChannel exists
     * only from Android 8.0.
     */
    protected ArrayList<Object> doInBackground(Void... params) {
        ArrayList<Object> channels = new ArrayList<Object>();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            channels.addAll(FrozenHelperService.access$5(this$0).getNotificationChannels());
        }
        return channels;
    }

    @Override
    protected void onPostExecute(Object result) {
        onPostExecute((ArrayList<Object>) result);
    }

    /**
     * Registers the channel of the service's result notification (its id is the service's TAG)
     * unless it is registered already.
     */
    protected void onPostExecute(ArrayList<Object> result) {
        // This is the same string as the service's TAG, which makeFreezeTaskCompleteNotification
        // passes as the channel id, so the notifications and the channel match.
        String id = FrozenHelperService.class.getSimpleName();
        // Before 8.0 the list is empty, so the cast to NotificationChannel is never reached there.
        for (Object channel : result) {
            if (id.equals(((NotificationChannel) channel).getId())) {
                return;
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            FrozenHelperService.access$5(this$0).createNotificationChannel(new NotificationChannel(id,
                    val$ctx.getString(R.string.service_notification_channel_name), NotificationManager.IMPORTANCE_DEFAULT));
        }
    }
}
