/*
 * Opens private SharedPreferences files by name: the default file is the package name plus
 * "_preferences", and each PreferenceIndex constant gets its own file named after the constant,
 * such as WINDOW.
 */
package personalization.frozen.database;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored settings.
 */
public class PreferenceDb {

    public static SharedPreferences getBaseDefaultSharedPreferences(Context context) {
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    public static SharedPreferences getInstance(Context context, PreferenceDbIndex.PreferenceIndex index) {
        return context.getSharedPreferences(index.name(), Context.MODE_PRIVATE);
    }
}
