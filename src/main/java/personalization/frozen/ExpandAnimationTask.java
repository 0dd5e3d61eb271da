/*
 * Animates one settings card as its expandable layout opens or closes. onPreExecute lifts the card
 * to 8 dp, doInBackground does no work, and onPostExecute starts a 300 ms fade on the layout from
 * half to full opacity. The ExpandAnimationListener on that fade reads the open flag through
 * access$0 and sets the resting elevation.
 */
package personalization.frozen;

import a.does.not.Exists2;

import android.os.AsyncTask;
import android.os.Build;
import android.support.v7.widget.CardView;
import android.view.animation.Animation;

import com.ali.fixHelper;
import com.fenjuly.ToggleExpandLayout;

class ExpandAnimationTask extends AsyncTask<Void, Void, Void> {

    private boolean open;
    private CardView card;
    private ToggleExpandLayout layout;
    FrozenMainSettingsActivity activity;


    static {

        fixHelper.fixfunc(new int[]{3551, 3552, 3553, 3554, 3555, 3556, 3557});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }

    }

    ExpandAnimationTask(FrozenMainSettingsActivity activity, boolean open, CardView card, ToggleExpandLayout layout)
    {
        this.activity = activity;
        this.open = open;
        this.card = card;
        this.layout = layout;
    }

    @Override
    protected void onPreExecute() {
        // lift the card while it opens or closes
        card.setCardElevation(FrozenMainSettingsActivity.access$4(activity, 8));
    }

    /**
     * Builds a new animation on each run, with a listener bound to this task, so the open flag
     * read when the fade ends is the one this task was created with.
     */
    private Animation AlphaAnimation(final CardView card) {
        Animation animation = new android.view.animation.AlphaAnimation(0.5f, 1.0f);
        animation.setDuration(300);
        animation.setAnimationListener(new ExpandAnimationListener(this, card));
        return animation;
    }

    static boolean access$0(ExpandAnimationTask task) {
        return task.open;
    }

    @Override
    protected Void doInBackground(Void... params) {
        // No work is done here; going through AsyncTask only puts the fade into onPostExecute on
        // the UI thread, after the lift in onPreExecute.
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        layout.startAnimation(AlphaAnimation(card));
    }

}
