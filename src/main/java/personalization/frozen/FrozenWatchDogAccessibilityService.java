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

public class FrozenWatchDogAccessibilityService extends AccessibilityService {
	
	private AsyncTask<Void, Void, Boolean> shouldFreezeApplicationPackageTask;
	private Handler mHandler;
	private PackageManager mPM;
	private ApplicationPolicy mApplicationPolicy;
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

	private native void shouldFreezeApplicationPackage(final String pkgName);
	
	@Override
	public native void onAccessibilityEvent(AccessibilityEvent event);


	@Override
	public native void onInterrupt();
	
	@Override
	public native void onCreate();


	@Override
	protected native boolean onKeyEvent(KeyEvent event);
}
