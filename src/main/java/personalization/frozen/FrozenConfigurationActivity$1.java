/*
 * Handles touches on the select-all check box, checking or unchecking every row of the
 * multi-choice list in step with the box.
 */
package personalization.frozen;

import a.does.not.Exists2;

import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;

import com.ali.fixHelper;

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
    public boolean onTouch(View v, MotionEvent event) {
        // The select-all box: its state follows the list, set here and by the list's callback
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // The new state is the opposite of the box's current one; for example, an unchecked
            // box leads to every row being checked.
            boolean isAllChecked = !((CheckBox) v).isChecked();
            FrozenConfigurationActivity.access$4(this$0).selectAll(isAllChecked);
            ((CheckBox) v).setChecked(isAllChecked);
        }
        // Every event is consumed, so the box's own click toggle never runs and this listener
        // alone sets its state.
        return true;
    }
}
