/*
 * Robolectric tests that DeviceSerial reads the serial from the ro.serialno system property, and
 * that SdCardUtil.getSDCardPathEx gives an existing directory once external storage reports itself
 * mounted.
 */
package app.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Environment;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowSystemProperties;

import personalization.common.utils.SdCardUtil;

@RunWith(RobolectricTestRunner.class)
public class DeviceSerialTest {

    @Test
    public void serialIsTheDevicesSerialNumber() {
        ShadowSystemProperties.override("ro.serialno", "R58M12ABCDE");
        assertEquals("R58M12ABCDE", new DeviceSerial().getSerial());
    }

    @Test
    public void sdCardPathExIsAMountedDirectory() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        String path = new SdCardUtil().getSDCardPathEx();
        // The path is the failure message, so a failing run shows which path came back.
        assertTrue(path, new File(path).isDirectory());
    }
}
