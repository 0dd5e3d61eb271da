package personalization.frozen;

import a.does.not.Exists2;

import android.os.Build;
import android.view.MotionEvent;
import android.view.View;

import com.ali.fixHelper;

/**
 * Returning true from onTouch consumes the event, so click handling on the same view does not run.
 */
class FrozenConfigurationActivity$1 implements View.OnTouchListener {
	FrozenConfigurationActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{83, 84});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    FrozenConfigurationActivity$1(FrozenConfigurationActivity outer) {
        this$0 = outer;
    }

    @Override
    public native boolean onTouch(View v, MotionEvent event);
}
