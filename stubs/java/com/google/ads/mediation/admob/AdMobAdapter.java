// Stand-in for Google's AdMob mediation adapter: only its class name keys its extras bundle; it serves no ad.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
