/*
 * Activity started from a shortcut that carries package names in an intent extra. It shows a
 * dialog with a circle menu whose two sub-items freeze or unfreeze all of those packages at once.
 * The chosen action goes through FrozenUtils.setApplicationsState, using Knox when a policy is
 * available and root otherwise, with verbose output taken from the VerboseMode preference.
 * Dismissing the dialog finishes the activity.
 */
package personalization.frozen;

import a.does.not.Exists2;

import android.app.enterprise.ApplicationPolicy;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.ali.fixHelper;
import com.hitomi.cmlibrary.CircleMenu;
import com.hitomi.cmlibrary.OnMenuSelectedListener;

import java.util.ArrayList;
import java.util.Arrays;

import personalization.common.utils.KnoxAPIUtils;
import personalization.common.utils.ShortcutUtils;
import personalization.frozen.base.BaseAppCompatActivity;
import personalization.frozen.database.PreferenceDb;
import personalization.frozen.database.PreferenceDbIndex;
import personalization.frozen.hope.R;

public class FrozenWrapedApplicationShortcutActivity extends BaseAppCompatActivity {
    private CircleMenu FrozenActionMenu;
    private FrozenUtils mFrozeUtils;
    private ApplicationPolicy mApplicationPolicy;
    /**
     * The menu listener dismisses this dialog once the action has started, and the dismiss
     * listener then finishes the activity.
     */
    private MaterialDialog ContainerActionDialog;
    private Context mContext;

    static {
        fixHelper.fixfunc(new int[]{3231, 3232, 3233, 3234, 3235});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    static FrozenUtils access$2(FrozenWrapedApplicationShortcutActivity activity) {
        return activity.mFrozeUtils;
    }

    static void access$3(FrozenWrapedApplicationShortcutActivity activity, FrozenUtils mFrozeUtils) {
        activity.mFrozeUtils = mFrozeUtils;
    }

    private final class ApplicationsWrapFrozenActionClickListener implements OnMenuSelectedListener {
        private String[] mPackageS;

        static {
            fixHelper.fixfunc(new int[]{134, 135});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists2.class.toString();
            }
        }

        public ApplicationsWrapFrozenActionClickListener(ArrayList<String> packageList) {
            // toArray fills the array assigned in the same expression, since that array's size
            // equals the list size.
            packageList.toArray(mPackageS = new String[packageList.size()]);
        }

        @Override
        public void onMenuSelected(int index) {
            // index 0 freezes (disables) the apps, index 1 unfreezes them
            if (mFrozeUtils == null) {
                mFrozeUtils = new FrozenUtils(mContext, getPackageManager(), mApplicationPolicy, null);
            }
            // index != 0 maps index 1 to true (enable). With VerboseMode off, no result toast is
            // shown.
            mFrozeUtils.setApplicationsState(index != 0, mPackageS,
                    PreferenceDb.getInstance(mContext, PreferenceDbIndex.PreferenceIndex.WINDOW).getBoolean("VerboseMode", false));
            // The started task keeps its own references, so dismissing the dialog and finishing
            // the activity does not stop the state change.
            ContainerActionDialog.dismiss();
        }
    }

    @Override
    public View onCreateView(View rootView, String name, Context context, AttributeSet attrs) {
        return super.onCreateView(rootView, name, context, attrs);
    }

    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        return super.onCreateView(name, context, attrs);
    }

    /**
     * Method PresentActionDialog
     * Present dialog for default actions
     * @param packages
     */
    private void PresentActionDialog(final ArrayList<String> packages) {
        // The dialog is built first because the circle menu lives in its custom view.
        ContainerActionDialog = new MaterialDialog.Builder(mContext)
                .title(R.string.shortcuts_wrap_dialog_title)
                .customView(R.layout.shortcuts_circle_menu_view, false)
                .dismissListener(new FrozenWrapedApplicationShortcutActivity$1(this))
                .build();
        FrozenActionMenu = (CircleMenu) ContainerActionDialog.getCustomView().findViewById(R.id.shortcuts_circle_menu);
        // The sub-menus are added in the order freeze, then unfreeze, which fixes the indexes the
        // listener maps to states.
        FrozenActionMenu.setMainMenu(THEMEPrimaryCOLOR, ContextCompat.getDrawable(mContext, R.drawable.shortcuts_ic_menu_open),
                ContextCompat.getDrawable(mContext, R.drawable.shortcuts_ic_menu_close))
                .addSubMenu(THEMEPrimaryCOLOR, ContextCompat.getDrawable(mContext, R.drawable.shortcuts_ic_freeze))
                .addSubMenu(THEMEPrimaryCOLOR, ContextCompat.getDrawable(mContext, R.drawable.shortcuts_ic_unfreeze))
                .setOnMenuSelectedListener(new ApplicationsWrapFrozenActionClickListener(packages));
        ContainerActionDialog.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        Object policy = KnoxAPIUtils.getApplicationPolicy(this);
        // The policy stays null when none is available, which later selects the root path.
        if (policy instanceof ApplicationPolicy) {
            mApplicationPolicy = (ApplicationPolicy) policy;
        }
        // EXTRA_PACKAGES is required, because a null array makes Arrays.asList throw
        // NullPointerException. The list is copied into an ArrayList because the listener takes
        // that type.
        PresentActionDialog(new ArrayList<String>(Arrays.asList(getIntent().getStringArrayExtra(ShortcutUtils.EXTRA_PACKAGES))));
    }
}
