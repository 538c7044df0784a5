// Stand-in for the ads SDK's timing holder (obfuscated M0.h_2): o is the reporter that receives elapsed times.
package M0;

public class h_2 {
    public Reporter o;

    public interface Reporter {
        void f(int opCode, long elapsedMs);

        void h(int opCode, long elapsedMs, String detail, String extra, String error);
    }
}
