/*
 * Answers connectivity questions for callers holding a Context or a WifiManager: the SSID of a
 * saved network by id, the SSID of the current link, and whether the active network is connected
 * at all, over Wi-Fi or over mobile data. Every Context-based check goes through getInfo, so each
 * reflects only the single active network reported by ConnectivityManager.
 */
package com.gartevex.cloak.util;

import android.annotation.TargetApi;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;

import java.util.List;

@TargetApi(Build.VERSION_CODES.N)
public class NetworksUtil {

    /**
     * Returns an empty string, never null, when Wi-Fi is off or no saved configuration has the
     * given networkId.
     */
    public static String extractSsid(WifiManager wifiManager, int networkId) {
        if (wifiManager.isWifiEnabled()) {
            List<WifiConfiguration> configurations = wifiManager.getConfiguredNetworks();
            for (WifiConfiguration configuration : configurations) {
                if (configuration.networkId == networkId) {
                    // strip the surrounding quotes
                    String ssid = configuration.SSID;
                    // Drops exactly the first and last character, so a quoted "Home" of six
                    // characters yields Home.
                    return ssid.substring(1, ssid.length() - 1);
                }
            }
        }
        return "";
    }

    public static String getCurrentWifiSsid(Context context) {
        String result = null;

        NetworkInfo networkInfo = getInfo(context);
        if (networkInfo == null) {
            return result;
        }
        // Returns null, not an empty string, when there is no active network or it is not
        // connected.
        if (networkInfo.isConnected()) {
            WifiManager wifiManager =
                    (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            WifiInfo connectionInfo = wifiManager.getConnectionInfo();
            if (connectionInfo != null && !connectionInfo.getSSID().isEmpty()) {
                // Removes every double quote, not only the outer pair as extractSsid does.
                result = connectionInfo.getSSID().replace("\"", "");
            }
        }

        return result;
    }

    public static NetworkInfo getInfo(Context context) {
        Context applicationContext = context.getApplicationContext();
        ConnectivityManager connectivityManager =
                (ConnectivityManager) applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        return connectivityManager.getActiveNetworkInfo();
    }

    public static boolean isDeviceOnline(Context context) {
        NetworkInfo networkInfo = getInfo(context);
        return networkInfo != null && networkInfo.isConnected();
    }

    public static boolean isWifiConnection(Context context) {
        NetworkInfo networkInfo = getInfo(context);
        return networkInfo != null && networkInfo.isConnected()
                && networkInfo.getType() == ConnectivityManager.TYPE_WIFI;
    }

    public static boolean isMobileConnection(Context context) {
        NetworkInfo networkInfo = getInfo(context);
        return networkInfo != null && networkInfo.isConnected()
                && networkInfo.getType() == ConnectivityManager.TYPE_MOBILE;
    }
}
