package app.ipc;

import android.os.IInterface;

/**
 * The browser's custom-tabs service interface (androidx.browser's ICustomTabsService); b is its
 * descriptor, which every transaction starts with.
 */
public interface d_2 extends IInterface {
    String b = "android.support.customtabs.ICustomTabsService";
}
