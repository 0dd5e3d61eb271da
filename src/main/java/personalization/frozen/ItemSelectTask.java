package personalization.frozen;

import a.does.not.Exists2;

import android.os.AsyncTask;
import android.os.Build;

import com.ali.fixHelper;

import java.util.List;

class ItemSelectTask extends AsyncTask<Void, Void, List<Object>> {

    ItemClickListener listener;

    static {

        fixHelper.fixfunc(new int[]{2591, 2592, 2593, 2594, 2595, 2596});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }

    }

    ItemSelectTask(ItemClickListener listener)
    {
        this.listener = listener;
    }

    @Override
    protected native void onPreExecute();

    /**
     * The list returned here, even null, is handed to onPostExecute on the UI thread.
     */
    @Override
    protected native List<Object> doInBackground(Void... params);

    @Override
    protected native void onPostExecute(List<Object> result);

}
