/*
 * Checks the connection-status helper and the broadcast-driven connectivity check by swapping the
 * active NetworkInfo on Robolectric's shadow ConnectivityManager. connect installs a connected
 * network of a chosen type. broadcast sends CONNECTIVITY_ACTION and drains the main looper, so
 * that the registered receiver has run before the next assertion.
 */
package id.evrivan.nikkaapp;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import id.evrivan.nikkaapp.utils.NetworkConnectivityCheck;
import id.evrivan.nikkaapp.utils.NetworkUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The connection status (Wi-Fi, mobile, none) and the connectivity check that follows it. */
@RunWith(RobolectricTestRunner.class)
public class NetworkTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** Wi-Fi and mobile are told apart; no network and other types count as not connected. */
    @Test
    public void connectionStatusByNetworkType() {
        connect(ConnectivityManager.TYPE_WIFI);
        assertEquals(NetworkUtil.WIFI, NetworkUtil.getConnectionStatus(app));
        connect(ConnectivityManager.TYPE_MOBILE);
        assertEquals(NetworkUtil.MOBILE, NetworkUtil.getConnectionStatus(app));
        // Ethernet counts as not connected even though its network is connected; only Wi-Fi and
        // mobile are recognised.
        connect(ConnectivityManager.TYPE_ETHERNET);
        assertEquals(NetworkUtil.NOT_CONNECTED, NetworkUtil.getConnectionStatus(app));
        shadowOf(manager()).setActiveNetworkInfo(null);
        assertEquals(NetworkUtil.NOT_CONNECTED, NetworkUtil.getConnectionStatus(app));
    }

    /** The check is offline until a broadcast, then follows each connectivity change until unregistered. */
    @Test
    public void connectivityCheckFollowsBroadcasts() {
        NetworkConnectivityCheck check = new NetworkConnectivityCheck();
        check.register(app);
        connect(ConnectivityManager.TYPE_WIFI);
        // Installing a network alone does not change the check. Its value moves only when a
        // broadcast arrives.
        assertFalse(check.getNetwork());
        broadcast();
        assertTrue(check.getNetwork());
        shadowOf(manager()).setActiveNetworkInfo(null);
        broadcast();
        assertFalse(check.getNetwork());
        connect(ConnectivityManager.TYPE_MOBILE);
        broadcast();
        assertTrue(check.getNetwork());
        // Once unregistered, the check misses the next broadcast and keeps its last value, true,
        // even with no network.
        check.unregister(app);
        shadowOf(manager()).setActiveNetworkInfo(null);
        broadcast();
        assertTrue(check.getNetwork());
    }

    private ConnectivityManager manager() {
        return (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    private void connect(int type) {
        // The arguments are the detailed state, the network type, subtype 0, available true and
        // the coarse state.
        shadowOf(manager()).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED));
    }

    private void broadcast() {
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Robolectric queues broadcast delivery on the main looper, so idling it is what runs the
        // receiver.
        shadowOf(app.getMainLooper()).idle();
    }
}
