package personalization.common.utils;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.InputStreamReader;

/**
 * Runs shell commands, as root or not.
 */
public class ShellUtils {

    /**
     * Runs the command in a shell ("su" as root, else "sh") and waits for it. A shell that cannot
     * start gives result -1 and the reason as errorMsg.
     */
    public static CommandResult execCommand(String command, boolean isRoot) {
        CommandResult commandResult = new CommandResult();
        commandResult.result = -1;
        try {
            Process process = Runtime.getRuntime().exec(isRoot ? "su" : "sh");
            DataOutputStream os = new DataOutputStream(process.getOutputStream());
            os.write((command + "\n").getBytes());
            os.writeBytes("exit\n");
            os.flush();
            os.close();
            commandResult.errorMsg = readAll(new BufferedReader(new InputStreamReader(process.getErrorStream())));
            commandResult.result = process.waitFor();
        } catch (Exception e) {
            commandResult.errorMsg = e.toString();
        }
        return commandResult;
    }

    private static String readAll(BufferedReader reader) throws java.io.IOException {
        StringBuilder builder = new StringBuilder();
        String line;
        while ((line = reader.readLine()) != null) {
            if (builder.length() > 0) {
                builder.append('\n');
            }
            builder.append(line);
        }
        reader.close();
        return builder.toString();
    }

    public static class CommandResult {
        public int result;
        public String errorMsg;
    }
}
