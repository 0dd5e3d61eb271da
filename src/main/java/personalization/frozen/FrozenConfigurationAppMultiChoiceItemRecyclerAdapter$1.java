/*
 * Handles a click on one row of the multi-choice list. It flips that row's checked state, redraws
 * the row, and tells the listener whether every row is now checked.
 */
package personalization.frozen;

import a.does.not.Exists2;

import android.os.Build;
import android.view.View;
import android.widget.TextView;

import com.ali.fixHelper;

import java.util.Map;

class FrozenConfigurationAppMultiChoiceItemRecyclerAdapter$1 implements View.OnClickListener {
	private int val$position;
	FrozenConfigurationAppMultiChoiceItemRecyclerAdapter this$0;

    static {
        fixHelper.fixfunc(new int[]{2523, 2524});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    FrozenConfigurationAppMultiChoiceItemRecyclerAdapter$1(FrozenConfigurationAppMultiChoiceItemRecyclerAdapter outer, int curPos) {
        this$0 = outer;
        val$position = curPos;
    }

    @Override
    public void onClick(View v) {
        Map<Integer, Boolean> checkedData = FrozenConfigurationAppMultiChoiceItemRecyclerAdapter.access$2(this$0);
        // The key exists for every row, because the map is filled for the whole list when the
        // first row is created, before any bind; false becomes true and true becomes false.
        checkedData.put(val$position, !checkedData.get(val$position));
        this$0.notifyItemChanged(val$position);
        // All rows count as checked when no false value remains; for example, with 3 rows and only
        // the tapped one off, the tap makes them all checked.
        FrozenConfigurationAppMultiChoiceItemRecyclerAdapter.access$3(this$0).onSelected(!checkedData.containsValue(false),
                (TextView) FrozenConfigurationAppMultiChoiceItemRecyclerAdapter.access$4(this$0).get(val$position));
    }
}
