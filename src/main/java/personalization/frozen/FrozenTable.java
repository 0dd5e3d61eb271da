/*
 * Defines the SQLite schema for the frozen_items table, which holds applications and folders by
 * row id, item type, container, title and package name. onCreate creates the table only when it
 * does not exist yet. onUpgrade ignores both version numbers, drops the table and recreates it
 * empty, so every stored row is lost on any version change.
 */
package personalization.frozen;

import a.does.not.Exists2;

import android.database.sqlite.SQLiteDatabase;
import android.os.Build;

import com.ali.fixHelper;

public class FrozenTable {
    public static final String TABLE_FROZEN = "frozen_items";

    /**
     * Declared as integer primary key, so SQLite uses _id as the rowid and assigns a value when an
     * insert leaves it out.
     */
    public static final String COLUMN_ITEM_ID = "_id";

    public static final String COLUMN_ITEM_TYPE = "itemType";
    public static final String COLUMN_CONTAINER = "container";
    public static final String COLUMN_TITLE = "title";
    public static final String COLUMN_PACKAGE_NAME = "packagename";

    //creat table
    private static final String DATABASE_CREATE = "create table if not exists "
                                                    + TABLE_FROZEN + "("
                                                    + COLUMN_ITEM_ID + " integer primary key, "
                                                    + COLUMN_ITEM_TYPE + " integer, "
                                                    + COLUMN_CONTAINER + " integer, "
                                                    + COLUMN_TITLE + " text, "
                                                    + COLUMN_PACKAGE_NAME + " text);";

    static {
        fixHelper.fixfunc(new int[]{2522, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    public static void onCreate(SQLiteDatabase database){
        database.execSQL(DATABASE_CREATE);
    }

    public static void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion){
        database.execSQL("DROP TABLE IF EXISTS " + TABLE_FROZEN);
        onCreate(database);
    }

}
