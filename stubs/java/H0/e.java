// Stand-in for Google's ads SDK ad request (obfuscated H0.e): wraps the app's request builder; nothing is sent anywhere.
package H0;

import app.ads.AdRequest;

public final class e {

    /** The request as built by the app (kind 7: test-device ids and extras). */
    public final AdRequest a;

    public e(AdRequest builder) {
        this.a = builder;
    }
}
