/*
 * Static helpers that read facts about the running app and device: version name and code, Wi-Fi
 * MAC address, IMEI, line-1 phone number, URL-encoded model name, and whether the UI language is
 * Chinese. Many lookups catch their own failure and return a fixed fallback value instead of
 * throwing. For the MAC address, the Context overload picks a source by build level. It falls back
 * to the no-argument method, which reads wlan0 and then eth0 from sysfs. No state is kept between
 * calls.
 */
package personalization.common.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.SystemProperties;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.io.FileReader;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.URLEncoder;
import java.util.Enumeration;
import java.util.Locale;
import java.util.UUID;

public class BaseTools {

    public BaseTools() {
    }

    /**
     * Dashes are stripped, which leaves the 32 hex digits of a random UUID.
     */
    public static String getUUID() {
        return UUID.randomUUID().toString().replaceAll("-", "").toLowerCase();
    }

    public static String getAppVersion(Context context) {
        String versionName;
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packInfo = null;
        try {
            packInfo = packageManager.getPackageInfo(context.getPackageName(), PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
        }
        versionName = packInfo.versionName;
        return versionName;
    }


    public static int getAppVersionCode(String packageName, Context ctx) {
        // 32 is returned when the package is missing or the lookup throws for any reason; any
        // installed package can be queried here, not only this app.
        int versionCode = 32;
        try {
            PackageManager manager = ctx.getPackageManager();
            PackageInfo info = manager.getPackageInfo(packageName, 0);
            versionCode = info.versionCode;
        } catch (Exception ignored) {
        }
        return versionCode;
    }

    public static String getVersion(Context context) {
        // "1.0" survives only if the lookup throws; otherwise the manifest versionName is returned
        // as is, which can be null.
        String version = "1.0";

        try {
            PackageManager manager = context.getPackageManager();
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            version = info.versionName;
        } catch (Exception ignored) {
        }

        return version;
    }

    public static int getVersionCode(Context context) {
        int versionCode = 32;
        try {
            PackageManager manager = context.getPackageManager();
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            versionCode = info.versionCode;
        } catch (Exception ignored) {
        }
        return versionCode;
    }

    public static String getDeviceWiFiMacAddress() {

        String macSerial = "";
        String line = "";
        try {
            // Runs cat as a child process on the wlan0 sysfs address file; only the first output
            // line is kept, trimmed of surrounding whitespace.
            Process pp = Runtime.getRuntime().exec("cat /sys/class/net/wlan0/address ");
            InputStreamReader ir = new InputStreamReader(pp.getInputStream());
            LineNumberReader input = new LineNumberReader(ir);

            // line starts as an empty string rather than null so that the loop runs at least once;
            // it stops at the first line read, or when the output ends with no line, which leaves
            // macSerial empty.
            while (null != line) {
                line = input.readLine();
                if (null != line) {
                    macSerial = line.trim();
                    break;
                }
            }
            input.close();
            pp.destroy();
        } catch (Exception ignored) {
        }

        // Fall back to the ethernet interface address
        if (TextUtils.isEmpty(macSerial)) {
            try {
                // The file ends with a newline, so uppercasing and keeping 17 characters leaves
                // the six colon-separated hex pairs, e.g. "aa:bb:cc:dd:ee:ff\n" becomes
                // "AA:BB:CC:DD:EE:FF". A missing or shorter file throws, and the empty macSerial
                // is returned. A wlan0 result from above is not uppercased here.
                return loadMACFile("/sys/class/net/eth0/address").toUpperCase().substring(0, 17);
            } catch (Exception ignored) {
            }
        }

        return macSerial;
    }

    private static String loadMACFile(String fileName) throws Exception {
        FileReader reader = new FileReader(fileName);
        String text = loadMACReader2String(reader);
        reader.close();
        return text;
    }

    private static String loadMACReader2String(Reader reader) throws Exception {
        StringBuilder builder = new StringBuilder();
        char[] buffer = new char[4096];
        // Appends up to 4096 characters per read until read returns -1 at end of stream; on each
        // pass only the first readLength characters of the buffer are valid.
        int readLength = reader.read(buffer);
        while (readLength >= 0) {
            builder.append(buffer, 0, readLength);
            readLength = reader.read(buffer);
        }
        return builder.toString();
    }

    public static String getDeviceWiFiMacAddressOverNetworkInterface() throws SocketException {
        String resulut = null;

        // Every interface that has a hardware address is formatted, but only the one named wlan0
        // is kept; when there is no wlan0 address, null is returned.
        for (Enumeration<NetworkInterface> e = NetworkInterface.getNetworkInterfaces(); e.hasMoreElements(); ) {
            NetworkInterface netWork = e.nextElement();
            byte[] by = netWork.getHardwareAddress();
            if (by == null || by.length == 0) {
                continue;
            }
            StringBuilder builder = new StringBuilder();
            for (byte b : by) {
                // %02X writes each byte as two uppercase hex digits followed by a colon, so {0x02,
                // 0xAB} gives "02:AB:", and the trailing colon is deleted below; a negative byte
                // such as 0xAB still prints as AB.
                builder.append(String.format("%02X:", b));
            }
            if (builder.length() > 0) {
                builder.deleteCharAt(builder.length() - 1);
            }
            String mac = builder.toString();
            if (netWork.getName().equals("wlan0")) {
                resulut = mac;
            }
        }

        return resulut;
    }

    /**
     * When isMarshmallow() holds, the address comes from the interface list if Wi-Fi is on and
     * wlan0 has one, and from the sysfs read otherwise. On other builds WifiInfo is used instead. The result is
     * uppercased on every path.
     */
    public static String getDeviceWiFiMacAddress(Context mCtx) {
        String mac = "";

        WifiManager mWifiManager = (WifiManager) mCtx.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        String result;
        if (BuildVersionUtils.isMarshmallow()) {
            try {
                if (mWifiManager.isWifiEnabled()) {
                    mac = getDeviceWiFiMacAddressOverNetworkInterface();
                }
                // Wi-Fi off, or no wlan0 address in the list: the sysfs read is used instead.
                result = (TextUtils.isEmpty(mac) ? getDeviceWiFiMacAddress() : mac).toUpperCase();
            } catch (SocketException e) {
                // The interface enumeration threw, so the sysfs read is used directly.
                result = getDeviceWiFiMacAddress().toUpperCase();
            }
        } else {
            try {
                WifiInfo mWifiInfo = mWifiManager.getConnectionInfo();
                mac = mWifiInfo.getMacAddress();
                // Placeholder address when none is reported
                if (TextUtils.isEmpty(mac)) {
                    mac = "02:00:00:00:00:00";
                }
            } catch (Exception ex) {
                // Any failure while reading WifiInfo gives the platform's localized unknown-name
                // string, which is then uppercased like a real address.
                mac = mCtx.getString(android.R.string.unknownName);
            }
            result = mac.toUpperCase();
        }

        return result;
    }

    public static String getDeviceIMEI2Register(Context mctx) {

        String IMEI = "";
        TelephonyManager mTelephonyManager = (TelephonyManager) mctx.getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
        // This call sits outside the try, so anything it throws reaches the caller. Its value is
        // the result unless isMarshmallow() holds and the device reports exactly two slots.
        IMEI = mTelephonyManager.getDeviceId();
        try {
            if (BuildVersionUtils.isMarshmallow()) {
                if (mTelephonyManager.getPhoneCount() == 2) {
                    // Dual-slot format with brackets, e.g. "[SIM1:A][SIM2:B]" for slot IDs A and
                    // B; a slot that reports no ID appears as null in the string.
                    IMEI = "[SIM1:" + mTelephonyManager.getDeviceId(0) + "][SIM2:" + mTelephonyManager.getDeviceId(1) + "]";
                }
            }
        } catch (Exception e) {
            // If a per-slot lookup throws, the single ID is fetched again and returned.
            IMEI = mTelephonyManager.getDeviceId();
        }
        return IMEI;
    }

    public static String getDeviceIMEI(Context mctx) {

        String IMEI = "";
        TelephonyManager mTelephonyManager = (TelephonyManager) mctx.getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
        IMEI = mTelephonyManager.getDeviceId();
        try {
            if (BuildVersionUtils.isMarshmallow()) {
                if (mTelephonyManager.getPhoneCount() == 2) {
                    // Same slot logic as getDeviceIMEI2Register, but the format is
                    // "SIM1:A;SIM2:B", with no brackets.
                    IMEI = "SIM1:" + mTelephonyManager.getDeviceId(0) + ";SIM2:" + mTelephonyManager.getDeviceId(1);
                }
            }
        } catch (Exception e) {
            IMEI = mTelephonyManager.getDeviceId();
        }
        return IMEI;
    }

    public static String getPhoneNumber(Context mctx) {
        TelephonyManager mTelephonyManager;
        String mPhoneNumber;
        try {
            mTelephonyManager = (TelephonyManager) mctx.getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
            mPhoneNumber = mTelephonyManager.getLine1Number();
        } catch (Exception ex) {
            mPhoneNumber = mctx.getString(android.R.string.unknownName);
        }
        // A null or empty number becomes the platform's empty-phone-number string, taken from
        // system resources rather than the app's.
        if (TextUtils.isEmpty(mPhoneNumber)) {
            mPhoneNumber = Resources.getSystem().getString(android.R.string.emptyPhoneNumber);
        }
        return mPhoneNumber;
    }

    public static String getDeviceModel() {
        String DEVICEMODEL = "ERROR";
        try {
            // URL-encoding turns spaces into plus signs and other unsafe characters into %XX
            // escapes, e.g. "Abc X1" gives "Abc+X1".
            DEVICEMODEL = URLEncoder.encode(Build.MODEL, "UTF-8");
        } catch (UnsupportedEncodingException ignored) {
        }
        if (TextUtils.isEmpty(DEVICEMODEL)) {
            // Only an empty model reaches here. The property value is returned without
            // URL-encoding, and "UNKNOW" is used when the property is unset.
            DEVICEMODEL = SystemProperties.get("ro.product.model", "UNKNOW");
        }
        return DEVICEMODEL;
    }

    public static boolean isZh(Context ctx) {
        Locale locale = ctx.getResources().getConfiguration().locale;
        String language = locale.getLanguage();
        // Only the language code is compared, so zh with any region, such as zh_CN or zh_TW, gives
        // true.
        return language.endsWith("zh");
    }

}
