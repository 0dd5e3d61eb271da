/*
 * Activity behind a folder shortcut: it shows one saved folder of apps and lets the user freeze,
 * unfreeze, run or otherwise act on them. onCreate reads the folder name from the intent and
 * starts $3, which loads the folder's items off the main thread and scales in a FolderIcon whose
 * tag holds them. When that animation ends, PresentFolderView slides a Folder view up from the
 * bottom. Tapping an app opens an action list handled by $5, and the folder's action button opens
 * a circle menu that freezes or unfreezes all of the folder's apps. Completion reaches onFinish,
 * which slides the folder down and rebuilds it, while back or a tap outside slides it down and
 * finishes.
 */
package personalization.frozen;

import a.does.not.Exists2;

import android.app.enterprise.ApplicationPolicy;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v7.app.AlertDialog;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;

import com.afollestad.materialdialogs.MaterialDialog;
import com.ali.fixHelper;
import com.hitomi.cmlibrary.CircleMenu;
import com.hitomi.cmlibrary.OnMenuSelectedListener;

import java.util.ArrayList;

import personalization.common.utils.KnoxAPIUtils;
import personalization.common.utils.ShortcutUtils;
import personalization.common.utils.SimpleToastUtil;
import personalization.frozen.base.BaseAppCompatActivity;
import personalization.frozen.hope.R;

/**
 * 文件夹图标功能的容器Activity
 * 
 */
