/*
 * Opens the app's SQLite database file frozen.db at version 1 and leaves the schema to
 * FrozenTable, whose static methods handle both creation and upgrades.
 */
package personalization.frozen;

import a.does.not.Exists2;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Build;

import com.ali.fixHelper;

public class FrozenSQLiteHelper extends SQLiteOpenHelper {

    private static final int DATABASE_VERSION = 1;
    private static final String DATABASE_NAME = "frozen.db";

    static {

        fixHelper.fixfunc(new int[]{1973, 1974, 1975, 1976});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }

    }

    public FrozenSQLiteHelper(Context context)
    {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        FrozenTable.onCreate(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        FrozenTable.onUpgrade(db, oldVersion, newVersion);
    }

    /**
     * Calls FrozenTable's upgrade with the current version as both old and new, so the result is
     * whatever that method does for an upgrade from 1 to 1. The caller supplies the open database.
     */
    public void resetDatabase(SQLiteDatabase db) {
        FrozenTable.onUpgrade(db, DATABASE_VERSION, DATABASE_VERSION);
    }
}
