// Stand-in for the ads SDK's result value (obfuscated X0.r_2), passed through AdRequest.onSuccess to the held future.
package X0;

public class r_2 {
}
