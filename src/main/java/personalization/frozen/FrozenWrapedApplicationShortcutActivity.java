package personalization.frozen;

import a.does.not.Exists2;

import android.app.enterprise.ApplicationPolicy;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.ali.fixHelper;
import com.hitomi.cmlibrary.CircleMenu;
import com.hitomi.cmlibrary.OnMenuSelectedListener;

import java.util.ArrayList;

import personalization.frozen.base.BaseAppCompatActivity;

public class FrozenWrapedApplicationShortcutActivity extends BaseAppCompatActivity {
    private CircleMenu FrozenActionMenu;
    private FrozenUtils mFrozeUtils;
    private ApplicationPolicy mApplicationPolicy;
    private MaterialDialog ContainerActionDialog;
    private Context WeakContext;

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
            packageList.toArray(mPackageS = new String[packageList.size()]);
        }

        @Override
        public native void onMenuSelected(int index);
    }

    @Override
    public native View onCreateView(View rootView, String name, Context context, AttributeSet attrs);

    @Override
    public native View onCreateView(String name, Context context, AttributeSet attrs);

    /**
     * Method PresentActionDialog
     * Present dialog for default actions
     * @param packages
     */
    private native void PresentActionDialog(final ArrayList<String> packages);

    @Override
    protected native void onCreate(Bundle savedInstanceState);
}
