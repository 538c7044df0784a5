/*
 * Keeps one fragment host and a fixed mode; getSettings lazily builds a shared instance with no
 * host and mode 0, so noteStateNotSaved does nothing until host is assigned.
 */
package app;

import androidx.fragment.app.FragmentHostCallbacks;

/**
 * Holds a fragment host. getSettings gives the shared instance, which starts without a host.
 */
public final class Controller {
    private static Controller settings;

    public FragmentHostCallbacks host;
    public final int mode;

    public Controller(FragmentHostCallbacks host, int mode) {
        this.host = host;
        this.mode = mode;
    }

    /**
     * Synchronized, so two threads making the first call cannot each build and get a different
     * instance.
     */
    public static synchronized Controller getSettings() {
        if (settings == null) {
            settings = new Controller(null, 0);
        }
        return settings;
    }

    // The host's state has changed since it was saved: the manager may run transactions again.
    public void noteStateNotSaved() {
        if (host != null) {
            host.fragmentManager.stateSaved = false;
        }
    }
}
