// Stand-in for Google's ads SDK rewarded-ad load callback (obfuscated S0.b_2); no real ad is loaded.
package S0;

public abstract class b_2 {

    /** Loaded: {@code ad} is the rewarded ad. */
    public void f(Object ad) {
    }

    /** Failed to load. */
    public void c(H0.j_2 error) {
    }
}
