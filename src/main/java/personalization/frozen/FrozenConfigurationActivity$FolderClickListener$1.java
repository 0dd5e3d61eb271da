package personalization.frozen;

import a.does.not.Exists2;

import android.os.Build;
import android.view.MotionEvent;
import android.view.View;

import com.ali.fixHelper;

/**
 * Touch listener nested in FolderClickListener. this$1 points to that listener, not directly to
 * the activity.
 */
class FrozenConfigurationActivity$FolderClickListener$1 implements View.OnTouchListener {
	FrozenConfigurationActivity.FolderClickListener this$1;

    static {
        fixHelper.fixfunc(new int[]{2382, 2383});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    FrozenConfigurationActivity$FolderClickListener$1(FrozenConfigurationActivity.FolderClickListener outer) {
        this$1 = outer;
    }

    /**
     * Returning true consumes the touch event for v.
     */
    @Override
    public native boolean onTouch(View v, MotionEvent event) ;
}
