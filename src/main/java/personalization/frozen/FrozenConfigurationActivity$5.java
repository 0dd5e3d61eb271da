package personalization.frozen;

import a.does.not.Exists2;

import android.os.AsyncTask;
import android.os.Build;

import com.ali.fixHelper;

import java.util.List;

/**
 * AsyncTask that reports progress as Double values and finishes with a SavingReturn.
 */
class FrozenConfigurationActivity$5 extends AsyncTask<Void, Double, FrozenConfigurationActivity.SavingReturn> {
    private static int[] $SWITCH_TABLE$personalization$frozen$FrozenConfigurationActivity$SavingReturn;
	FrozenConfigurationActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{351, 352, 353, 354, 355, 356, 357});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    // Lazily built lookup from SavingReturn ordinals to switch cases
    static int[] $SWITCH_TABLE$personalization$frozen$FrozenConfigurationActivity$SavingReturn() {
        int[] table = $SWITCH_TABLE$personalization$frozen$FrozenConfigurationActivity$SavingReturn;
        // Built on first use. Two threads racing here build identical tables, so whichever is
        // stored works.
        if (table == null) {
            table = new int[FrozenConfigurationActivity.SavingReturn.values().length];
            // Each NoSuchFieldError catch lets the table build even if one constant no longer
            // exists in SavingReturn.
            try {
                table[FrozenConfigurationActivity.SavingReturn.EMPTY.ordinal()] = 4;
            } catch (NoSuchFieldError e) {}
            try {
                table[FrozenConfigurationActivity.SavingReturn.FAILED.ordinal()] = 3;
            } catch (NoSuchFieldError e) {}
            try {
                table[FrozenConfigurationActivity.SavingReturn.SUCCESS.ordinal()] = 2;
            } catch (NoSuchFieldError e) {}
            try {
                table[FrozenConfigurationActivity.SavingReturn.TRIAL.ordinal()] = 1;
            } catch (NoSuchFieldError e) {}
            $SWITCH_TABLE$personalization$frozen$FrozenConfigurationActivity$SavingReturn = table;
        }
        return table;
    }

    FrozenConfigurationActivity$5(FrozenConfigurationActivity outer) {
        this$0 = outer;
    }

    /**
     * These counters start at 0 for every new task instance. An AsyncTask can execute only once,
     * so they never carry over between runs.
     */
    int FolderItem = 0;
    int AppItem = 0;
    int SkipDuplicateCount = 0;

    private native void doMathCount(List<ItemInfo> configurationItems);

    @Override
    protected native FrozenConfigurationActivity.SavingReturn doInBackground(Void... params);

    @Override
    protected native void onPreExecute() ;

    @Override
    protected native void onPostExecute(FrozenConfigurationActivity.SavingReturn sr) ;
}
