package personalization.frozen;

import a.does.not.Exists2;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;

import com.ali.fixHelper;

/**
 * Content provider for frozen items.
 */
public class FrozenContentProvider extends ContentProvider {

    private static final String AUTHORITY = "frozen.contentprovider";
    private static final String BASE_PATH = "frozen_items";
    public static Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY + "/" + BASE_PATH);
    public static final String CONTENT_TYPE = "vnd.android.cursor.dir/frozen_items";
    public static final String CONTENT_ITEM_TYPE = "vnd.android.cursor.item/frozen_item";

    /**
     * URI match codes. Any URI that matches neither returns UriMatcher.NO_MATCH, which is -1.
     */
    private static final int ITEMS = 10;
    private static final int ITEM_ID = 20;
    private static UriMatcher sURIMatcher 		= new UriMatcher(UriMatcher.NO_MATCH);

    static {
        fixHelper.fixfunc(new int[]{3536, 3537, 3538, 3539, 3540, 3541, 3542, 3543});
        // The base path, .../frozen_items, gives ITEMS (10). The base path plus a numeric segment,
        // such as .../frozen_items/5, gives ITEM_ID (20), because # matches digits only.
        sURIMatcher.addURI(AUTHORITY, BASE_PATH, ITEMS);
        sURIMatcher.addURI(AUTHORITY, BASE_PATH + "/#", ITEM_ID);
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    // database
    private FrozenSQLiteHelper database;

    /**
     * The platform creates providers through this public no-argument constructor.
     */
    public FrozenContentProvider() {
    }

    @Override
    public native boolean onCreate();

    @Override
    public native String getType(Uri uri);

    @Override
    public native Cursor query(Uri uri, String[] projection, String selection,
                        String[] selectionArgs, String sortOrder);

    @Override
    public native Uri insert(Uri uri, ContentValues values);

    @Override
    public native int delete(Uri uri, String selection, String[] selectionArgs);

    @Override
    public native int update(Uri uri, ContentValues values, String selection, String[] selectionArgs);

    // Checks if the client is asking for any colums that it isn't
    // supposed to get
    private native void checkColumns(String[] projection);
}
