package personalization.common.utils;

/**
 * Runs shell commands, as root or not.
 */
public class ShellUtils {

    public static class CommandResult {
        public int result;
        public String successMsg;
        public String errorMsg;
    }
}
