package personalization.frozen;

import android.view.View;

import personalization.frozen.base.BaseAppCompatActivity;
import personalization.frozen.base.BaseFragmentv4;

/**
 * The launcher screen: the list of frozen apps and folders.
 */
public class FrozenMainLayoutActivity extends BaseAppCompatActivity {

    public enum FrozenViewType {APPLICATION, BOTH, FOLDER, FOLDERAPPLICATION, NULL}

    public static class FrozenMainLayoutFragment extends BaseFragmentv4 {
    }

    class FolderClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
        }
    }

    class FolderFrozenActionButtonClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
        }
    }

    class ApplicationsWrapActionButtonClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
        }
    }
}
