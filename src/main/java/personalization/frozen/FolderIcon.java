/*
 * Lays out a folder's picture above its title in a vertical column that is centred horizontally.
 * The title's TextView is held in mTitle, so setTitle and getTitle change and read it after
 * construction.
 */
package personalization.frozen;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import personalization.frozen.hope.R;

/**
 * A folder's icon and title on the screen.
 */
public class FolderIcon extends LinearLayout {
    private final TextView mTitle;

    public FolderIcon(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        ImageView icon = new ImageView(context);
        icon.setImageResource(R.drawable.main_folder);
        addView(icon);
        // The title is added after the picture, so it sits below it.
        addView(mTitle = new TextView(context));
        // Shown over the dimmed home screen
        mTitle.setTextColor(Color.WHITE);
    }

    public void setTitle(CharSequence title) {
        mTitle.setText(title);
    }

    public CharSequence getTitle() {
        return mTitle.getText();
    }
}
