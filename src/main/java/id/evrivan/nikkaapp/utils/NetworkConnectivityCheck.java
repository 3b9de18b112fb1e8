/*
 * Tracks whether the device has a network connection by listening for connectivity-change
 * broadcasts while registered. Each broadcast asks NetworkUtil for the current connection type and
 * sets internetAvailable from it, and getNetwork reports that flag. unregister must receive a
 * context that registered the receiver, since Android throws for one that is not registered.
 */
package id.evrivan.nikkaapp.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import id.evrivan.nikkaapp.config.MsharedPreferences;

import io.realm.Realm;

public class NetworkConnectivityCheck {

    Realm realm;
    MsharedPreferences msharedPreferences;
    /**
     * Written by onReceive on the main thread and read by getNetwork; stays false until the first
     * broadcast arrives after register.
     */
    private boolean internetAvailable = false;

    private BroadcastReceiver networkChangeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, final Intent intent) {

            // Mobile and Wi-Fi both count as online; NetworkUtil returns only these three values,
            // so every broadcast sets the flag.
            int status = NetworkUtil.getConnectionStatus(context);
            if (status == NetworkUtil.NOT_CONNECTED) {
                internetAvailable = false;
            } else if (status == NetworkUtil.MOBILE) {
                internetAvailable = true;
            } else if (status == NetworkUtil.WIFI) {
                internetAvailable = true;
            }
            if (internetAvailable){
            }
        }
    };

    public Boolean getNetwork(){
        return internetAvailable;
    }

    public void register(Context mcontext){
        mcontext.registerReceiver(networkChangeReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    public void unregister(Context mcontext){
        mcontext.unregisterReceiver(networkChangeReceiver);
    }
}
