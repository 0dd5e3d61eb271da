package personalization.frozen;

import a.does.not.Exists2;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ali.fixHelper;

import java.util.ArrayList;

/**
 * Adapter over the caller's ItemInfo list. The constructor keeps that same list rather than a
 * copy, so later changes to it are visible here.
 */
public class FrozenApplicationAdapter extends RecyclerView.Adapter<FrozenApplicationAdapter.ViewHolder> {
    private ArrayList<ItemInfo> Items;
    private Context mContext;
    private PackageManager mPM;
    private Drawable mSmallFrozenDrawable;
    private View.OnClickListener mItemOnClickListener;
    /**
     * mIconBounds and mItemTextSize are not set by the constructor. Until something assigns them,
     * they hold null and 0.
     */
    private Rect mIconBounds;
    private int mItemTextSize;

    static {
        fixHelper.fixfunc(new int[]{85, 86, 87, 88, 89, 90, 91, 92, 93});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    /**
     * Stores every argument as given, with no null checks.
     */
    public FrozenApplicationAdapter(Context context, ArrayList<ItemInfo> items, PackageManager pm, View.OnClickListener itemOnClickListener, Drawable smallFrozenDrawable) {
        mContext = context;
        Items = items;
        mPM = pm;
        mItemOnClickListener = itemOnClickListener;
        mSmallFrozenDrawable = smallFrozenDrawable;
    }

    private native void getIconTitleSize();

    @Override
    public native ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

    @Override
    public native void onBindViewHolder(ViewHolder holder, int position);

    @Override
    public native int getItemCount();

    private native Rect getIconBounds();

    private native TextView createAppItem(AppItemInfo appItemInfo, TextView item);

    /**
     * Inner, non-static class, so each holder keeps a reference to the adapter that created it.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        static {
            fixHelper.fixfunc(new int[]{3156, 1});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists2.class.toString();
            }
        }

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
