/*
 * Static helpers that wake the screen with timed wake locks and read sizes from the default
 * display and the current window. Each Context or Activity overload fetches the PowerManager or
 * WindowManager and hands it to the overload that takes it, which does the work. LightupScreen
 * builds a new lock on every call, while StayAwake keeps one lock in a static field so that a
 * later call can release it. The visible-area methods start from the display height and subtract
 * the visible frame's top, taken as the status bar, and the content view's top.
 */
package personalization.common.utils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.PowerManager;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;

/**
 * Screen helpers for waking the display and reading display, window and visible-area sizes. Wake
 * locks here are acquired with a timeout, so they release themselves; StayAwake's lock can also be
 * released early.
 */
public class ScreenUtil {
	/**
	 * A new lock is made on each call, so it starts unheld and the acquire branch runs. With the
	 * auto-unlock preference on, the screen is held for 500 ms; otherwise it is held for the
	 * stored delay, which is 3000 ms when unset. The timeout then frees the lock.
	 */
	@SuppressWarnings("deprecation")
	public static void LightupScreen(PowerManager pm,SharedPreferences sharedPreference) {
		PowerManager.WakeLock mWakeLock = pm.newWakeLock(PowerManager.ACQUIRE_CAUSES_WAKEUP | PowerManager.SCREEN_DIM_WAKE_LOCK, ScreenUtil.class.getSimpleName());
		if(sharedPreference.getBoolean("personalization_notification_accessibility_auto_unlock_after_light_screen", false)){
			if(!mWakeLock.isHeld())mWakeLock.acquire(500);else mWakeLock.release();
		}else	if(!mWakeLock.isHeld())mWakeLock.acquire(sharedPreference.getInt("personalization_notification_accessibility_light_screen_before_off_delay", 3000));else mWakeLock.release();
	}
	@SuppressWarnings("deprecation")
	public static void LightupScreen(Context context, SharedPreferences sharedPreference) {
		PowerManager pm = (PowerManager)context.getApplicationContext().getSystemService(Context.POWER_SERVICE);
		LightupScreen(pm,sharedPreference);
	}
	@SuppressWarnings("deprecation")
	public static void StayAwake(Context context, boolean release) {
		PowerManager pm = (PowerManager)context.getApplicationContext().getSystemService(Context.POWER_SERVICE);
		StayAwake(pm,release);
	}
	// StayAwake keeps its one lock here, so a later call with release true reaches it.
	static PowerManager.WakeLock mStayAwakeLock;
	@SuppressWarnings("deprecation")
	public static void StayAwake(PowerManager pm,boolean release) {
		// The lock is made once, from the PowerManager passed on the first call, and reused after
		// that.
		if(mStayAwakeLock==null)mStayAwakeLock = pm.newWakeLock(PowerManager.ACQUIRE_CAUSES_WAKEUP | PowerManager.SCREEN_DIM_WAKE_LOCK, ScreenUtil.class.getSimpleName());
		// Passing true frees the lock only if it is held. Passing false takes it for 1000 ms only
		// if it is not already held, so calls inside that second do not extend it.
		if(release){
			if(mStayAwakeLock.isHeld())mStayAwakeLock.release();
		}
		else if(!mStayAwakeLock.isHeld())mStayAwakeLock.acquire(1000);
	}

	public static int getScreenWidthInPixels(Context context) {
		DisplayMetrics dm = getDisplayMetrics(context);

		return dm.widthPixels;
	}

	public static int getScreenHeightInPixels(Context context) {
		DisplayMetrics dm = getDisplayMetrics(context);

		return dm.heightPixels;
	}

	public static DisplayMetrics getDisplayMetrics(Context context) {
		// Uses the application context's WindowManager, so the metrics are those of the default
		// display, not of any one activity's window.
		WindowManager wm = (WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
		DisplayMetrics dm = new DisplayMetrics();
		wm.getDefaultDisplay().getMetrics(dm);

		return dm;
	}

	public static float getRootLayoutHeightInPixels(Activity context) {
		Rect frame = new Rect();
		Window window = context.getWindow();
		window.getDecorView().getWindowVisibleDisplayFrame(frame);
		// The visible frame's top stands in for the status bar height, and the content view's top
		// is read from the window's content frame.
		int statusBarHeight = frame.top;
		int contentViewTop = window.findViewById(Window.ID_ANDROID_CONTENT).getTop();
		// screen height minus both the status bar height and the content view top
		int titleBarHeight= contentViewTop + statusBarHeight;
		// Example: a 1920 px screen with a frame top of 72 and a content top of 0 gives 1920 - 72
		// = 1848.
		float result = getScreenHeightInPixels(context);
		return result - titleBarHeight;
	}

	public static int[] getScreenVisiable(Activity activity) {
		Rect frame = new Rect();
		Window window = activity.getWindow();
		window.getDecorView().getWindowVisibleDisplayFrame(frame);
		int statusBarHeight = frame.top;
		int contentViewTop = window.findViewById(Window.ID_ANDROID_CONTENT).getTop();
		// This is the content top less the status bar, so adding the status bar back makes the
		// subtraction below equal to the content top alone. For a 1920 px screen with a frame top
		// of 72 and a content top of 168, this gives 96 and then 1920 - 168 = 1752.
		int titleBarHeight= contentViewTop - statusBarHeight;
		int[] ScreenSize = getScreenDisplay(activity.getWindowManager());
		int screenWidth = ScreenSize[0];
		int screenHeight = ScreenSize[1] - (titleBarHeight + statusBarHeight);
		return (new int[]{screenWidth,screenHeight});
	}
	@SuppressWarnings("deprecation")
	public static int[] getScreenDisplay(WindowManager wm){
		DisplayMetrics dm = new DisplayMetrics();
		wm.getDefaultDisplay().getMetrics(dm);
		int screenWidth = dm.widthPixels;
		int screenHeight = dm.heightPixels;
		return (new int[]{screenWidth,screenHeight});
	} 
	public static int[] getScreenDisplay(Activity activity){
		WindowManager wm = activity.getWindowManager();
		return getScreenDisplay(wm);
	} 
	public static int getDPI(Activity ctx) {
		return  getDPI(ctx.getWindowManager());
	}
	public static int getDPI(WindowManager wm) {
		DisplayMetrics mDisplayMetrics = new DisplayMetrics();
		wm.getDefaultDisplay().getMetrics(mDisplayMetrics);
		// densityDpi is the bucketed density value, for example 480 on an xxhdpi screen.
		return mDisplayMetrics.densityDpi;
	}
	public static int[] getScreenSize(Activity ctx) {
		WindowManager mWindowManager = ctx.getWindowManager();
		return getScreenSize(mWindowManager);
	}
	
	public static int[] getScreenSize(WindowManager mWindowManager) {
		Point size = new Point();
		// Display.getSize fills the Point with the width in x and the height in y; they are
		// returned in that order.
		mWindowManager.getDefaultDisplay().getSize(size);
		int width = size.x;
		int height = size.y;
		return new int[]{width,height};
	}
}
