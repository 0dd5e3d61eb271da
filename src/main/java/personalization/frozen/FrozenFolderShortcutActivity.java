package personalization.frozen;

import a.does.not.Exists2;

import android.app.enterprise.ApplicationPolicy;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import com.afollestad.materialdialogs.MaterialDialog;
import com.ali.fixHelper;
import com.hitomi.cmlibrary.CircleMenu;
import com.hitomi.cmlibrary.OnMenuSelectedListener;

import java.util.ArrayList;

import personalization.common.utils.ShortcutUtils;
import personalization.frozen.base.BaseAppCompatActivity;

/**
 * 文件夹图标功能的容器Activity
 * 
 */
public class FrozenFolderShortcutActivity extends BaseAppCompatActivity implements
		FrozenUtils.FinishListener {

	// Enum switch tables and accessors below are resolved by name from the native method bodies
	private static int[] $SWITCH_TABLE$personalization$common$utils$ShortcutUtils$ShortcutCreateReturn;
	private static int[] $SWITCH_TABLE$personalization$frozen$FrozenMainLayoutActivity$FrozenViewType;

	static {
		// The static block runs once, when the class is initialised, so these ids reach fixHelper
		// before any native method declared here can be called.
		fixHelper.fixfunc(new int[] { 2406, 2407, 2408, 2409, 2410, 2411, 2412, 2413, 2414, 2415, 2416, 2417, 2418, 2419, 2420, 2421, 2422, 2423, 2424, 2425, 2426 });
		if (Build.VERSION.SDK_INT <= 0) {
			Exists2.class.toString();
		}
	}

	/**
	 * Lazily builds and caches a map from ShortcutCreateReturn ordinal to a 1-based case number.
	 * An ordinal with no entry stays 0 and matches no case.
	 */
	static int[] $SWITCH_TABLE$personalization$common$utils$ShortcutUtils$ShortcutCreateReturn() {
		int[] table = $SWITCH_TABLE$personalization$common$utils$ShortcutUtils$ShortcutCreateReturn;
		if (table == null) {
			table = new int[ShortcutUtils.ShortcutCreateReturn.values().length];
			// Each entry has its own try so that a constant missing at run time (NoSuchFieldError)
			// leaves only that slot at 0 and the rest still fill in.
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
			// There is no lock, so two threads may each build a table. Both tables hold the same
			// values, and whichever is stored last is kept.
			$SWITCH_TABLE$personalization$common$utils$ShortcutUtils$ShortcutCreateReturn = table;
		}
		return table;
	}

	/**
	 * Same scheme for FrozenViewType. For example, FOLDERAPPLICATION maps to case 1 and NULL to
	 * case 5, whatever their ordinals are.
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
	 * These static accessors let the nested and numbered listener classes reach the activity's
	 * private fields and methods. Renaming a target member means changing its accessor too.
	 */
	static ViewGroup access$17(FrozenFolderShortcutActivity activity) {
		return activity.mRootLayout;
	}

	static Context access$3(FrozenFolderShortcutActivity activity) {
		return activity.WeakContext;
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

	/**
	 * This calls initializationFolderIconData on every call; the result is not cached here.
	 */
	static FolderIcon access$12(FrozenFolderShortcutActivity activity) {
		return activity.initializationFolderIconData();
	}

	static Animation access$15(FrozenFolderShortcutActivity activity) {
		return activity.getEntraceAnimation();
	}

	static FrameLayout.LayoutParams access$18(FrozenFolderShortcutActivity activity) {
		return activity.getFolderIconLayoutParams();
	}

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
			Drawable applicationIcon, Class<?> clazz, String activityName) {
		activity.createApplicationShortcutPacked(applicationName, applicationIcon, clazz, activityName);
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
	 * Native methods have no Java body. Their signatures must stay exactly as declared, because
	 * the bodies are bound by name and type.
	 */
	private native void PresentFolderView(FolderIcon folderIcon,
			boolean noAnimation);

	private native FolderIcon initializationFolderIconData();

	private native FrameLayout.LayoutParams getFolderLayoutParams();

	private native Animation getEntraceAnimation();

	private native FrameLayout.LayoutParams getFolderIconLayoutParams();

	private native Animation Translate2Up();

	private native Animation Translate2Down(boolean resume);

	private PackageManager mPM;
	private Handler mHandler;
	private FrozenUtils mFrozeUtils;
	private Folder mFolder;
	private FolderIcon mFolderIcon;
	private CircleMenu FrozenActionMenu;

	private native Drawable tintIconMenu(int id);

	private String FolderName;

	@Override
	public native View onCreateView(String name, Context context,
			AttributeSet attrs);

	@Override
	public native View onCreateView(View parent, String name, Context context,
			AttributeSet attrs);

	private Context WeakContext;
	private ViewGroup mRootLayout;
	private MaterialDialog ContainerActionDialog;

	@Override
	protected native void onCreate(Bundle savedInstanceState);

	/**
	 * An inner (non-static) class, so it keeps a reference to its activity. It stores the list,
	 * title and bitmap references as passed, and later changes to the list by the caller show
	 * through.
	 */
	final class FolderFrozenActionButtonClickListener implements
			View.OnClickListener {

		static {
			fixHelper.fixfunc(new int[] { 3623, 3624 });
			if (Build.VERSION.SDK_INT <= 0) {
				Exists2.class.toString();
			}
		}

		private ArrayList<View> ItemsData;
		private CharSequence FolderTitle;
		private Bitmap FolderIconBitmap;

		public FolderFrozenActionButtonClickListener(ArrayList<View> itemsData,
				CharSequence folderTitle, Bitmap folderIcon) {
			this.ItemsData = itemsData;
			this.FolderTitle = folderTitle;
			this.FolderIconBitmap = folderIcon;
		}

		@Override
		public native void onClick(View view);
	}

	private final class FolderFrozenActionClickListener implements
			OnMenuSelectedListener {

		static {
			fixHelper.fixfunc(new int[] { 939, 940 });
			if (Build.VERSION.SDK_INT <= 0) {
				Exists2.class.toString();
			}
		}

		private String[] mPackageS;

		public FolderFrozenActionClickListener(ArrayList<View> list) {
		}

		@Override
		public native void onMenuSelected(int index);
	}

	private final class FolderClickListener implements View.OnClickListener {

		static {
			fixHelper.fixfunc(new int[] { 676, 677, 678 });
			if (Build.VERSION.SDK_INT <= 0) {
				Exists2.class.toString();
			}
		}

		@Override
		public native void onClick(View view);

		private FolderClickListener() {

		}

		/* synthetic */FolderClickListener(FolderClickListener object) {

		}

	}

	private boolean highDensity;
	private Rect mIconBounds;
	/**
	 * A single listener instance, created with the activity, is shared by every item that uses it.
	 */
	private View.OnClickListener mItemClickedListener = new FolderClickListener();

	private native void showBottomSheet4EachApplication(Object obj);

	private native Rect getIconBounds();

	@Override
	public native void onFinish();

	@Override
	public native void onFinish(FrozenMainLayoutActivity.FrozenViewType type);

	@Override
	public native void onPause();

	private native void dismissContainerActionDialog(boolean toFrozen);

	private ApplicationPolicy mApplicationPolicy;

	private native void dismissFolderView();

	private native void createApplicationShortcutPacked(String applicationName,
			Drawable applicationIcon, Class<?> clazz, String activityName);

	@Override
	public native void onBackPressed();

	/**
	 * The five action indices are consecutive (1000 to 1004) and must stay distinct from one
	 * another.
	 */
	private static final int UNABLE_TO_LAUNCH_HANDLER = 0x00000020;
	private static final int AppItemActionIndexRUN = 1000;
	private static final int AppItemActionIndexFROZEN = 1001;
	private static final int AppItemActionIndexSHORTCUT = 1002;
	private static final int AppItemActionIndexMARKET = 1003;
	private static final int AppItemActionIndexUNINSTALL = 1004;

	/**
	 * Android creates activities through a public no-argument constructor, so this constructor
	 * must stay.
	 */
	public FrozenFolderShortcutActivity() {

	}

}
