/*
 * Maps the active network to one of three int codes: WIFI, MOBILE or NOT_CONNECTED.
 */
package id.evrivan.nikkaapp.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtil {
    public static final int NOT_CONNECTED = 0;
    public static final int WIFI = 1;
    public static final int MOBILE = 2;
    //0 - Disconnected. 1 - WiFi. 2 - Mobile Data.
    public static int getConnectionStatus(Context context) {
        // getActiveNetworkInfo needs the ACCESS_NETWORK_STATE permission in the app manifest.
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // No active network, or an active one of any other type such as Ethernet, falls through to
        // NOT_CONNECTED.
        if (null != activeNetwork) {
            if(activeNetwork.getType() == ConnectivityManager.TYPE_WIFI)
                return WIFI;
            if(activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE)
                return MOBILE;
        } return NOT_CONNECTED;
    }
}
