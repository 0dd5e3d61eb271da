/*
 * Accessibility service that watches foreground window changes and, when the user leaves an app,
 * starts a background check that may freeze that app. onCreate must run first, because it builds
 * the PackageManager, optional Knox policy, handler, listener and FrozenUtils that the nested
 * classes reach through the access$ methods. Freeze results flow from FrozenUtils to the
 * ServiceListener, then to the handler as a SHOW_RESULT_TOAST message, which shows a toast.
 */
package personalization.frozen;

import a.does.not.Exists2;

import android.accessibilityservice.AccessibilityService;
import android.app.enterprise.ApplicationPolicy;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.accessibility.AccessibilityEvent;

import com.ali.fixHelper;

import personalization.common.utils.KnoxAPIUtils;
import personalization.frozen.database.PreferenceDb;
import personalization.frozen.database.PreferenceDbIndex;

public class FrozenWatchDogAccessibilityService extends AccessibilityService {
	
	/**
	 * Holds the last check started; a new window change replaces the reference while the old task
	 * keeps running.
	 */
	private AsyncTask<Void, Void, Boolean> shouldFreezeApplicationPackageTask;
	private Handler mHandler;
	private PackageManager mPM;
	private ApplicationPolicy mApplicationPolicy;
	/**
	 * The package of the last window seen, which is null until the first window event.
	 */
	private String CurrentPackageName;
	private String TAG;
	private SharedPreferences mWindowDb;
	private FrozenUtils.ServiceListener mServiceListener;
	private FrozenUtils mFrozeUtils;
	private static final int SHOW_RESULT_TOAST = 32;

	static {
		fixHelper.fixfunc(new int[]{3522, 3523, 3524, 3525, 3526, 3527});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists2.class.toString();
		}
	}

	static SharedPreferences access$2(FrozenWatchDogAccessibilityService service) {
		return service.mWindowDb;
	}

	static Handler access$3(FrozenWatchDogAccessibilityService service) {
		return service.mHandler;
	}

	static FrozenUtils access$0(FrozenWatchDogAccessibilityService service) {
		return service.mFrozeUtils;
	}

	static PackageManager access$1(FrozenWatchDogAccessibilityService service) {
		return service.mPM;
	}

	private void shouldFreezeApplicationPackage(final String pkgName) {
		shouldFreezeApplicationPackageTask = new FrozenWatchDogAccessibilityService$3(this, pkgName).execute();
	}
	
	@Override
	public void onAccessibilityEvent(AccessibilityEvent event) {
		// Only window state changes that carry a package are used, so other event types never move
		// CurrentPackageName.
		if (event.getEventType() != AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED || event.getPackageName() == null) {
			return;
		}
		String packageName = event.getPackageName().toString();
		// The foreground window moved away from the app the user was in
		if (CurrentPackageName != null && !CurrentPackageName.equals(packageName)) {
			// Only the app left behind is checked: switching from app A to app B checks A, and a
			// new window from the same package triggers nothing.
			shouldFreezeApplicationPackage(CurrentPackageName);
		}
		CurrentPackageName = packageName;
	}


	@Override
	public void onInterrupt() {
	}
	
	@Override
	public void onCreate() {
		super.onCreate();
		mWindowDb = PreferenceDb.getInstance(this, PreferenceDbIndex.PreferenceIndex.WINDOW);
		mPM = getPackageManager();
		Object applicationPolicy = KnoxAPIUtils.getApplicationPolicy(this);
		// Without a policy object, mApplicationPolicy stays null and FrozenUtils uses root
		// commands.
		if (applicationPolicy instanceof ApplicationPolicy) {
			mApplicationPolicy = (ApplicationPolicy) applicationPolicy;
		}
		mHandler = new FrozenWatchDogAccessibilityService$1(this);
		mServiceListener = new FrozenWatchDogAccessibilityService$2(this);
		// The listener must exist before FrozenUtils is built, because FrozenUtils keeps it for
		// every freeze result.
		mFrozeUtils = new FrozenUtils(mServiceListener, this, mPM, mApplicationPolicy);
	}


	@Override
	protected boolean onKeyEvent(KeyEvent event) {
		return super.onKeyEvent(event);
	}
}
