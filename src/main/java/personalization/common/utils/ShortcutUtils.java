package personalization.common.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.TransactionTooLargeException;
import android.support.v4.content.pm.ShortcutInfoCompat;
import android.support.v4.content.pm.ShortcutManagerCompat;
import android.support.v4.graphics.drawable.IconCompat;

import java.util.Arrays;

import personalization.frozen.database.PreferenceDb;
import personalization.frozen.database.PreferenceDbIndex;

/**
 * Makes home-screen shortcuts.
 */
public class ShortcutUtils {

    public enum ShortcutCreateReturn {EXCEPTION, FAILED, LARGETransaction, SUCCESS}

    /** String: the package that FrozenApplicationShortcutActivity unfreezes and launches. */
    public static final String EXTRA_PACKAGE_NAME = "PackageName";
    /** String: the title of the folder that FrozenFolderShortcutActivity shows. */
    public static final String EXTRA_FOLDER_NAME = "FolderName";
    /** String[]: the packages that FrozenWrapedApplicationShortcutActivity freezes or unfreezes. */
    public static final String EXTRA_PACKAGES = "Packages";

    /**
     * Asks the launcher to pin a shortcut named title, drawn with icon, that starts targetClass
     * with extras (the EXTRA_ keys above).
     */
    public static ShortcutCreateReturn createShortcut(Context context, String title, Drawable icon, Class<?> targetClass, Bundle extras) {
        try {
            Intent intent = new Intent(context, targetClass).setAction(Intent.ACTION_MAIN).putExtras(extras);
            int size = context.getResources().getDimensionPixelSize(android.R.dimen.app_icon_size);
            Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            icon.setBounds(0, 0, size, size);
            // The grey style draws the icon without colour, as a frozen app looks
            if (PreferenceDb.getInstance(context, PreferenceDbIndex.PreferenceIndex.WINDOW).getBoolean("ShortcutStyle", false)) {
                ColorMatrix grey = new ColorMatrix();
                grey.setSaturation(0);
                icon = icon.mutate();
                icon.setColorFilter(new ColorMatrixColorFilter(grey));
            }
            icon.draw(new Canvas(bitmap));
            // toUri leaves array extras out, so a set of apps names its packages in the id too
            String id = intent.toUri(0) + Arrays.toString(extras.getStringArray(EXTRA_PACKAGES));
            ShortcutInfoCompat shortcut = new ShortcutInfoCompat.Builder(context, id).setShortLabel(title)
                    .setIcon(IconCompat.createWithBitmap(bitmap)).setIntent(intent).build();
            return ShortcutManagerCompat.requestPinShortcut(context, shortcut, null) ? ShortcutCreateReturn.SUCCESS : ShortcutCreateReturn.FAILED;
        } catch (RuntimeException e) {
            return e.getCause() instanceof TransactionTooLargeException ? ShortcutCreateReturn.LARGETransaction : ShortcutCreateReturn.EXCEPTION;
        }
    }
}
