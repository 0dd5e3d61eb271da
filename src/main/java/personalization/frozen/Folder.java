package personalization.frozen;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import personalization.frozen.hope.R;

/**
 * An opened folder: its title, its apps and a button that acts on all of them.
 */
public class Folder extends LinearLayout {
    private final TextView mTitle;
    private final RecyclerView mContent;

    public Folder(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundResource(R.drawable.main_folder_background);
        inflate(context, R.layout.main_folder, this);
        mTitle = findViewById(R.id.main_folder_title);
        mContent = findViewById(R.id.main_folder_content);
        mContent.setLayoutManager(new GridLayoutManager(context, 4));
    }

    /**
     * Shows title and the items of adapter; actionListener receives taps on the folder's button.
     */
    public void setFolder(CharSequence title, RecyclerView.Adapter<?> adapter, View.OnClickListener actionListener) {
        mTitle.setText(title);
        mContent.setAdapter(adapter);
        findViewById(R.id.main_folder_action).setOnClickListener(actionListener);
    }
}
