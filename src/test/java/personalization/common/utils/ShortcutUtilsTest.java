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

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShortcutUtilsTest {

    private int pinnedIconPixel(String title) {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals(ShortcutUtils.ShortcutCreateReturn.SUCCESS,
                ShortcutUtils.createShortcut(app, title, new ColorDrawable(Color.RED), FrozenApplicationShortcutActivity.class, new Bundle()));
        Bitmap icon = app.getSystemService(ShortcutManager.class).getPinnedShortcuts().get(0).getIcon().getBitmap();
        return icon.getPixel(icon.getWidth() / 2, icon.getHeight() / 2);
    }

    @Test
    public void theAppIconStyleKeepsTheIconsColours() {
        assertEquals(Color.RED, pinnedIconPixel("Red"));
    }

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
        PreferenceDb.getInstance(RuntimeEnvironment.getApplication(), PreferenceDbIndex.PreferenceIndex.WINDOW)
                .edit().putBoolean("ShortcutStyle", true).commit();
        int pixel = pinnedIconPixel("Grey");
        assertEquals(Color.red(pixel), Color.green(pixel));
        assertEquals(Color.red(pixel), Color.blue(pixel));
    }
}
