// Stand-in for Google Analytics' Tracker: the app only keeps trackers, so this one has no members.
package com.google.android.gms.analytics;

public class Tracker {
    Tracker() {
    }
}
