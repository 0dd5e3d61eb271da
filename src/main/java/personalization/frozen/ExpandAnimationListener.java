/*
 * Finishes the elevation change of a settings card once the fade started by ExpandAnimationTask
 * ends. It reads the task's open flag through access$0 and turns 4 or 2 dp into pixels with the
 * activity's density. The card was lifted to 8 dp while the fade ran.
 */
package personalization.frozen;

import a.does.not.Exists2;

import android.os.Build;
import android.support.v7.widget.CardView;
import android.view.animation.Animation;

import com.ali.fixHelper;

class ExpandAnimationListener implements Animation.AnimationListener {

    private CardView card;
    ExpandAnimationTask task;


    static {

        fixHelper.fixfunc(new int[]{971,972,973,974});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }

    }

    ExpandAnimationListener(ExpandAnimationTask task, CardView card)
    {
        this.task = task;
        this.card = card;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // the card settles: an open card stays a little higher than a closed one
        card.setCardElevation(FrozenMainSettingsActivity.access$4(task.activity, ExpandAnimationTask.access$0(task) ? 4 : 2));
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

}
