/*
 * Shows the main screen's stored items as a list of centered text cells, each with its icon above
 * the label. Each ItemInfo in the shared list becomes one TextView row. App items get the icon the
 * PackageManager reports and, when the app is disabled, a small marker drawable to the right of
 * the label. Any other item is drawn as a folder. Icon and text sizes are read from resources
 * once, when the first row is created, and every later bind reuses them; each row carries its
 * ItemInfo as its tag and the one click listener passed in, so that listener can tell which item
 * was tapped.
 */
package personalization.frozen;

import a.does.not.Exists2;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ali.fixHelper;

import java.util.ArrayList;

import personalization.frozen.hope.R;

public class FrozenApplicationAdapter extends RecyclerView.Adapter<FrozenApplicationAdapter.ViewHolder> {
    private ArrayList<ItemInfo> Items;
    private Context mContext;
    private PackageManager mPM;
    private Drawable mSmallFrozenDrawable;
    private View.OnClickListener mItemOnClickListener;
    /**
     * Null until the first onCreateViewHolder, so it doubles as the flag that the sizes have been
     * read.
     */
    private Rect mIconBounds;
    /**
     * Text size in pixels, reused as the rows' vertical padding and as the side of the marker's
     * square.
     */
    private int mItemTextSize;

    static {
        fixHelper.fixfunc(new int[]{85, 86, 87, 88, 89, 90, 91, 92, 93});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    public FrozenApplicationAdapter(Context context, ArrayList<ItemInfo> items, PackageManager pm, View.OnClickListener itemOnClickListener, Drawable smallFrozenDrawable) {
        mContext = context;
        Items = items;
        mPM = pm;
        mItemOnClickListener = itemOnClickListener;
        mSmallFrozenDrawable = smallFrozenDrawable;
    }

    /**
     * Reads the sizes once. The marker drawable is one shared instance, so its bounds are set here
     * for every row that shows it: a square as tall as the text.
     */
    private void getIconTitleSize() {
        mItemTextSize = mContext.getResources().getDimensionPixelSize(R.dimen.main_item_text_size);
        mIconBounds = getIconBounds();
        mSmallFrozenDrawable.setBounds(0, 0, mItemTextSize, mItemTextSize);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // RecyclerView creates a holder before binding it, so mIconBounds is already set when
        // onBindViewHolder uses it.
        if (mIconBounds == null) {
            getIconTitleSize();
        }
        TextView item = new TextView(mContext);
        item.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        item.setGravity(Gravity.CENTER);
        // Top and bottom padding equal the text size; for example, a 42 px text size gives 42 px
        // above the icon and 42 px below the label.
        item.setPadding(0, mItemTextSize, 0, mItemTextSize);
        item.setTextSize(TypedValue.COMPLEX_UNIT_PX, mItemTextSize);
        // Long labels wrap, but to two lines at most.
        item.setMaxLines(2);
        return new ViewHolder(item);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ItemInfo info = Items.get(position);
        TextView item = (TextView) holder.itemView;
        item.setTag(info);
        item.setOnClickListener(mItemOnClickListener);
        // App items return early; every other item falls through to the folder look.
        if (info instanceof AppItemInfo) {
            createAppItem((AppItemInfo) info, item);
            return;
        }
        // A fresh folder drawable is loaded on each bind and given the same bounds as app icons.
        Drawable folder = ContextCompat.getDrawable(mContext, R.drawable.main_folder);
        folder.setBounds(mIconBounds);
        item.setText(info.title);
        item.setCompoundDrawables(null, folder, null, null);
    }

    @Override
    public int getItemCount() {
        return Items.size();
    }

    private Rect getIconBounds() {
        int size = mContext.getResources().getDimensionPixelSize(R.dimen.main_item_icon_size);
        return new Rect(0, 0, size, size);
    }

    private TextView createAppItem(AppItemInfo appItemInfo, TextView item) {
        Drawable icon;
        boolean frozen;
        try {
            // MATCH_DISABLED_COMPONENTS lets a disabled app still be found, so a frozen app is
            // shown as frozen rather than treated as missing.
            ApplicationInfo info = mPM.getApplicationInfo(appItemInfo.packageName, PackageManager.MATCH_DISABLED_COMPONENTS);
            icon = info.loadIcon(mPM);
            frozen = !info.enabled;
        } catch (PackageManager.NameNotFoundException e) {
            // A package that is no longer installed gets the default activity icon and no frozen
            // marker.
            icon = mPM.getDefaultActivityIcon();
            frozen = false;
        }
        icon.setBounds(mIconBounds);
        item.setText(appItemInfo.title);
        // The marker goes in the right slot, beside the label, and only when the app is disabled.
        item.setCompoundDrawables(null, icon, frozen ? mSmallFrozenDrawable : null, null);
        return item;
    }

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
