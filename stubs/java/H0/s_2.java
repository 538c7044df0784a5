// Stand-in for Google's ads SDK full-screen content callback (obfuscated H0.s_2); no ad is drawn.
package H0;

public class s_2 {

    /** Clicked. */
    public void a() {
    }

    /** Dismissed. */
    public void b() {
    }

    /** Failed to show. */
    public void d() {
    }

    /** Impression recorded. */
    public void e() {
    }

    /** Shown. */
    public void g() {
    }
}
