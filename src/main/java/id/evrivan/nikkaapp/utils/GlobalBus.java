/*
 * Provides one app-wide Otto bus; ThreadEnforcer.ANY lets any thread post or register without
 * Otto's thread check.
 */
package id.evrivan.nikkaapp.utils;

import com.squareup.otto.Bus;
import com.squareup.otto.ThreadEnforcer;

public class GlobalBus {
    private static final Bus BUS = new Bus(ThreadEnforcer.ANY);

    public static Bus getInstance() {
        return BUS;
    }

    private GlobalBus() {
    }
}
