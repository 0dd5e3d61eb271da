package personalization.frozen;

/**
 * An application item of the frozen list.
 */
public class AppItemInfo extends ItemInfo {
}
