/*
 * Robolectric tests of FrozenContentProvider through the app's ContentResolver, with rows added by
 * StartMain.addItem, which returns the new row id. The collection URI and the item URI, made by
 * appending an id, are checked for query, update, delete and MIME type. Unknown projection
 * columns, non-numeric item paths and inserts on an item URI must throw IllegalArgumentException.
 * FrozenSQLiteHelper's reset and an upgrade from version 1 to 2 must both leave the table empty.
 */
package personalization.frozen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FrozenContentProviderTest {

    private final ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();

    private Uri insert(String title, String packageName) {
        // Builds the item URI from the row id that addItem returns.
        return ContentUris.withAppendedId(FrozenContentProvider.CONTENT_URI, StartMain.addItem(RuntimeEnvironment.getApplication(),
                ItemInfo.TYPE_APPLICATION, ItemInfo.CONTAINER_APPLICATION, title, packageName));
    }

    private int count(Uri uri, String selection, String... args) {
        // Only the row count is used, and the cursor is closed at once so no query stays open.
        Cursor cursor = resolver.query(uri, new String[]{FrozenTable.COLUMN_TITLE}, selection, args, null);
        int count = cursor.getCount();
        cursor.close();
        return count;
    }

    @Test
    public void insertQueryUpdateDeleteItems() {
        Uri first = insert("Mail", "com.example.mail");
        insert("Maps", "com.example.maps");
        assertEquals(2, count(FrozenContentProvider.CONTENT_URI, null));
        // The item URI matches only its own row.
        assertEquals(1, count(first, null));
        // The id and the caller's selection must both match. Mail's row fails the title check, so
        // nothing is counted.
        assertEquals(0, count(first, FrozenTable.COLUMN_TITLE + "=?", "Maps"));

        ContentValues rename = new ContentValues();
        rename.put(FrozenTable.COLUMN_TITLE, "Post");
        assertEquals(1, resolver.update(first, rename, null, null));
        assertEquals(1, count(FrozenContentProvider.CONTENT_URI, FrozenTable.COLUMN_TITLE + "=?", "Post"));
        // The item URI keeps the caller's own selection as well as its id
        assertEquals(0, resolver.update(first, rename, FrozenTable.COLUMN_TITLE + "=?", new String[]{"Maps"}));

        assertEquals(1, resolver.delete(first, null, null));
        // The collection URI deletes by selection alone, here the single Maps row.
        assertEquals(1, resolver.delete(FrozenContentProvider.CONTENT_URI, FrozenTable.COLUMN_PACKAGE_NAME + "=?",
                new String[]{"com.example.maps"}));
        assertEquals(0, count(FrozenContentProvider.CONTENT_URI, null));
    }

    @Test
    public void typesOfItemsAndItem() {
        assertEquals(FrozenContentProvider.CONTENT_TYPE, resolver.getType(FrozenContentProvider.CONTENT_URI));
        assertEquals(FrozenContentProvider.CONTENT_ITEM_TYPE,
                resolver.getType(ContentUris.withAppendedId(FrozenContentProvider.CONTENT_URI, 3)));
        // A path the provider does not match has no type.
        assertNull(resolver.getType(Uri.parse("content://frozen.contentprovider/other")));
    }

    @Test
    public void refusesUnknownColumnsAndUris() {
        // A projection with a column outside the table is rejected.
        assertTrue(refused(() -> resolver.query(FrozenContentProvider.CONTENT_URI,
                new String[]{FrozenTable.COLUMN_TITLE, "password"}, null, null, null)));
        // An item path whose last segment is not a number matches no URI and is rejected.
        assertTrue(refused(() -> resolver.query(Uri.parse("content://frozen.contentprovider/frozen_items/x"),
                null, null, null, null)));
        // Inserts are accepted only on the collection URI.
        assertTrue(refused(() -> resolver.insert(ContentUris.withAppendedId(FrozenContentProvider.CONTENT_URI, 1),
                new ContentValues())));
        // A row the database does not write gives no URI
        ContentValues unknown = new ContentValues();
        unknown.put("password", "secret");
        assertNull(resolver.insert(FrozenContentProvider.CONTENT_URI, unknown));
    }

    @Test
    public void resetAndUpgradeEmptyTheTable() {
        insert("Mail", "com.example.mail");
        FrozenSQLiteHelper helper = new FrozenSQLiteHelper(RuntimeEnvironment.getApplication());
        SQLiteDatabase db = helper.getWritableDatabase();
        // resetDatabase removes the stored row.
        helper.resetDatabase(db);
        assertEquals(0, count(FrozenContentProvider.CONTENT_URI, null));
        insert("Maps", "com.example.maps");
        // An upgrade from version 1 to 2 also drops the stored items.
        helper.onUpgrade(db, 1, 2);
        assertEquals(0, count(FrozenContentProvider.CONTENT_URI, null));
    }

    private static boolean refused(Runnable call) {
        // Only IllegalArgumentException counts as a refusal. Any other exception escapes and fails
        // the test, and a call that returns normally gives false.
        try {
            call.run();
            return false;
        } catch (IllegalArgumentException e) {
            return true;
        }
    }
}
