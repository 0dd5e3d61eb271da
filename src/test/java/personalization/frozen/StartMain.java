/*
 * Shared setup for the suite, plus a run that draws the launcher screen. samsungDevice sets up the
 * device properties, registers the enterprise policy service and installs apps. addItem writes
 * rows into the app's list through its content provider. Other tests call both. start() uses them
 * to bring up the main layout activity with three apps, waits for its list to load, then renders
 * the window to a PNG.
 */
package personalization.frozen;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.enterprise.EnterpriseDeviceManager;
import android.content.ComponentName;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowSystemProperties;

/**
 * The start command (not part of the test suite): runs the launcher activity on a simulated
 * Samsung phone as a new user would, and writes its window to target/main-screen.png.
 * mvn -B -q test -Dtest=StartMain
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartMain {

    /** A Samsung device: the Knox stand-in as its enterprise_policy service, and an app for each label. */
    static void samsungDevice(Application app, String... labels) {
        // Overrides the manufacturer system property, so that code checking the maker reads this
        // value.
        ShadowSystemProperties.override("ro.product.manufacturer", "samsung");
        // Registered on the base context under the name "enterprise_policy", so getSystemService
        // with that name returns this manager.
        Shadow.<ShadowContextImpl>extract(app.getBaseContext()).setSystemService("enterprise_policy", new EnterpriseDeviceManager(app));
        for (String label : labels) {
            PackageInfo info = new PackageInfo();
            // The package name comes from the label, e.g. "Mail" gives "com.example.mail".
            info.packageName = "com.example." + label.toLowerCase();
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.packageName = info.packageName;
            info.applicationInfo.nonLocalizedLabel = label;
            // Every installed app starts enabled, i.e. unfrozen; tests freeze one explicitly when
            // they need it.
            info.applicationInfo.enabled = true;
            shadowOf(app.getPackageManager()).installPackage(info);
            // "<package>.Main" with a MAIN/LAUNCHER filter, so a launch intent for the package
            // resolves to it; the shortcut tests assert this class name.
            ComponentName main = new ComponentName(info.packageName, info.packageName + ".Main");
            shadowOf(app.getPackageManager()).addActivityIfNotPresent(main);
            IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
            launcher.addCategory(Intent.CATEGORY_LAUNCHER);
            shadowOf(app.getPackageManager()).addIntentFilterForActivity(main, launcher);
        }
    }

    /** Stores an item in the app's list, as the configuration screen does, and gives its id. */
    static long addItem(Application app, int itemType, long container, String title, String packageName) {
        ContentValues values = new ContentValues();
        values.put(FrozenTable.COLUMN_ITEM_TYPE, itemType);
        values.put(FrozenTable.COLUMN_CONTAINER, container);
        values.put(FrozenTable.COLUMN_TITLE, title);
        values.put(FrozenTable.COLUMN_PACKAGE_NAME, packageName);
        // The provider's returned Uri ends in the new row's id, which parseId reads. Callers use
        // that id as the container for items placed inside a folder.
        return ContentUris.parseId(app.getContentResolver().insert(FrozenContentProvider.CONTENT_URI, values));
    }

    @Test
    public void start() throws Exception {
        samsungDevice(RuntimeEnvironment.getApplication(), "Camera", "Mail", "Maps");
        FrozenMainLayoutActivity activity = Robolectric.setupActivity(FrozenMainLayoutActivity.class);
        // The list loads on a worker thread
        for (int i = 0; i < 50 && activity.mFragment.mLoadingLayout.getVisibility() == View.VISIBLE; i++) {
            Thread.sleep(100);
            shadowOf(getMainLooper()).idle();
        }
        View window = activity.getWindow().getDecorView();
        // The decor view's size follows the @Config qualifiers: 360 by 640 dp at xhdpi.
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and FileOutputStream throws if the target
        // directory does not exist.
        try (FileOutputStream out = new FileOutputStream("target/main-screen.png")) {
            // PNG is lossless, so the quality argument has no effect here.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Main screen: target/main-screen.png");
    }
}
