/*
 * Declares only the interface token that a proxy writes first and a stub checks on every binder
 * transaction.
 */
package app.ipc;

import android.os.IInterface;

/**
 * The browser's custom-tabs service interface (androidx.browser's ICustomTabsService); DESCRIPTOR is
 * its descriptor, which every transaction starts with.
 */
public interface ICustomTabsService extends IInterface {
    String DESCRIPTOR = "android.support.customtabs.ICustomTabsService";
}
