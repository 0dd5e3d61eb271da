package personalization.frozen;

import android.view.View;

import personalization.frozen.base.BaseAppCompatActivity;

/**
 * The configuration screen: pick installed apps and save them as frozen items.
 */
public class FrozenConfigurationActivity extends BaseAppCompatActivity {

    public enum SavingReturn {EMPTY, FAILED, SUCCESS, TRIAL}

    public enum RefreshTaskType {SYSTEMONLY, USERVISIBLE}

    class FolderClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
        }
    }

    class MultiChoicePositiveFloatingActionButtonClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
        }
    }
}
