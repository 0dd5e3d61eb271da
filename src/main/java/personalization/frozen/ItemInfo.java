package personalization.frozen;

import a.does.not.Exists2;

import android.os.Build;

import com.ali.fixHelper;

public class ItemInfo {
    public static final int TYPE_APPLICATION = 0;
    public static final int TYPE_FOLDER = 1;

    public static final int CONTAINER_APPLICATION = -100;
    public static final int CONTAINER_FOLDER = -101;

    /**
     * the row id of the item, an application or a folder
     */
    public int id;

    /**
     * type of information
     */
    public int itemType;

    /**
     * The id of the container of this item.  For the root container,
     * the id is {@link #CONTAINER_APPLICATION}.  For elements inside a
     * user folder Type, the id is that folder's id.
     */
    public int container;

    /**
     * Title of information
     */
    public CharSequence title;

    static {
        fixHelper.fixfunc(new int[]{1977, 1978});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    @Override
    public String toString() {
        return "Item(id=" + this.id + " type=" + this.itemType + " container=" + this.container + " title= " + this.title + ")";
    }
}
