/*
 * Serves the frozen-items table through a content URI of two shapes: the whole table, or one row
 * picked by the numeric id at the end of the path. Query, update and delete on a single row add an
 * id test ahead of any caller selection, with the id placed first in the arguments; insert works
 * only on the table URI. Each successful insert and every update or delete sends a change notice
 * on the URI it was given. Query registers its cursor on its own URI, so watchers can learn of
 * changes made through the provider.
 */
package personalization.frozen;

import a.does.not.Exists2;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.ali.fixHelper;

import java.util.Arrays;
import java.util.HashSet;

public class FrozenContentProvider extends ContentProvider {

    private static final String AUTHORITY = "frozen.contentprovider";
    private static final String BASE_PATH = "frozen_items";
    /**
     * Callers query and insert through this URI; a row URI is this one with the id appended, as
     * insert returns it.
     */
    public static Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY + "/" + BASE_PATH);
    public static final String CONTENT_TYPE = "vnd.android.cursor.dir/frozen_items";
    public static final String CONTENT_ITEM_TYPE = "vnd.android.cursor.item/frozen_item";

    /**
     * These are match codes only; they just need to differ from each other and from NO_MATCH.
     */
    private static final int ITEMS = 10;
    private static final int ITEM_ID = 20;
    private static UriMatcher sURIMatcher 		= new UriMatcher(UriMatcher.NO_MATCH);

    static {
        fixHelper.fixfunc(new int[]{3536, 3537, 3538, 3539, 3540, 3541, 3542, 3543});
        // The second pattern matches only a numeric last segment, so a row URI whose id is not a
        // number is rejected as unknown.
        sURIMatcher.addURI(AUTHORITY, BASE_PATH, ITEMS);
        sURIMatcher.addURI(AUTHORITY, BASE_PATH + "/#", ITEM_ID);
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    // database
    private FrozenSQLiteHelper database;

    public FrozenContentProvider() {
    }

    @Override
    public boolean onCreate() {
        database = new FrozenSQLiteHelper(getContext());
        return true;
    }

    @Override
    public String getType(Uri uri) {
        // An unknown URI yields null here rather than an exception.
        switch (sURIMatcher.match(uri)) {
            case ITEMS:
                return CONTENT_TYPE;
            case ITEM_ID:
                return CONTENT_ITEM_TYPE;
            default:
                return null;
        }
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection,
                        String[] selectionArgs, String sortOrder) {
        SQLiteQueryBuilder queryBuilder = new SQLiteQueryBuilder();
        // Runs before the database is touched, so a bad projection fails early.
        checkColumns(projection);
        queryBuilder.setTables(FrozenTable.TABLE_FROZEN);
        switch (sURIMatcher.match(uri)) {
            case ITEMS:
                break;
            case ITEM_ID:
                // SQLiteQueryBuilder puts this clause ahead of the caller's selection, which is
                // why withId puts the id first in the arguments.
                queryBuilder.appendWhere(FrozenTable.COLUMN_ITEM_ID + "=?");
                selectionArgs = withId(uri, selectionArgs);
                break;
            default:
                throw new IllegalArgumentException("Unknown URI: " + uri);
        }
        // The writable database serves reads as well.
        Cursor cursor = queryBuilder.query(database.getWritableDatabase(), projection, selection,
                selectionArgs, null, null, sortOrder);
        // Registering the given URI lets this cursor's observers be told of later change notices.
        cursor.setNotificationUri(getContext().getContentResolver(), uri);
        return cursor;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        if (sURIMatcher.match(uri) != ITEMS) {
            throw new IllegalArgumentException("Unknown URI: " + uri);
        }
        long id = database.getWritableDatabase().insert(FrozenTable.TABLE_FROZEN, null, values);
        if (id == -1) {
            // The row was not written
            return null;
        }
        // Only a written row sends a change notice.
        getContext().getContentResolver().notifyChange(uri, null);
        // The new row's URI ends in its id, which callers read back with ContentUris.parseId; for
        // example, id 12 gives the table URI followed by /12.
        return ContentUris.withAppendedId(CONTENT_URI, id);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        SQLiteDatabase sqlDB = database.getWritableDatabase();
        int rowsDeleted;
        switch (sURIMatcher.match(uri)) {
            case ITEMS:
                // A null selection deletes every row.
                rowsDeleted = sqlDB.delete(FrozenTable.TABLE_FROZEN, selection, selectionArgs);
                break;
            case ITEM_ID:
                rowsDeleted = sqlDB.delete(FrozenTable.TABLE_FROZEN, whereId(selection),
                        withId(uri, selectionArgs));
                break;
            default:
                throw new IllegalArgumentException("Unknown URI: " + uri);
        }
        // Sent even when no row matched.
        getContext().getContentResolver().notifyChange(uri, null);
        return rowsDeleted;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        SQLiteDatabase sqlDB = database.getWritableDatabase();
        int rowsUpdated;
        switch (sURIMatcher.match(uri)) {
            case ITEMS:
                // A null selection updates every row.
                rowsUpdated = sqlDB.update(FrozenTable.TABLE_FROZEN, values, selection, selectionArgs);
                break;
            case ITEM_ID:
                rowsUpdated = sqlDB.update(FrozenTable.TABLE_FROZEN, values, whereId(selection),
                        withId(uri, selectionArgs));
                break;
            default:
                throw new IllegalArgumentException("Unknown URI: " + uri);
        }
        getContext().getContentResolver().notifyChange(uri, null);
        return rowsUpdated;
    }

    // The row id goes in as the first parameter, ahead of the caller's own ones
    private static String whereId(String selection) {
        // The id test comes first; a selection such as type=? is appended after it as and
        // (type=?), while a null or empty selection leaves only the id test.
        return FrozenTable.COLUMN_ITEM_ID + "=?"
                + (TextUtils.isEmpty(selection) ? "" : " and (" + selection + ")");
    }

    /**
     * For example, a URI ending in 7 with args [1] gives [7, 1], and null args give just [7].
     */
    private static String[] withId(Uri uri, String[] selectionArgs) {
        int count = selectionArgs == null ? 0 : selectionArgs.length;
        String[] args = new String[count + 1];
        // The last path segment is the row id, which the URI pattern has already matched as
        // digits.
        args[0] = uri.getLastPathSegment();
        if (count > 0) {
            System.arraycopy(selectionArgs, 0, args, 1, count);
        }
        return args;
    }

    // Checks if the client is asking for any colums that it isn't
    // supposed to get
    private void checkColumns(String[] projection) {
        String[] available = {FrozenTable.COLUMN_ITEM_ID, FrozenTable.COLUMN_ITEM_TYPE,
                FrozenTable.COLUMN_CONTAINER, FrozenTable.COLUMN_TITLE, FrozenTable.COLUMN_PACKAGE_NAME};
        // A null projection asks for all columns and passes.
        if (projection != null) {
            HashSet<String> requestedColumns = new HashSet<String>(Arrays.asList(projection));
            HashSet<String> availableColumns = new HashSet<String>(Arrays.asList(available));
            // Both sides are sets, so duplicates in the request are harmless; any name outside the
            // five listed columns throws.
            if (!availableColumns.containsAll(requestedColumns)) {
                throw new IllegalArgumentException("Unknown columns in projection");
            }
        }
    }
}
