/*
 * Runs the activity's pending action once a button's fade has played out.
 */
package personalization.frozen;

import a.does.not.Exists2;

import android.os.Build;
import android.view.animation.Animation;

import com.ali.fixHelper;

class FrozenConfigurationActivity$2$1 implements Animation.AnimationListener {
	FrozenConfigurationActivity$2 this$1;

    static {
        fixHelper.fixfunc(new int[]{979, 980, 981, 982});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    FrozenConfigurationActivity$2$1(FrozenConfigurationActivity$2 outer) {
        this$1 = outer;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Called only after the whole fade, both passes, has ended; it reaches the activity
        // through the outer click listener.
        FrozenConfigurationActivity.access$11(FrozenConfigurationActivity$2.access$0(this$1));
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
