package personalization.common.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ShellUtilsTest {
    @Test
    public void runsCommandsAndReturnsExitCodeAndOutput() {
        ShellUtils.CommandResult result = ShellUtils.execCommand(new String[]{"echo one", "echo two; echo oops >&2", "exit 3"}, false);
        assertEquals(3, result.result);
        assertEquals("one\ntwo", result.successMsg);
        assertEquals("oops", result.errorMsg);
    }
}
