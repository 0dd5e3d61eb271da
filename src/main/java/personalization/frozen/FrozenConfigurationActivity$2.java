/*
 * Plays a short fade on the tapped view and hands the real work to the activity only when the fade
 * ends.
 */
package personalization.frozen;

import a.does.not.Exists2;

import android.os.Build;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import com.ali.fixHelper;

class FrozenConfigurationActivity$2 implements View.OnClickListener {
	FrozenConfigurationActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{136, 137, 138});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    /**
     * Lets the nested animation listener reach the activity this listener holds.
     */
    static FrozenConfigurationActivity access$0(FrozenConfigurationActivity$2 listener) {
        return listener.this$0;
    }

    FrozenConfigurationActivity$2(FrozenConfigurationActivity outer) {
        this$0 = outer;
    }

    private Animation alphaAnimation() {
        Animation animation = new AlphaAnimation(1.0f, 0.3f);
        animation.setDuration(150);
        animation.setRepeatMode(Animation.REVERSE);
        // One repeat in REVERSE plays 1.0 to 0.3, then 0.3 back to 1.0, at 150 ms each. The view
        // is therefore dimmed for 300 ms in all and ends fully opaque.
        animation.setRepeatCount(1);
        return animation;
    }

    @Override
    public void onClick(View v) {
        Animation animation = alphaAnimation();
        // Each click builds a fresh animation with its own listener.
        animation.setAnimationListener(new FrozenConfigurationActivity$2$1(this));
        v.startAnimation(animation);
    }
}
