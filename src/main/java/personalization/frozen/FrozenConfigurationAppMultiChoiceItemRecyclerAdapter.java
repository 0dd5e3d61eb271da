/*
 * Backs the app picker, with a check box on each row. Checked state lives in a map keyed by row
 * position, filled with false for every row when the first row is created. Row clicks, selectAll
 * and the save step all read or write that same map. Each row copies its label, icons and tag from
 * the given TextView list, and every toggle tells the onMultiChoiceListener whether all rows are
 * checked, so the activity can keep its select-all box in step.
 */
package personalization.frozen;

import a.does.not.Exists2;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v4.widget.CompoundButtonCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.ali.fixHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import personalization.frozen.hope.R;

public class FrozenConfigurationAppMultiChoiceItemRecyclerAdapter extends RecyclerView.Adapter<FrozenConfigurationAppMultiChoiceItemRecyclerAdapter.ViewHolder> {
    private List<TextView> mImportAppsList;
    /**
     * Maps row position to checked state. It is null until the first onCreateViewHolder and then
     * holds one key per row.
     */
    private Map<Integer, Boolean> checkedData;
    private int THEMEColor;
    private onMultiChoiceListener MultiChoiceEvent;

    static {
        fixHelper.fixfunc(new int[]{2681, 2682, 2683, 2684, 2685, 2686, 2687, 2688});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    /**
     * These accessors give the row click handler and the activity's save step the list, the
     * listener and the map.
     */
    static List access$4(FrozenConfigurationAppMultiChoiceItemRecyclerAdapter adapter) {
        return adapter.mImportAppsList;
    }

    static onMultiChoiceListener access$3(FrozenConfigurationAppMultiChoiceItemRecyclerAdapter adapter) {
        return adapter.MultiChoiceEvent;
    }

    static Map access$2(FrozenConfigurationAppMultiChoiceItemRecyclerAdapter adapter) {
        return adapter.checkedData;
    }

    public FrozenConfigurationAppMultiChoiceItemRecyclerAdapter(List<TextView> mImportAppsList, onMultiChoiceListener MultiChoiceEvent, int THEMEColor) {
        this.mImportAppsList = mImportAppsList;
        this.MultiChoiceEvent = MultiChoiceEvent;
        this.THEMEColor = THEMEColor;
    }

    /**
     * Starts with nothing checked; for example, 3 rows give 0 false, 1 false, 2 false.
     */
    private void initCheckedData() {
        checkedData = new HashMap<Integer, Boolean>();
        for (int i = 0; i < mImportAppsList.size(); i++) {
            checkedData.put(i, false);
        }
    }

    /**
     * Checks or unchecks every row.
     */
    public void selectAll(boolean isAllChecked) {
        // Needs the map that onCreateViewHolder builds, and redraws all rows afterwards. It calls
        // no listener, so the caller sets the select-all box itself.
        for (int i = 0; i < mImportAppsList.size(); i++) {
            checkedData.put(i, isAllChecked);
        }
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Filled here so the map exists before the first bind reads it.
        if (checkedData == null) {
            initCheckedData();
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.frozen_configuration_multi_choice_item, parent, false);
        ViewHolder holder = new ViewHolder(view);
        holder.AppItem = (TextView) view.findViewById(R.id.frozen_configuration_multi_choice_app);
        holder.SelectBox = (CheckBox) view.findViewById(R.id.frozen_configuration_multi_choice_box);
        // The check box is tinted with the colour given to the constructor.
        CompoundButtonCompat.setButtonTintList(holder.SelectBox, ColorStateList.valueOf(THEMEColor));
        return holder;
    }

    // The listed TextViews are never shown themselves: the row shows a copy of one
    private void stupidCloneView(TextView current, int position) {
        TextView item = mImportAppsList.get(position);
        Drawable[] drawables = item.getCompoundDrawables();
        current.setText(item.getText());
        current.setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3]);
        current.setTag(item.getTag());
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        stupidCloneView(holder.AppItem, position);
        holder.SelectBox.setChecked(checkedData.get(position));
        // A new listener on each bind captures that bind's position, so a recycled row reports the
        // row it now shows.
        holder.itemView.setOnClickListener(new FrozenConfigurationAppMultiChoiceItemRecyclerAdapter$1(this, position));
    }

    @Override
    public int getItemCount() {
        return mImportAppsList.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView AppItem;
        CheckBox SelectBox;

        static {
            fixHelper.fixfunc(new int[]{2504, 1});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists2.class.toString();
            }
        }

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Called after every row toggle, with whether all rows are now checked and the source view of
     * the toggled row.
     */
    public interface onMultiChoiceListener {
        void onSelected(boolean isAllChecked, TextView data);
    }
}
