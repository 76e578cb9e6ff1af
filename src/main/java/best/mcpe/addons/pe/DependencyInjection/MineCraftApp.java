/*
 * Application object that builds the dependency component in onCreate, owns one event bus for the
 * app, and lazily creates analytics trackers keyed by TrackerName. getGeneralComponent returns
 * null until onCreate has run.
 */
package best.mcpe.addons.pe.DependencyInjection;

import android.support.multidex.MultiDexApplication;

import best.mcpe.addons.pe.R;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.squareup.otto.Bus;
import com.squareup.otto.ThreadEnforcer;

import java.util.HashMap;

public class MineCraftApp extends MultiDexApplication {
    /**
     * Enum used to identify the tracker that needs to be used for tracking.
     * Trackers are cached here so each one is created only once per application instance.
     */
    public enum TrackerName {
        APP_TRACKER,
        GLOBAL_TRACKER,
        ECOMMERCE_TRACKER,
    }

    HashMap<TrackerName, Tracker> mTrackers = new HashMap<TrackerName, Tracker>();

    GeneralComponent generalComponent;

    public Bus getBus() {
        return mBus;
    }

    /**
     * ThreadEnforcer.ANY lets events be posted and handlers registered from any thread, not only
     * the main one.
     */
    Bus mBus = new Bus(ThreadEnforcer.ANY);

    @Override
    public void onCreate() {
        super.onCreate();
        generalComponent = DaggerGeneralComponent
                .builder()
                .generalModule(new GeneralModule())
                .build();
    }

    public GeneralComponent getGeneralComponent() { return generalComponent; }

    /**
     * Synchronized so two threads asking for the same name cannot both create a tracker. Only
     * APP_TRACKER uses googleAnalyticsTrackingId; the other names load their XML config. Once
     * cached, a later APP_TRACKER call with a different id still returns the first tracker.
     */
    synchronized public Tracker getTracker(TrackerName trackerName, String googleAnalyticsTrackingId) {
        if (!mTrackers.containsKey(trackerName)) {

            GoogleAnalytics gAnalytics = GoogleAnalytics.getInstance(this);
            Tracker t;
            if (trackerName == TrackerName.APP_TRACKER) {
                t = gAnalytics.newTracker(googleAnalyticsTrackingId);
            }
            else if (trackerName == TrackerName.GLOBAL_TRACKER) {
                t = gAnalytics.newTracker(R.xml.global_tracker);
            } else {
                t = gAnalytics.newTracker(R.xml.ecommerce_tracker);
            }
            mTrackers.put(trackerName, t);
        }
        return mTrackers.get(trackerName);
    }
}
