/*
 * Robolectric tests of ShortcutUtils.createShortcut, checked through the shortcuts that
 * ShortcutManager reports as pinned. One test pins two shortcuts that differ only in their
 * package-array extra and expects two pins, so different app sets never share one shortcut. The
 * other test turns on the ShortcutStyle preference and checks that the centre pixel of the pinned
 * icon is grey.
 */
package personalization.common.utils;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.pm.ShortcutManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import personalization.frozen.FrozenApplicationShortcutActivity;
import personalization.frozen.FrozenWrapedApplicationShortcutActivity;
import personalization.frozen.database.PreferenceDb;
import personalization.frozen.database.PreferenceDbIndex;

/**
 * Native graphics mode makes Bitmap pixels real, so the colour read back from the icon is the
 * colour that was drawn.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShortcutUtilsTest {

    @Test
    public void eachSetOfAppsGetsItsOwnShortcut() {
        Application app = RuntimeEnvironment.getApplication();
        for (String packageName : new String[]{"com.example.one", "com.example.two"}) {
            Bundle extras = new Bundle();
            extras.putStringArray(ShortcutUtils.EXTRA_PACKAGES, new String[]{packageName});
            ShortcutUtils.createShortcut(app, "Apps", new ColorDrawable(Color.RED), FrozenWrapedApplicationShortcutActivity.class, extras);
        }
        assertEquals(2, app.getSystemService(ShortcutManager.class).getPinnedShortcuts().size());
    }

    @Test
    public void theGreyStyleDrawsTheIconWithoutColour() {
        Application app = RuntimeEnvironment.getApplication();
        // commit writes synchronously, so the style setting is stored before createShortcut runs.
        PreferenceDb.getInstance(app, PreferenceDbIndex.PreferenceIndex.WINDOW).edit().putBoolean("ShortcutStyle", true).commit();
        assertEquals(ShortcutUtils.ShortcutCreateReturn.SUCCESS,
                ShortcutUtils.createShortcut(app, "Grey", new ColorDrawable(Color.RED), FrozenApplicationShortcutActivity.class, new Bundle()));
        Bitmap icon = app.getSystemService(ShortcutManager.class).getPinnedShortcuts().get(0).getIcon().getBitmap();
        int pixel = icon.getPixel(icon.getWidth() / 2, icon.getHeight() / 2);
        // A grey pixel has equal red, green and blue values. The red drawable on its own would
        // give full red with zero green and blue, so these checks fail unless the colour was
        // removed.
        assertEquals(Color.red(pixel), Color.green(pixel));
        assertEquals(Color.red(pixel), Color.blue(pixel));
    }
}
