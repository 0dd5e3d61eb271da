package personalization.frozen;

/**
 * An application item of the frozen list.
 */
public class AppItemInfo extends ItemInfo {

    /**
     * Package name of the application
     */
    public String packageName;
}
