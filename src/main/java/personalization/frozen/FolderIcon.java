package personalization.frozen;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A folder's icon and title on the screen.
 */
public class FolderIcon extends LinearLayout {

    public FolderIcon(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
