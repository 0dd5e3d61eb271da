/*
 * Hosts the app's settings screen. The activity opens a shared-preferences store and loads a
 * FrozenMainSettings fragment into its container. Through static access methods it lends its
 * preferences, context, package manager, card animation and dp conversion to helper classes in
 * this package. The fragment binds switches, a seek bar, two expandable cards and several
 * preference rows; it shows the stored values before attaching listeners, and writes each change
 * back to the same store. Knox licence work and the copy into the system partition run in separate
 * AsyncTask classes, which call back into the fragment through its numbered access methods to show
 * dialogs and to start activation.
 */
package personalization.frozen;

import a.does.not.Exists2;

import android.app.enterprise.ApplicationPolicy;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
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

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.ali.fixHelper;
import com.fenjuly.ToggleExpandLayout;
import com.kyleduo.switchbutton.SwitchButton;
import com.yarolegovich.mp.MaterialEditTextPreference;
import com.yarolegovich.mp.MaterialSeekBarPreference;
import com.yarolegovich.mp.MaterialStandardPreference;

import personalization.common.utils.AppUtil;
import personalization.common.utils.KnoxAPIUtils;
import personalization.frozen.base.BaseAppCompatActivity;
import personalization.frozen.base.BaseFragmentv4;
import personalization.frozen.base.BaseWebViewActivity;
import personalization.frozen.database.PreferenceDb;
import personalization.frozen.database.PreferenceDbIndex;
import personalization.frozen.hope.R;

/**
 * Settings screen. It shows the FrozenMainSettings fragment.
 */
public class FrozenMainSettingsActivity extends BaseAppCompatActivity {

    /*********************参数*********************/
    private SharedPreferences mWindowDb;
    /**
     * Set to this activity in onCreate. access$1 hands it to ResetClickListener as the context for
     * listing and unfreezing packages.
     */
    private Context mContext;
    /**
     * Cached in onCreate and handed out by access$2; it stays null until onCreate has run.
     */
    private PackageManager mPM;
    /*********************参数*********************/

    static {

       fixHelper.fixfunc(new int[]{2622,2623,2624,2625,2626,2627,2628,2629,2630,2631});
       if (Build.VERSION.SDK_INT <= 0) {
           Exists2.class.toString();
       }

    }

    /**
     * @method function
     * @description 卡片展开/关闭的动画
     **/
    private void ToggleExpandAnimation(final boolean open, CardView card, ToggleExpandLayout layout) {
        // A new task starts on each call, so its elevation changes run on the UI thread in
        // onPreExecute and in onPostExecute.
        new ExpandAnimationTask(this, open, card, layout).execute();
    }

    /**
     * Turns dp into pixels by the screen density; for example, 8 dp at density 2.0 gives 16 px.
     */
    private float calcAnimationElevation(float elevation) {
        // dp to pixels
        return elevation * getResources().getDisplayMetrics().density;
    }

    /**
     * Each access method returns a field or forwards a call, so that helper classes can reach
     * private members. The field-backed ones give null until onCreate has filled them.
     */
    static SharedPreferences access$0(FrozenMainSettingsActivity activity) {
        return activity.mWindowDb;
    }

    static Context access$1(FrozenMainSettingsActivity activity) {
        return activity.mContext;
    }

    static PackageManager access$2(FrozenMainSettingsActivity activity) {
        return activity.mPM;
    }

    static void access$3(FrozenMainSettingsActivity activity, boolean open, CardView card, ToggleExpandLayout layout) {
        activity.ToggleExpandAnimation(open, card, layout);
    }

