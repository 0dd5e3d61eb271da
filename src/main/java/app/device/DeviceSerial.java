package app.device;

import a.does.not.Exists0;

import android.os.Build;
import android.os.SystemProperties;

import com.ali.fixHelper;

public class DeviceSerial extends SerialBase{
	private static final String SERIAL_KEY = "serial";

	static {
		// Registers the native implementations of this class's methods
		fixHelper.fixfunc(new int[]{6959, 6960});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	public DeviceSerial() {
	}

	/**
	 * Has no Java body; a native implementation must be registered before this is called.
	 */
	@Override
	public String getSerial() {
		return SystemProperties.get("ro." + SERIAL_KEY + "no", Build.UNKNOWN);
	}
}
