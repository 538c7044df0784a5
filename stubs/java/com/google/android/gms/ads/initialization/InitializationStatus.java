// Stand-in for Google's ads SDK initialisation status (no real adapter runs); the app reads nothing from it.
package com.google.android.gms.ads.initialization;

/**
 * A final class here, where the SDK declares an interface.
 */
public final class InitializationStatus {
}
