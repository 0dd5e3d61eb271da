package app.device;

/**
 * A source of the device's serial number.
 */
public abstract class SerialBase {

	public abstract String getSerial();
}
