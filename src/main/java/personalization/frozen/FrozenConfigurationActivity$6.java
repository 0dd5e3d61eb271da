package personalization.frozen;

import a.does.not.Exists2;

import android.os.AsyncTask;
import android.os.Build;
import android.widget.TextView;

import com.ali.fixHelper;

import java.util.List;

/**
 * AsyncTask that builds a List of TextView items and hands it to onPostExecute on the main thread.
 */
class FrozenConfigurationActivity$6 extends AsyncTask<Void, Void, List<TextView>> {
    private static int[] $SWITCH_TABLE$personalization$frozen$FrozenConfigurationActivity$RefreshTaskType;
	FrozenConfigurationActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{237, 238, 239, 240, 241, 242});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    // Lazily built lookup from RefreshTaskType ordinals to switch cases
    static int[] $SWITCH_TABLE$personalization$frozen$FrozenConfigurationActivity$RefreshTaskType() {
        int[] table = $SWITCH_TABLE$personalization$frozen$FrozenConfigurationActivity$RefreshTaskType;
        // Built once on first call and then reused.
        if (table == null) {
            table = new int[FrozenConfigurationActivity.RefreshTaskType.values().length];
            // The catches let the table build even if a listed constant no longer exists.
            try {
                table[FrozenConfigurationActivity.RefreshTaskType.SYSTEMONLY.ordinal()] = 1;
            } catch (NoSuchFieldError e) {}
            try {
                table[FrozenConfigurationActivity.RefreshTaskType.USERVISIBLE.ordinal()] = 2;
            } catch (NoSuchFieldError e) {}
            $SWITCH_TABLE$personalization$frozen$FrozenConfigurationActivity$RefreshTaskType = table;
        }
        return table;
    }

    FrozenConfigurationActivity$6(FrozenConfigurationActivity outer, FrozenConfigurationActivity.RefreshTaskType type) {
        this$0 = outer;
        val$TYPE = type;
    }

    /**
     * Set once by the constructor and fixed for the whole run of this task.
     */
    private FrozenConfigurationActivity.RefreshTaskType val$TYPE;

    @Override
    protected native List<TextView> doInBackground(Void... params) ;

    @Override
    protected native void onPreExecute() ;

    @Override
    protected native void onPostExecute(List<TextView> result);

}
