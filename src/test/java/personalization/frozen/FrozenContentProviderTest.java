package personalization.frozen;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FrozenContentProviderTest {
    @Test
    public void smoke() {
        assertEquals("personalization.frozen.hope", RuntimeEnvironment.getApplication().getPackageName());
    }
}
