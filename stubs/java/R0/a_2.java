// Stand-in for the ads SDK's service configuration (obfuscated R0.a_2), handed to C0.f_2 by AppServiceFactory.
package R0;

public class a_2 {
}
