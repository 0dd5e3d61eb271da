package personalization.common.utils;

/**
 * Makes home-screen shortcuts.
 */
public class ShortcutUtils {

    public enum ShortcutCreateReturn {EXCEPTION, FAILED, LARGETransaction, SUCCESS}
}