public class FrozenFolderShortcutActivity extends BaseAppCompatActivity implements
		FrozenUtils.FinishListener {

	/**
	 * Cached lookup from ShortcutCreateReturn ordinals to the case numbers switched on in
	 * createApplicationShortcutPacked; it is built on first use.
	 */
	private static int[] $SWITCH_TABLE$personalization$common$utils$ShortcutUtils$ShortcutCreateReturn;
	/**
	 * Cached lookup of the same kind for FrozenViewType, used by onFinish(FrozenViewType).
	 */
	private static int[] $SWITCH_TABLE$personalization$frozen$FrozenMainLayoutActivity$FrozenViewType;

	static {
		fixHelper.fixfunc(new int[] { 2406, 2407, 2408, 2409, 2410, 2411, 2412, 2413, 2414, 2415, 2416, 2417, 2418, 2419, 2420, 2421, 2422, 2423, 2424, 2425, 2426 });
		if (Build.VERSION.SDK_INT <= 0) {
			Exists2.class.toString();
		}
	}

	/**
	 * Builds the table once and then returns the stored array. Each constant has its own try, so
	 * if the enum lacks that constant, NoSuchFieldError leaves its slot at 0 and the switch
	 * matches no case. Example: SUCCESS's ordinal maps to 2, which shows the success toast.
	 */
	static int[] $SWITCH_TABLE$personalization$common$utils$ShortcutUtils$ShortcutCreateReturn() {
		int[] table = $SWITCH_TABLE$personalization$common$utils$ShortcutUtils$ShortcutCreateReturn;
		if (table == null) {
			// Sized by the enum's constant count, so every ordinal is a valid index; any slot that
			// is not set stays 0.
			table = new int[ShortcutUtils.ShortcutCreateReturn.values().length];
			try {
				table[ShortcutUtils.ShortcutCreateReturn.EXCEPTION.ordinal()] = 3;
			} catch (NoSuchFieldError e) {
			}
			try {
				table[ShortcutUtils.ShortcutCreateReturn.FAILED.ordinal()] = 4;
			} catch (NoSuchFieldError e) {
			}
			try {
				table[ShortcutUtils.ShortcutCreateReturn.LARGETransaction.ordinal()] = 1;
			} catch (NoSuchFieldError e) {
			}
			try {
				table[ShortcutUtils.ShortcutCreateReturn.SUCCESS.ordinal()] = 2;
			} catch (NoSuchFieldError e) {
			}
			$SWITCH_TABLE$personalization$common$utils$ShortcutUtils$ShortcutCreateReturn = table;
		}
		return table;
	}

	/**
	 * Example: FOLDERAPPLICATION maps to 1 and FOLDER to 2, the two cases that slide the folder
	 * down. APPLICATION, BOTH and NULL map to 3, 4 and 5 and reach only the default branch.
	 */
	static int[] $SWITCH_TABLE$personalization$frozen$FrozenMainLayoutActivity$FrozenViewType() {
		int[] table = $SWITCH_TABLE$personalization$frozen$FrozenMainLayoutActivity$FrozenViewType;
		if (table == null) {
			table = new int[FrozenMainLayoutActivity.FrozenViewType.values().length];
			try {
				table[FrozenMainLayoutActivity.FrozenViewType.APPLICATION.ordinal()] = 3;
			} catch (NoSuchFieldError e) {
			}
			try {
				table[FrozenMainLayoutActivity.FrozenViewType.BOTH.ordinal()] = 4;
			} catch (NoSuchFieldError e) {
			}
			try {
				table[FrozenMainLayoutActivity.FrozenViewType.FOLDER.ordinal()] = 2;
			} catch (NoSuchFieldError e) {
			}
			try {
				table[FrozenMainLayoutActivity.FrozenViewType.FOLDERAPPLICATION.ordinal()] = 1;
			} catch (NoSuchFieldError e) {
			}
			try {
				table[FrozenMainLayoutActivity.FrozenViewType.NULL.ordinal()] = 5;
			} catch (NoSuchFieldError e) {
			}
			$SWITCH_TABLE$personalization$frozen$FrozenMainLayoutActivity$FrozenViewType = table;
		}
		return table;
	}

	/**
	 * Static accessors through which the listener and task classes reach this activity's private
	 * fields and methods; each one only reads, writes or forwards.
	 */
	static ViewGroup access$17(FrozenFolderShortcutActivity activity) {
		return activity.mRootLayout;
	}

	static Context access$3(FrozenFolderShortcutActivity activity) {
		return activity.mContext;
	}

	static void access$13(FrozenFolderShortcutActivity activity, FolderIcon folderIcon) {
		activity.mFolderIcon = folderIcon;
	}

	static FolderIcon access$14(FrozenFolderShortcutActivity activity) {
		return activity.mFolderIcon;
	}

	static FrozenUtils access$11(FrozenFolderShortcutActivity activity) {
		return activity.mFrozeUtils;
	}

	static ApplicationPolicy access$22(FrozenFolderShortcutActivity activity) {
		return activity.mApplicationPolicy;
	}

	static PackageManager access$21(FrozenFolderShortcutActivity activity) {
		return activity.mPM;
	}

	static FolderIcon access$12(FrozenFolderShortcutActivity activity) {
		return activity.initializationFolderIconData();
	}

	static Animation access$15(FrozenFolderShortcutActivity activity) {
		return activity.getEntraceAnimation();
	}

	static FrameLayout.LayoutParams access$18(FrozenFolderShortcutActivity activity) {
		return activity.getFolderIconLayoutParams();
	}

	/**
	 * noAnimation true would add the folder without the slide-up; both callers pass false.
	 */
	static void access$4(FrozenFolderShortcutActivity activity, FolderIcon folderIcon, boolean noAnimation) {
		activity.PresentFolderView(folderIcon, noAnimation);
	}

	static Animation access$16(FrozenFolderShortcutActivity activity, boolean resume) {
		return activity.Translate2Down(resume);
	}

	static Handler access$20(FrozenFolderShortcutActivity activity) {
		return activity.mHandler;
	}

	static void access$2(FrozenFolderShortcutActivity activity, Object obj) {
		activity.showBottomSheet4EachApplication(obj);
	}

	static void access$23(FrozenFolderShortcutActivity activity, String applicationName,
			Drawable applicationIcon, Class<?> clazz, String packageName) {
		activity.createApplicationShortcutPacked(applicationName, applicationIcon, clazz, packageName);
	}

	static void access$6(FrozenFolderShortcutActivity activity, CircleMenu menu) {
		activity.FrozenActionMenu = menu;
	}

	static CircleMenu access$7(FrozenFolderShortcutActivity activity) {
		return activity.FrozenActionMenu;
	}

	static MaterialDialog access$10(FrozenFolderShortcutActivity activity) {
		return activity.ContainerActionDialog;
	}

	static void access$9(FrozenFolderShortcutActivity activity, MaterialDialog dialog) {
		activity.ContainerActionDialog = dialog;
	}

	static void access$5(FrozenFolderShortcutActivity activity) {
		activity.dismissFolderView();
	}

	static void access$8(FrozenFolderShortcutActivity activity, boolean toFrozen) {
		activity.dismissContainerActionDialog(toFrozen);
	}

	/**
	 * These build, place and animate the folder and its icon.
	 */
	private void PresentFolderView(FolderIcon folderIcon,
			boolean noAnimation) {
		// Removes the previous folder view first, so a refresh after onFinish replaces it instead
		// of stacking a second one in the root layout.
		if (mFolder != null) {
			mRootLayout.removeView(mFolder);
		}
		// The folder bitmap is drawn at the cached icon size, so getIconBounds relies on
		// highDensity already being set by onCreate.
		Rect bounds = getIconBounds();
		Bitmap folderIconBitmap = Bitmap.createBitmap(bounds.width(), bounds.height(), Bitmap.Config.ARGB_8888);
		Drawable folderDrawable = ContextCompat.getDrawable(mContext, R.drawable.main_folder);
		folderDrawable.setBounds(bounds);
		// Drawing into a Canvas over the bitmap yields a fixed Bitmap, which the action dialog
		// later wraps as its title icon.
		folderDrawable.draw(new Canvas(folderIconBitmap));
		mFolder = new Folder(mContext, null);
		// taps on the folder stay there; taps around it close it
		mFolder.setClickable(true);
		// the circle menu takes the folder's packages from its icon, so the list of item views stays empty
		mFolder.setFolder(folderIcon.getTitle(), new FrozenApplicationAdapter(mContext, (ArrayList<ItemInfo>) folderIcon.getTag(), mPM,
				mItemClickedListener, ContextCompat.getDrawable(mContext, R.drawable.main_frozen_badge)),
				new FolderFrozenActionButtonClickListener(new ArrayList<View>(), folderIcon.getTitle(), folderIconBitmap));
		// Added at full width along the bottom of the root layout, as set by
		// getFolderLayoutParams.
		mRootLayout.addView(mFolder, getFolderLayoutParams());
		if (!noAnimation) {
			// Starts one folder height below its place and slides up over 300 ms.
			mFolder.startAnimation(Translate2Up());
		}
	}

	/**
	 * The folder named FolderName with its apps (kept as the icon's tag); run off the main thread.
	 */
	private FolderIcon initializationFolderIconData() {
		// First query: rows of folder type whose title equals FolderName. If several rows match,
		// only the first one's id is used below.
		ArrayList<ItemInfo> folders = FrozenMainLayoutActivity.loadItems(mContext, FrozenTable.COLUMN_ITEM_TYPE + "=? AND "
				+ FrozenTable.COLUMN_TITLE + "=?", new String[] { String.valueOf(ItemInfo.TYPE_FOLDER), FolderName });
		ArrayList<ItemInfo> items = new ArrayList<ItemInfo>();
		// With no matching folder the item list stays empty, so the folder opens with no apps
		// instead of failing.
		if (!folders.isEmpty()) {
			// Second query: every row whose container column holds the folder's id, that is, the
			// apps inside the folder.
			items = FrozenMainLayoutActivity.loadItems(mContext, FrozenTable.COLUMN_CONTAINER + "=?",
					new String[] { String.valueOf(folders.get(0).id) });
		}
		FolderIcon folderIcon = new FolderIcon(mContext, null);
		folderIcon.setTitle(FolderName);
		// The item list travels on the icon as its tag. PresentFolderView, the circle-menu
		// selection and the refresh in $4 all read it back from there.
		folderIcon.setTag(items);
		return folderIcon;
	}

	private FrameLayout.LayoutParams getFolderLayoutParams() {
		return new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
	}

	private Animation getEntraceAnimation() {
		// Scales from 0 to full size around the icon's centre, with the pivot at 0.5 of its own
		// width and height.
		Animation animation = new ScaleAnimation(0f, 1f, 0f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		animation.setDuration(300);
		return animation;
	}

	private FrameLayout.LayoutParams getFolderIconLayoutParams() {
		return new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
	}

	private Animation Translate2Up() {
		// Y moves from one own height, fully below its bottom-aligned place, to 0.
		Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
				Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f);
		animation.setDuration(300);
		return animation;
	}

	/**
	 * Slides the folder down; then it comes back up (resume) or the activity finishes.
	 */
	private Animation Translate2Down(boolean resume) {
		// The reverse of Translate2Up: Y goes from 0 to one own height, which takes the folder off
		// the bottom edge.
		Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
				Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 1f);
		animation.setDuration(300);
		// fillAfter keeps the folder at its end position, so it does not jump back into view
		// before $4 rebuilds it or finishes the activity.
		animation.setFillAfter(true);
		animation.setAnimationListener(new FrozenFolderShortcutActivity$4(this, resume));
		return animation;
	}

	/**
	 * Passed to both FrozenUtils instances and to the adapter; showBottomSheet4EachApplication
	 * also queries it.
	 */
	private PackageManager mPM;
	/**
	 * Created in onCreate on the main thread, so its messages are handled there; it receives the
	 * launch-failed message 0x20.
	 */
	private Handler mHandler;
	/**
	 * Used for whole-folder freeze and unfreeze; the per-app actions in $5$1 build their own
	 * FrozenUtils.
	 */
	private FrozenUtils mFrozeUtils;
	/**
	 * The current folder view. It is null until the entrance animation ends, which
	 * dismissFolderView and onFinish check for.
	 */
	private Folder mFolder;
	/**
	 * Set by $3 on the main thread; its tag is the folder's ItemInfo list.
	 */
	private FolderIcon mFolderIcon;
	/**
	 * The circle menu inside the open action dialog; it is cleared together with the dialog on
	 * dismissal.
	 */
	private CircleMenu FrozenActionMenu;

	private Drawable tintIconMenu(int id) {
		// mutate() gives this drawable its own state, so tinting it does not tint other uses of
		// the same resource. wrap lets DrawableCompat apply the tint on older platform versions.
		Drawable icon = DrawableCompat.wrap(ContextCompat.getDrawable(mContext, id).mutate());
		DrawableCompat.setTint(icon, THEMEAccentCOLOR);
		return icon;
	}

	/**
	 * Folder title from the intent's EXTRA_FOLDER_NAME; it is both the query key and the title
	 * shown.
	 */
	private String FolderName;

	@Override
	public View onCreateView(String name, Context context,
			AttributeSet attrs) {
		return super.onCreateView(name, context, attrs);
	}

	@Override
	public View onCreateView(View parent, String name, Context context,
			AttributeSet attrs) {
		return super.onCreateView(parent, name, context, attrs);
	}

	private Context mContext;
	private ViewGroup mRootLayout;
	/**
	 * Non-null while the circle-menu dialog exists; the button listener checks it to refuse a
	 * second dialog.
	 */
	private MaterialDialog ContainerActionDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mContext = this;
		mPM = getPackageManager();
		mHandler = new FrozenFolderShortcutActivity$2(this);
		// getApplicationPolicy returns an Object. Only an ApplicationPolicy is kept; otherwise
		// mApplicationPolicy stays null and is passed to FrozenUtils as null.
		Object policy = KnoxAPIUtils.getApplicationPolicy(this);
		if (policy instanceof ApplicationPolicy) {
			mApplicationPolicy = (ApplicationPolicy) policy;
		}
		mFrozeUtils = new FrozenUtils(this, mPM, mApplicationPolicy, this);
		// Chooses 64 dp over 48 dp icon bounds when densityDpi is at least DENSITY_XHIGH (320).
		highDensity = getResources().getDisplayMetrics().densityDpi >= DisplayMetrics.DENSITY_XHIGH;
		FolderName = getIntent().getStringExtra(ShortcutUtils.EXTRA_FOLDER_NAME);
		setContentView(R.layout.shortcuts_folder_activity);
		mRootLayout = (ViewGroup) findViewById(R.id.shortcuts_folder_root);
		// A tap that reaches the root, outside the clickable folder, closes the folder through $1.
		mRootLayout.setOnClickListener(new FrozenFolderShortcutActivity$1(this));
		// Loading starts only after the fields above are set, because $3 and the folder rely on
		// mContext, mPM and FolderName.
		new FrozenFolderShortcutActivity$3(this).execute();
	}

	final class FolderFrozenActionButtonClickListener implements
			View.OnClickListener {

		static {
			fixHelper.fixfunc(new int[] { 3623, 3624 });
			if (Build.VERSION.SDK_INT <= 0) {
				Exists2.class.toString();
			}
		}

		/**
		 * Handed on to a new FolderFrozenActionClickListener each time a dialog is built.
		 */
		private ArrayList<View> ItemsData;
		private CharSequence FolderTitle;
		/**
		 * Drawn by PresentFolderView at icon size and shown as the dialog's icon, capped at 128 by
		 * maxIconSize.
		 */
		private Bitmap FolderIconBitmap;

		public FolderFrozenActionButtonClickListener(ArrayList<View> itemsData,
				CharSequence folderTitle, Bitmap folderIcon) {
			this.ItemsData = itemsData;
			this.FolderTitle = folderTitle;
			this.FolderIconBitmap = folderIcon;
		}

		/**
		 * Lets $1, which holds only this listener, reach the activity.
		 */
		FrozenFolderShortcutActivity getActivity() {
			return FrozenFolderShortcutActivity.this;
		}

		@Override
		public void onClick(View view) {
			// Ignores taps while a dialog exists; the dismiss listener sets the field back to
			// null.
			if (ContainerActionDialog != null) {
				return;
			}
			ContainerActionDialog = new MaterialDialog.Builder(mContext).title(FolderTitle)
					.icon(new BitmapDrawable(getResources(), FolderIconBitmap)).maxIconSize(128)
					.customView(R.layout.shortcuts_circle_menu_view, false)
					.dismissListener(new FrozenFolderShortcutActivity$FolderFrozenActionButtonClickListener$1(this)).build();
			// The menu is looked up in the dialog's custom view after build and before show.
			FrozenActionMenu = (CircleMenu) ContainerActionDialog.getCustomView().findViewById(R.id.shortcuts_circle_menu);
			// The order of the sub-menus sets the index that onMenuSelected receives: freeze is 0
			// and unfreeze is 1.
			FrozenActionMenu.setMainMenu(THEMEPrimaryCOLOR, tintIconMenu(R.drawable.shortcuts_ic_menu_open), tintIconMenu(R.drawable.shortcuts_ic_menu_close))
					.addSubMenu(THEMEPrimaryCOLOR, tintIconMenu(R.drawable.shortcuts_ic_freeze))
					.addSubMenu(THEMEPrimaryCOLOR, tintIconMenu(R.drawable.shortcuts_ic_unfreeze))
					.setOnMenuSelectedListener(new FolderFrozenActionClickListener(ItemsData));
			ContainerActionDialog.show();
		}
	}

	private final class FolderFrozenActionClickListener implements
			OnMenuSelectedListener {

		static {
			fixHelper.fixfunc(new int[] { 939, 940 });
			if (Build.VERSION.SDK_INT <= 0) {
				Exists2.class.toString();
			}
		}

		/**
		 * Package names of the folder's apps, rebuilt on each selection.
		 */
		private String[] mPackageS;

		public FolderFrozenActionClickListener(ArrayList<View> list) {
		}

		@Override
		public void onMenuSelected(int index) {
			// index 0 freezes (disables) the folder's apps, index 1 unfreezes them
			mPackageS = FrozenMainLayoutActivity.getPackages((ArrayList<ItemInfo>) mFolderIcon.getTag());
			// The first argument is true only for index 1 (unfreeze). FOLDER is one of the two
			// types that onFinish answers by refreshing the folder.
			mFrozeUtils.setApplicationsState(index != 0, mPackageS, FrozenMainLayoutActivity.FrozenViewType.FOLDER);
			// Closes the dialog; its dismiss listener then clears the dialog and menu fields.
			dismissContainerActionDialog(index == 0);
		}
	}

	private final class FolderClickListener implements View.OnClickListener {

		static {
			fixHelper.fixfunc(new int[] { 676, 677, 678 });
			if (Build.VERSION.SDK_INT <= 0) {
				Exists2.class.toString();
			}
		}

		@Override
		public void onClick(View view) {
			// The tapped item view's tag is cast to AppItemInfo, so each item view must carry one.
			showBottomSheet4EachApplication(view.getTag());
		}

		private FolderClickListener() {

		}

		/* synthetic */FolderClickListener(FolderClickListener object) {

		}

	}

	/**
	 * Set once in onCreate; getIconBounds reads it on first use.
	 */
	private boolean highDensity;
	/**
	 * Computed once by getIconBounds and reused after that.
	 */
	private Rect mIconBounds;
	private View.OnClickListener mItemClickedListener = new FolderClickListener();

	/**
	 * Offers the AppItemActionIndex actions, in their order, for the tapped app (obj, its AppItemInfo).
	 */
	private void showBottomSheet4EachApplication(Object obj) {
		AppItemInfo item = (AppItemInfo) obj;
		try {
			// MATCH_DISABLED_COMPONENTS lets a frozen, disabled app still be found instead of
			// throwing NameNotFoundException.
			ApplicationInfo info = mPM.getApplicationInfo(item.packageName, PackageManager.MATCH_DISABLED_COMPONENTS);
			Drawable icon = info.loadIcon(mPM);
			String title = String.valueOf(item.title);
			// The order must match $5's switch over 1000 + index: run, freeze or unfreeze,
			// shortcut, market, uninstall. The second label reads freeze for an enabled app and
			// unfreeze for a disabled one.
			String[] actions = { getString(R.string.main_run), getString(info.enabled ? R.string.main_freeze : R.string.main_unfreeze),
					getString(R.string.main_shortcut), getString(R.string.shortcuts_action_market), getString(R.string.shortcuts_action_uninstall) };
			new AlertDialog.Builder(mContext).setIcon(icon).setTitle(title)
					.setItems(actions, new FrozenFolderShortcutActivity$5(this, item.packageName, !info.enabled, title, icon)).show();
		} catch (PackageManager.NameNotFoundException e) {
			// An app that can no longer be found gets the handler's launch-failed toast instead of
			// the dialog.
			mHandler.sendEmptyMessage(UNABLE_TO_LAUNCH_HANDLER);
		}
	}

	private Rect getIconBounds() {
		if (mIconBounds == null) {
			// Example: density 3.0 at 480 dpi gives round(3.0 × 64) = 192 px. Density 1.5 at 240
			// dpi, below xhdpi, gives round(1.5 × 48) = 72 px.
			int size = Math.round(getResources().getDisplayMetrics().density * (highDensity ? 64 : 48));
			mIconBounds = new Rect(0, 0, size, size);
		}
		return mIconBounds;
	}

	@Override
	public void onFinish() {
		// A callback without a type is treated as a change at folder level.
		onFinish(FrozenMainLayoutActivity.FrozenViewType.FOLDER);
	}

	/**
	 * A change to the folder's apps shows when the folder comes back up.
	 */
	@Override
	public void onFinish(FrozenMainLayoutActivity.FrozenViewType type) {
		// Maps the type through the cached table, turning ordinals into the fixed case numbers
		// below.
		switch ($SWITCH_TABLE$personalization$frozen$FrozenMainLayoutActivity$FrozenViewType()[type.ordinal()]) {
		case 1: // FOLDERAPPLICATION
		case 2: // FOLDER
			if (mFolder != null) {
				// With resume true, $4 rebuilds the folder from mFolderIcon once the slide-down
				// ends and slides it up again. If no folder is shown yet, nothing happens.
				mFolder.startAnimation(Translate2Down(true));
			}
			break;
		default:
			break;
		}
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	private void dismissContainerActionDialog(boolean toFrozen) {
		// Relies on the dialog being open; the menu selection inside that dialog is what calls
		// this.
		ContainerActionDialog.dismiss();
	}

	/**
	 * Null when KnoxAPIUtils yields no ApplicationPolicy.
	 */
	private ApplicationPolicy mApplicationPolicy;

	/**
	 * Slides the folder down and finishes the activity.
	 */
	private void dismissFolderView() {
		// Before the entrance animation ends there is no folder to animate, so the activity
		// finishes at once.
		if (mFolder == null) {
			finish();
			return;
		}
		// With resume false, $4 finishes the activity when the slide-down ends.
		mFolder.startAnimation(Translate2Down(false));
	}

	/**
	 * A home-screen shortcut that starts clazz for the package packageName.
	 */
	private void createApplicationShortcutPacked(String applicationName,
			Drawable applicationIcon, Class<?> clazz, String packageName) {
		Bundle extras = new Bundle();
		// The package name travels in the shortcut's extras, for clazz to read when it is started.
		extras.putString(ShortcutUtils.EXTRA_PACKAGE_NAME, packageName);
		// A result that the table does not map reads as 0 and shows no toast.
		switch ($SWITCH_TABLE$personalization$common$utils$ShortcutUtils$ShortcutCreateReturn()[ShortcutUtils.createShortcut(mContext,
				applicationName, applicationIcon, clazz, extras).ordinal()]) {
		case 1: // LARGETransaction
			SimpleToastUtil.showShort(mContext, R.string.main_shortcut_large);
			break;
		case 2: // SUCCESS
			SimpleToastUtil.showShort(mContext, R.string.main_shortcut_success);
			break;
		case 3: // EXCEPTION
			SimpleToastUtil.showShort(mContext, R.string.main_shortcut_exception);
			break;
		case 4: // FAILED
			SimpleToastUtil.showShort(mContext, R.string.main_shortcut_failed);
			break;
		}
	}

	@Override
	public void onBackPressed() {
		// Replaces the default finish so the folder slides away first.
		dismissFolderView();
	}

	/**
	 * The message what that the $2 handler checks before showing the launch-failed toast.
	 */
	private static final int UNABLE_TO_LAUNCH_HANDLER = 0x00000020;
	/**
	 * Dialog row i corresponds to 1000 + i, so these values and the order of the action labels
	 * must stay aligned.
	 */
	private static final int AppItemActionIndexRUN = 1000;
	private static final int AppItemActionIndexFROZEN = 1001;
	private static final int AppItemActionIndexSHORTCUT = 1002;
	private static final int AppItemActionIndexMARKET = 1003;
	private static final int AppItemActionIndexUNINSTALL = 1004;

	public FrozenFolderShortcutActivity() {

	}

}
