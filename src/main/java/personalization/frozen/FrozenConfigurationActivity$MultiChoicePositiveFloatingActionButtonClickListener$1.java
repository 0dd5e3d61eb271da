package personalization.frozen;

import a.does.not.Exists2;

import android.os.AsyncTask;
import android.os.Build;
import android.widget.TextView;

import com.ali.fixHelper;

import java.util.List;

/**
 * AsyncTask: onPreExecute runs on the main thread first, then doInBackground runs off it, then
 * onPostExecute receives that result on the main thread.
 */
class FrozenConfigurationActivity$MultiChoicePositiveFloatingActionButtonClickListener$1 extends AsyncTask<Void, Void, List<TextView>> {
	FrozenConfigurationActivity.MultiChoicePositiveFloatingActionButtonClickListener this$1;

    static {
        fixHelper.fixfunc(new int[]{1798, 1799, 1800, 1801, 1802, 1803});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    FrozenConfigurationActivity$MultiChoicePositiveFloatingActionButtonClickListener$1(FrozenConfigurationActivity.MultiChoicePositiveFloatingActionButtonClickListener outer) {
        this$1 = outer;
    }

    /**
     * Starts at 0 for each task instance, because an AsyncTask executes only once.
     */
    private int skipView;

    @Override
    protected native List<TextView> doInBackground(Void... params) ;

    @Override
    protected native void onPreExecute() ;

    @Override
    protected native void onPostExecute(List<TextView> result) ;
}