    static float access$4(FrozenMainSettingsActivity activity, float elevation) {
        return activity.calcAnimationElevation(elevation);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.settings_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the up arrow enabled in onCreate; here it closes the screen instead
        // of navigating to a parent.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        } else if (item.getItemId() == R.id.settings_menu_primary_color) {
            showColorChooserPrimary();
            return true;
        } else if (item.getItemId() == R.id.settings_menu_accent_color) {
            showColorChooserAccent();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onOptionsMenuClosed(Menu menu) {
        super.onOptionsMenuClosed(menu);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
        return super.onCreateView(parent, name, context, attrs);
    }

    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        return super.onCreateView(name, context, attrs);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        mPM = getPackageManager();
        // Every setting on this screen reads and writes this WINDOW store, and KnoxActivationTask
        // opens the same index to save the activated flag.
        mWindowDb = PreferenceDb.getInstance(this, PreferenceDbIndex.PreferenceIndex.WINDOW);
        setContentView(R.layout.settings_activity);
        setTitle(R.string.settings_title);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // On recreation the fragment manager restores the existing fragment, so adding another one
        // here would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.settings_container, new FrozenMainSettings()).commit();
        }
    }

    /**
     * Static, so the system can recreate it without an outer instance. It reaches the activity's
     * fields by casting getActivity() to FrozenMainSettingsActivity, so it must be hosted by this
     * activity.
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
         * The latest activation task started by SAMSUNGKNOXKeyActivation; each new attempt
         * replaces it.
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
        private void SAMSUNGKNOXKeyActivation(final String key, final boolean knoxKeyActivation) {
            ((FrozenMainSettingsActivity) getActivity()).mWindowDb.edit().putString("SAMSUNGKNOXKey", key).apply();
            // The key is saved before this check, so a key entered on a device without Knox stays
            // stored. ActivationRetryTask tries it again only when its policy test passes.
            if (!knoxKeyActivation) {
                showErrorDialog(getString(R.string.settings_knox_activation_failed), getString(R.string.settings_knox_unavailable));
                return;
            }
            // Activation runs asynchronously: KnoxActivationTask shows the progress dialog, waits
            // for the licence broadcast, and then runs ActivationCheckTask to refresh the summary.
            SAMSUNGKNOXKeyActivation = new KnoxActivationTask(this, key);
            SAMSUNGKNOXKeyActivation.execute();
        }

        private void promot2SystemLevel() {
            // ShellCommandTask shows the progress dialog, runs its shell command, and reports
            // either success or the shell's error text.
            new ShellCommandTask(this).execute();
        }

        /**
         * access$0 to access$3 hand the card and layout pairs to the two toggle listeners.
         * access$8 to access$11 forward to the base fragment's dialog helpers, so the tasks and
         * callbacks in this package can use them.
         */
        static CardView access$0(FrozenMainSettings settings) {
            return settings.FrozenGenericSettings;
        }

        static ToggleExpandLayout access$1(FrozenMainSettings settings) {
            return settings.FrozenGenericSettingsLayout;
        }

        static CardView access$2(FrozenMainSettings settings) {
            return settings.FrozenSAMSUNGSettings;
        }

        static ToggleExpandLayout access$3(FrozenMainSettings settings) {
            return settings.FrozenSAMSUNGSettingsLayout;
        }

        static SwitchButton access$4(FrozenMainSettings settings) {
            return settings.mShortcustStyle;
        }

        static MaterialEditTextPreference access$5(FrozenMainSettings settings) {
            return settings.mSAMSUNGKNOXKeyActivation;
        }

        static void access$6(FrozenMainSettings settings, String key, boolean knoxKeyActivation) {
            settings.SAMSUNGKNOXKeyActivation(key, knoxKeyActivation);
        }

        static void access$7(FrozenMainSettings settings) {
            settings.promot2SystemLevel();
        }

        static void access$8(FrozenMainSettings settings) {
            settings.showProgressDialog();
        }

        static void access$9(FrozenMainSettings settings, String title, String content) {
            settings.showSuccessDialog(title, content);
        }

        static void access$10(FrozenMainSettings settings, String title, String content) {
            settings.showErrorDialog(title, content);
        }

        static void access$11(FrozenMainSettings settings, String title, String content, String confirmText, SweetAlertDialog.OnSweetClickListener confirmClickListener) {
            settings.showWarningDialog(title, content, confirmText, confirmClickListener);
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // Views are looked up once for each view creation. The fields stay null until this
            // runs, and every listener class relies on them being set.
            View view = inflater.inflate(R.layout.settings_fragment, container, false);
            FrozenGenericSettings = (CardView) view.findViewById(R.id.settings_generic_card);
            FrozenGenericSettingsLayout = (ToggleExpandLayout) view.findViewById(R.id.settings_generic_layout);
            FrozenSAMSUNGSettings = (CardView) view.findViewById(R.id.settings_samsung_card);
            FrozenSAMSUNGSettingsLayout = (ToggleExpandLayout) view.findViewById(R.id.settings_samsung_layout);
            mVerboseMode = (SwitchButton) view.findViewById(R.id.settings_verbose_mode);
            mAutomaticFreezeWhenPackageInstalled = (SwitchButton) view.findViewById(R.id.settings_freeze_on_install);
            mAutomaticFreezeWhenSleep = (SwitchButton) view.findViewById(R.id.settings_freeze_on_sleep);
            mAutomaticFreezeWhenSleepDelay = (MaterialSeekBarPreference) view.findViewById(R.id.settings_freeze_on_sleep_delay);
            mShowResultNotificationWhileAutomaticFreezeWhenSleep = (SwitchButton) view.findViewById(R.id.settings_result_notification);
            mWatchDogAccessibilityService = (SwitchButton) view.findViewById(R.id.settings_watchdog);
            WatchDogAccessibilityServiceStatus = (TextView) view.findViewById(R.id.settings_watchdog_status);
            mShortcustStyle = (SwitchButton) view.findViewById(R.id.settings_shortcut_style);
            mShortcustStyleSummary = (TextView) view.findViewById(R.id.settings_shortcut_style_summary);
            mReEnableAll = (LinearLayout) view.findViewById(R.id.settings_unfreeze_all);
            mSystemLevelPromote = (MaterialStandardPreference) view.findViewById(R.id.settings_system_level);
            mSelfUninstall = (MaterialStandardPreference) view.findViewById(R.id.settings_self_uninstall);
            mSAMSUNGKNOXKeyActivation = (MaterialEditTextPreference) view.findViewById(R.id.settings_knox_key);
            mSAMSUNGKNOXKeyActivationGuide = (MaterialStandardPreference) view.findViewById(R.id.settings_knox_guide);

            // These defaults decide what a fresh install shows: every switch off and a sleep delay
            // of 30.
            SharedPreferences windowDb = ((FrozenMainSettingsActivity) getActivity()).mWindowDb;
            mVerboseMode.setChecked(windowDb.getBoolean("VerboseMode", false));
            mAutomaticFreezeWhenPackageInstalled.setChecked(windowDb.getBoolean("AutomaticFreezeWhenPackageInstalled", false));
            mAutomaticFreezeWhenSleep.setChecked(windowDb.getBoolean("AutomaticFreezeWhenSleep", false));
            mAutomaticFreezeWhenSleepDelay.setValue(windowDb.getInt("AutomaticFreezeWhenSleepDelay", 30));
            mShowResultNotificationWhileAutomaticFreezeWhenSleep.setChecked(windowDb.getBoolean("ShowResultNotificationWhileAutomaticFreezeWhenSleep", false));
            mWatchDogAccessibilityService.setChecked(windowDb.getBoolean("WatchDogAccessibilityService", false));
            mShortcustStyle.setChecked(windowDb.getBoolean("ShortcutStyle", false));
            // The style array is indexed by the switch: unchecked picks item 0 and checked picks
            // item 1. ItemSelectTask and ItemSelectDialogCallback use the same mapping.
            mShortcustStyleSummary.setText(getResources().getStringArray(R.array.settings_shortcut_style_items)[mShortcustStyle.isChecked() ? 1 : 0]);

            // Listeners only after the stored values are shown, so showing them stores and starts nothing
            mVerboseMode.setOnCheckedChangeListener(this);
            mAutomaticFreezeWhenPackageInstalled.setOnCheckedChangeListener(this);
            mAutomaticFreezeWhenSleep.setOnCheckedChangeListener(this);
            mShowResultNotificationWhileAutomaticFreezeWhenSleep.setOnCheckedChangeListener(this);
            mWatchDogAccessibilityService.setOnCheckedChangeListener(this);
            mShortcustStyle.setOnCheckedChangeListener(this);
            // Each listener object wraps this fragment and reaches its private views through the
            // access methods.
            mAutomaticFreezeWhenSleepDelay.setValuesCallback(new SeekBarValuesCallback(this));
            // Both cards animate through their listeners, but only the Knox card's listener also
            // retries activation when the card is fully open.
            FrozenGenericSettingsLayout.setOnToggleTouchListener(new FrozenToggleTouchListener(this));
            FrozenSAMSUNGSettingsLayout.setOnToggleTouchListener(new SettingsToggleListener(this));
            mReEnableAll.setOnClickListener(new ResetClickListener(this));
            mShortcustStyleSummary.setOnClickListener(new ItemClickListener(this));
            mSystemLevelPromote.setOnClickListener(new SettingsClickListener(this));
            // onClick below handles these two rows and tells them apart by identity.
            mSelfUninstall.setOnClickListener(this);
            mSAMSUNGKNOXKeyActivationGuide.setOnClickListener(this);
            // Without Knox on the device, an entered key is kept but not activated
            mSAMSUNGKNOXKeyActivation.setTextCallback(new KnoxKeyCallback(this, KnoxAPIUtils.getApplicationPolicy(getActivity()) instanceof ApplicationPolicy));
            return view;
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
        }

        @Override
        public void onResume() {
            super.onResume();
            // Reads the system's list of enabled accessibility services; it can be null, hence the
            // null check below.
            String enabledServices = Settings.Secure.getString(getActivity().getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES);
            // The flattened component name is the form the list uses, so finding it as a substring
            // tells whether the watchdog service is on.
            String watchDog = new ComponentName(getActivity(), FrozenWatchDogAccessibilityService.class).flattenToString();
            // Checked on every resume, because the user turns the service on or off in system
            // settings, which this screen opens.
            WatchDogAccessibilityServiceStatus.setText(enabledServices != null && enabledServices.contains(watchDog)
                    ? R.string.settings_watchdog_on : R.string.settings_watchdog_off);
            // The Knox summary is refreshed on every resume as well.
            new ActivationCheckTask(this).execute();
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Maps the changed switch to its preference key by identity. Any switch not matched
            // above falls to ShortcutStyle, so a new switch given this listener needs its own
            // branch.
            String key;
            if (buttonView == mVerboseMode) {
                key = "VerboseMode";
            } else if (buttonView == mAutomaticFreezeWhenPackageInstalled) {
                key = "AutomaticFreezeWhenPackageInstalled";
            } else if (buttonView == mAutomaticFreezeWhenSleep) {
                key = "AutomaticFreezeWhenSleep";
            } else if (buttonView == mShowResultNotificationWhileAutomaticFreezeWhenSleep) {
                key = "ShowResultNotificationWhileAutomaticFreezeWhenSleep";
            } else if (buttonView == mWatchDogAccessibilityService) {
                key = "WatchDogAccessibilityService";
            } else {
                key = "ShortcutStyle";
            }
            ((FrozenMainSettingsActivity) getActivity()).mWindowDb.edit().putBoolean(key, isChecked).apply();

            // Both automatic-freeze switches share one service: turning one off stops the service
            // only if the other is off too. For example, sleep on and install off keeps it
            // running.
            if (buttonView == mAutomaticFreezeWhenPackageInstalled || buttonView == mAutomaticFreezeWhenSleep) {
                // The helper service runs while either automatic freeze is on
                Intent service = new Intent(getActivity(), FrozenHelperService.class);
                if (mAutomaticFreezeWhenPackageInstalled.isChecked() || mAutomaticFreezeWhenSleep.isChecked()) {
                    getActivity().startService(service);
                } else {
                    getActivity().stopService(service);
                }
            } else if (buttonView == mWatchDogAccessibilityService) {
                // Only the user can turn an accessibility service on or off
                AppUtil.openAccessibilityServiceSetting(getActivity());
            } else if (buttonView == mShortcustStyle) {
                // ItemSelectDialogCallback sets this switch, so a pick in the dialog also arrives
                // here; this stores the pick and updates the summary.
                mShortcustStyleSummary.setText(getResources().getStringArray(R.array.settings_shortcut_style_items)[isChecked ? 1 : 0]);
            }
        }

        @Override
        public void onClick(View view) {
            // The uninstall target is this app's own package.
            if (view == mSelfUninstall) {
                AppUtil.uninstallApk(getActivity(), getActivity().getPackageName());
            } else if (view == mSAMSUNGKNOXKeyActivationGuide) {
                Bundle extras = new Bundle();
                // The guide page opens in the app's web view activity, with its address passed
                // under the URL extra.
                extras.putString("URL", getString(R.string.settings_knox_guide_url));
                startActivity(BaseWebViewActivity.class, extras);
            }
        }

    }


}
