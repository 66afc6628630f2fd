/*
 * Reads device identity and position from Android system services. TelephonyManager,
 * LocationManager and the resolved ck value are cached in static fields shared by every caller,
 * and the first non-null Context initializes the managers. getClientKey picks the first usable
 * identifier, getCGI assembles operator and cell codes, and getLocation prefers a recent GPS fix
 * over the last network fix. getCGI and getLocation return null when the service or the data is
 * unavailable.
 */
package cn.cyteza.youquan.biz;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.telephony.CellLocation;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.util.Date;

public class LocalConnector {

	private static TelephonyManager telephoneManager = null;
	private static LocationManager locationManager = null;
	
	/**
	 * Cached identifier: once it is non-empty, getClientKey returns it without querying again. It
	 * is public and mutable, so other code can preset or clear it.
	 */
	public static String ck = "";
	
	private LocalConnector() {
		
	}
	
	/**
	 * 获取手机唯一识别码
	 * 依次尝试IMSI、SIM卡序列号与设备号。
	 * @param context 上下文
	 * @return 手机的唯一识别码
	 */
	public static String getClientKey(Context context) {
		String clientKey = null;
		if (LocalConnector.telephoneManager == null && context != null) {
			LocalConnector.telephoneManager = (TelephonyManager) context
					.getSystemService(Context.TELEPHONY_SERVICE);
		}

		if (LocalConnector.telephoneManager != null) {
			// Fallback order: the subscriber ID is accepted at 15 or more characters, otherwise
			// the SIM serial at 10 or more, otherwise the device ID. ck keeps the last value even
			// when it is short, but clientKey is set only for 10 or more characters. For example,
			// a 9-character device ID makes this call return null, yet ck is now non-empty, so the
			// next call returns those 9 characters.
			if (TextUtils.isEmpty(LocalConnector.ck)) {
				LocalConnector.ck = LocalConnector.telephoneManager
						.getSubscriberId();
				if (LocalConnector.ck == null || LocalConnector.ck.length() < 15) {
					LocalConnector.ck = LocalConnector.telephoneManager
							.getSimSerialNumber();
					if (LocalConnector.ck == null
							|| LocalConnector.ck.length() < 10) {
						LocalConnector.ck = LocalConnector.telephoneManager
								.getDeviceId();
					}
				}

				if (LocalConnector.ck != null
						&& LocalConnector.ck.length() >= 10) {
					clientKey = LocalConnector.ck;
				}
			} else {
				clientKey = LocalConnector.ck;
			}
		} else {
			// Without a TelephonyManager the cached ck is returned as is, which is the empty
			// string until a lookup has filled it.
			clientKey = LocalConnector.ck;
		}

		return clientKey;
	}


	/**
	 * 获取CGI
	 * @param context 上下文
	 * @return CGI
	 */
	public static String[] getCGI(Context context) {

		String[] cgi = null;
		if (context != null && LocalConnector.telephoneManager == null) {
			LocalConnector.telephoneManager = (TelephonyManager) context
					.getSystemService(Context.TELEPHONY_SERVICE);
		}
		if (LocalConnector.telephoneManager == null) return cgi;
		String mcc = null; // 1-3 数字
		String mnc = null; // 4-5 数字
		String cellid = null;
		String lac = null;
		String networkOperator = LocalConnector.telephoneManager
				.getNetworkOperator();
		// MCC is the first 3 characters and MNC the next 2, so "12345" gives "123" and "45". Any
		// characters after the fifth are ignored.
		if (networkOperator != null && networkOperator.length() > 4) {
			mcc = networkOperator.substring(0, 3);
			mnc = networkOperator.substring(3, 5);
		}
		CellLocation cellLocation = LocalConnector.telephoneManager.getCellLocation();

		if (cellLocation != null) {
			// Parses the string form as a bracketed comma list, with -1 meaning unknown; for a GSM
			// cell, "[4120,38721,-1]" gives lac "4120" and cellid "38721".
			String celllac = cellLocation.toString();
			if (celllac != null) {
				String[] celllacs = celllac.substring(1, celllac.length() - 1)
						.split(",");
				if (celllacs.length > 1) {
					if (!"-1".equals(celllacs[0])) {
						lac = celllacs[0];
					}

					if (!"-1".equals(celllacs[1])) {
						cellid = celllacs[1];
					}
				}
			}
		}

		// All four parts are required; if any one is missing, the result is null.
		if (mcc != null && mnc != null && lac != null && cellid != null) {
			cgi = new String[] { mcc, mnc, lac, cellid };
		}
		return cgi;
	}

	/**
	 * 获取经纬度
	 * @param context 上下文
	 * @return 经纬度
	 */
	@SuppressWarnings("unused")
	public static Double[] getLocation(Context context) {

		// Returns {longitude, latitude}, in that order, or null if there is no manager or neither
		// provider has a location.
		Double[] d = null;
		if (context != null && LocalConnector.locationManager == null) {
			LocalConnector.locationManager = (LocationManager) context
					.getSystemService(Context.LOCATION_SERVICE);
		}
		if (LocalConnector.locationManager == null) return d;
		Double gpsX = null;
		Double gpsY = null;
		Double netX = null;
		Double netY = null;

		try {

			Location location = null;
			location = LocalConnector.locationManager
					.getLastKnownLocation(LocationManager.GPS_PROVIDER);
			if (location != null) {

				// A GPS fix is used only if it is under 5 minutes old (300000 ms). A stale GPS fix
				// falls back to the network provider.
				Date now = new Date();
				long n = now.getTime();
				long o = location.getTime();
				int oldtime = 5 * 60 * 1000;
				if (n - o < oldtime) {
					gpsX = location.getLongitude();
					gpsY = location.getLatitude();
				}
			}
			// The network lookup reuses location. If it throws IllegalArgumentException, a stale
			// GPS fix is still held there and its coordinates are reported as the network result.
			if (gpsX == null) {
				try {
					location = LocalConnector.locationManager
							.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
				} catch (IllegalArgumentException e) {

				}
				if (location != null) {
					netX = location.getLongitude();
					netY = location.getLatitude();
				}
			}
		} catch (Exception e) {

		}

		// A fresh GPS pair wins; the network pair is used only when no GPS coordinate was taken.
		if ((gpsX != null || gpsY != null) ) {
			d = new Double[] { gpsX, gpsY };
		} else if ((netX != null || netY != null)) {
			d = new Double[] { netX, netY };
		}

		return d;
	}
}
