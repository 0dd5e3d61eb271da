package personalization.frozen;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * An opened folder: its title and its apps.
 */
public class Folder extends LinearLayout {

    public Folder(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
