package app.device;

import a.does.not.Exists0;

import android.os.Build;
import android.os.SystemProperties;

import com.ali.fixHelper;

public class DeviceSerial extends SerialBase{
	private static final String SERIAL_KEY = "serial";

	static {
		fixHelper.fixfunc(new int[]{6959, 6960});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	public DeviceSerial() {
	}

	/**
	 * The serial number that the device gives in its ro.serialno property.
	 */
	@Override
	public String getSerial() {
		return SystemProperties.get("ro." + SERIAL_KEY + "no", Build.UNKNOWN);
	}
}
