package personalization.frozen;

import a.does.not.Exists2;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.fenjuly.ToggleExpandLayout;
import com.kyleduo.switchbutton.SwitchButton;
import com.yarolegovich.mp.MaterialEditTextPreference;
import com.yarolegovich.mp.MaterialSeekBarPreference;
import com.yarolegovich.mp.MaterialStandardPreference;

import personalization.frozen.base.BaseAppCompatActivity;
import personalization.frozen.base.BaseFragmentv4;

/**
 * Settings screen. Every lifecycle, menu and inflation override here is native, so none has a Java
 * body to change.
 */
public class FrozenMainSettingsActivity extends BaseAppCompatActivity {

    /*********************参数*********************/
    private SharedPreferences mWindowDb;
    private Context mContext;
    private PackageManager mPM;
    /*********************参数*********************/

    static {

       // Runs once when the class is initialized, before the first instance exists. A native
       // method called before its implementation is bound throws UnsatisfiedLinkError.
       fixHelper.fixfunc(new int[]{2622,2623,2624,2625,2626,2627,2628,2629,2630,2631});
       if (Build.VERSION.SDK_INT <= 0) {
           Exists2.class.toString();
       }

    }

    /**
     * @method function
     * @description 卡片展开/关闭的动画
     **/
    private native void ToggleExpandAnimation(final boolean open, CardView card, ToggleExpandLayout layout);

    private native float calcAnimationElevation(float elevation);

    /**
     * Must return true for the menu to be shown.
     */
    @Override
    public native boolean onCreateOptionsMenu(Menu menu);

    /**
     * Returning true consumes the selection. Returning false lets it pass on to the fragments.
     */
    @Override
    public native boolean onOptionsItemSelected(MenuItem item);

    @Override
    public native void onOptionsMenuClosed(Menu menu);

    /**
     * Called before every showing of the menu, not only once.
     */
    @Override
    public native boolean onPrepareOptionsMenu(Menu menu);

    /**
     * Returning null lets LayoutInflater fall back to its default inflation for that tag.
     */
    @Override
    public native View onCreateView(View parent, String name, Context context, AttributeSet attrs);

    @Override
    public native View onCreateView(String name, Context context, AttributeSet attrs);

    /**
     * Must call through to super.onCreate, or the framework throws SuperNotCalledException.
     */
    @Override
    protected native void onCreate(Bundle savedInstanceState);

    /**
     * Keep this public and static with the implicit no-arg constructor. The framework needs that
     * to recreate the fragment, and it then holds no hidden reference to the activity.
     */
    public static class FrozenMainSettings extends BaseFragmentv4 implements CompoundButton.OnCheckedChangeListener, View.OnClickListener {

        private CardView FrozenSAMSUNGSettings;
        private CardView FrozenGenericSettings;
        private LinearLayout mReEnableAll;
        private TextView WatchDogAccessibilityServiceStatus;
        private SwitchButton mVerboseMode;
        private SwitchButton mAutomaticFreezeWhenPackageInstalled;
        private SwitchButton mAutomaticFreezeWhenSleep;
        private SwitchButton mWatchDogAccessibilityService;
        private SwitchButton mShowResultNotificationWhileAutomaticFreezeWhenSleep;
        private SwitchButton mShortcustStyle;
        private MaterialStandardPreference mSystemLevelPromote;
        private MaterialStandardPreference mSelfUninstall;
        private MaterialStandardPreference mSAMSUNGKNOXKeyActivationGuide;
        private MaterialEditTextPreference mSAMSUNGKNOXKeyActivation;
        private TextView mShortcustStyleSummary;
        private MaterialSeekBarPreference mAutomaticFreezeWhenSleepDelay;
        private ToggleExpandLayout FrozenSAMSUNGSettingsLayout;
        private ToggleExpandLayout FrozenGenericSettingsLayout;
        /**
         * Shares its name with the method below, which Java allows. An AsyncTask executes only
         * once, so each activation needs a new instance.
         */
        private AsyncTask<Void, Void, Boolean> SAMSUNGKNOXKeyActivation;

        static {

            fixHelper.fixfunc(new int[]{2583, 2584, 2585, 2586, 2587, 2588, 2589, 2590});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists2.class.toString();
            }

        }

        /**
         * @method function
         * @description 激活 SAMSUNG KNOX 密钥
         **/
        private native void SAMSUNGKNOXKeyActivation(final String key, final boolean knoxKeyActivation);

        private native void promot2SystemLevel();

        /**
         * The fragment manager attaches the returned view, so inflate with attachToRoot false. The
         * container may be null.
         */
        @Override
        public native View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

        @Override
        public native void onCreate(Bundle savedInstanceState);

        /**
         * Must call through to super.onResume.
         */
        @Override
        public native void onResume();

        /**
         * Also fires when code calls setChecked and the state actually changes, for example while
         * restoring saved values, not only on taps.
         */
        @Override
        public native void onCheckedChanged(CompoundButton buttonView, boolean isChecked);

        @Override
        public native void onClick(View view);

    }


}
