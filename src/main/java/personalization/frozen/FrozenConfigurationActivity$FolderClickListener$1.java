/*
 * Accepts a folder title from the title dialog's positive button, but only when the title is not
 * empty.
 */
package personalization.frozen;

import a.does.not.Exists2;

import android.os.Build;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.ali.fixHelper;

import personalization.frozen.hope.R;

class FrozenConfigurationActivity$FolderClickListener$1 implements View.OnTouchListener {
	FrozenConfigurationActivity.FolderClickListener this$1;

    static {
        fixHelper.fixfunc(new int[]{2382, 2383});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    FrozenConfigurationActivity$FolderClickListener$1(FrozenConfigurationActivity.FolderClickListener outer) {
        this$1 = outer;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // v is the title dialog's positive button; the dialog stays open while the title is empty
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // The title field is looked up inside the dialog's custom view on each release.
            EditText title = (EditText) this$1.mFolderTitleDialog.getCustomView()
                    .findViewById(R.id.frozen_configuration_folder_title);
            // Only a null or zero-length title is refused; a title of spaces passes.
            if (TextUtils.isEmpty(title.getText())) {
                title.setError(v.getContext().getString(R.string.frozen_configuration_folder_empty));
            } else {
                this$1.mFolderTitleDialog.dismiss();
                // The dialog closes first, then the title is passed to the activity.
                FrozenConfigurationActivity.access$12(this$1.this$0, title.getText().toString());
            }
        }
        // Every event is consumed, so the button's own click handling never runs and the dialog
        // closes only through the branch above.
        return true;
    }
}
