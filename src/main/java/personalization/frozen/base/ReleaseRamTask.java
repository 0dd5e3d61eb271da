/*
 * AsyncTask that waits a given number of milliseconds on a background thread, then on the main
 * thread finishes the activity it was given and asks the VM to collect garbage.
 */
package personalization.frozen.base;

import a.does.not.Exists2;

import android.os.AsyncTask;
import android.os.Build;

import com.ali.fixHelper;

class ReleaseRamTask extends AsyncTask<Void, Void, Void> {

    static {
        fixHelper.fixfunc(new int[]{1554, 1555, 1556, 1557, 1558});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    /**
     * Held until the task ends, so the activity stays reachable for the whole wait.
     */
    BaseAppCompatActivity activity;
    private long delay;

    ReleaseRamTask(BaseAppCompatActivity baseAppCompatActivity, long sleepTime) {
        activity = baseAppCompatActivity;
        delay = sleepTime;
    }

    @Override
    protected Void doInBackground(Void... voids) {
        try {
            Thread.sleep(delay);
        } catch (InterruptedException ignored) {
            // Woken early: release now.
        }
        return null;
    }


    @Override
    protected void onPostExecute(Void aVoid) {
        // onPostExecute runs on the main thread, where finish must be called.
        activity.finish();
        System.gc();
    }
}
