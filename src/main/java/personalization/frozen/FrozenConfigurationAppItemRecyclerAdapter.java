/*
 * Shows a plain list of app rows, each a TextView inflated from a layout. Each row mirrors the
 * label, compound icons and tag of the matching TextView in the list it is given. The same
 * long-click listener is set on every row when the row is created, and that listener can use the
 * copied tag to tell which row was held.
 */
package personalization.frozen;

import a.does.not.Exists2;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ali.fixHelper;

import java.util.List;

import personalization.frozen.hope.R;

public class FrozenConfigurationAppItemRecyclerAdapter extends RecyclerView.Adapter<FrozenConfigurationAppItemRecyclerAdapter.ViewHolder> {
    private List<TextView> mInstalledApps;
    private View.OnLongClickListener mLongClickListener;

    static {
        fixHelper.fixfunc(new int[]{2985, 2986, 2987, 2988, 2989, 2990, 2991});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    /**
     * The list is kept by reference; the adapter only reads it.
     */
    public FrozenConfigurationAppItemRecyclerAdapter(List<TextView> Items, View.OnLongClickListener mLongClickListener) {
        mInstalledApps = Items;
        this.mLongClickListener = mLongClickListener;
    }

    // The listed TextViews are never shown themselves: the row shows a copy of one
    private void stupidCloneView(TextView current, int position) {
        TextView item = mInstalledApps.get(position);
        Drawable[] drawables = item.getCompoundDrawables();
        current.setText(item.getText());
        // All four compound drawables are reused with the bounds the source view's drawables
        // already carry.
        current.setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3]);
        current.setTag(item.getTag());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflated root is cast to TextView on bind, so the layout's root must be a TextView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.frozen_configuration_app_item, parent, false);
        // Set once per created row; recycled rows keep it, so binding does not set it again.
        view.setOnLongClickListener(mLongClickListener);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        stupidCloneView((TextView) holder.itemView, position);
    }

    @Override
    public int getItemCount() {
        return mInstalledApps.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        static {
            fixHelper.fixfunc(new int[]{1467, 1});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists2.class.toString();
            }
        }

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
