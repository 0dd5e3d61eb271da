/*
 * Builds random opaque colours with Color.rgb: any colour takes each red, green and blue value
 * from 0 to 255, a darker one from 0 to 127.
 */
package personalization.common.utils;

import android.graphics.Color;

import java.util.Random;

/**
 * Random colours for progress bars.
 */
public class ColorUtils {

    private static final Random RANDOM = new Random();

    public static int RandomAnyColor() {
        return Color.rgb(RANDOM.nextInt(256), RANDOM.nextInt(256), RANDOM.nextInt(256));
    }

    public static int RandomDarkerColor() {
        return Color.rgb(RANDOM.nextInt(128), RANDOM.nextInt(128), RANDOM.nextInt(128));
    }
}
