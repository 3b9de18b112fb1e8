/*
 * Prepares app-wide services when the process starts: onCreate initialises Realm, builds the
 * Dagger component from AppModule and NetModule, installs the default Realm configuration and
 * creates the analytics tracker. Activities reach the component through getComponent to inject
 * their fields, and Realm.getDefaultInstance later opens the configuration set here.
 */
package id.evrivan.nikkaapp;

import android.app.Application;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import id.evrivan.nikkaapp.config.EvrivanRealmMigrations;
import id.evrivan.nikkaapp.daggerdi.AppModule;
import id.evrivan.nikkaapp.daggerdi.DaggerDiComponent;
import id.evrivan.nikkaapp.daggerdi.DiComponent;
import id.evrivan.nikkaapp.daggerdi.NetModule;

import io.realm.Realm;
import io.realm.RealmConfiguration;

public class GlobalApplication extends Application {
    private Tracker mTracker;
    private DiComponent component;
    private static GlobalApplication instance;

    public GlobalApplication() {
        instance = this;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Realm has to be initialised with a context before a configuration is built or a default
        // instance is opened.
        Realm.init(this);
        component = DaggerDiComponent.builder()
                .appModule(new AppModule(this))
                .netModule(new NetModule())
                .build();
        RealmConfiguration config = new RealmConfiguration
                .Builder()
                .schemaVersion(5)
                .migration(new EvrivanRealmMigrations())
                .build();

        Realm.setDefaultConfiguration(config);
        getDefaultTracker();
    }

    public DiComponent getComponent() {
        return component;
    }

    /**
     * Synchronized lazy creation, so concurrent callers share a single tracker; onCreate calls it
     * once up front.
     */
    synchronized public Tracker getDefaultTracker() {
        if (mTracker == null) {
            GoogleAnalytics analytics = GoogleAnalytics.getInstance(this);
            mTracker = analytics.newTracker(R.xml.app_tracker_production);
        }
        return mTracker;
    }
}
