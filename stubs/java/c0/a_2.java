// Stand-in for the ad-services topics request (obfuscated c0.a_2): SDK name and whether to record the call.
package c0;

public class a_2 {
    public final String a;
    public final boolean b;

    public a_2(String adsSdkName, boolean shouldRecordObservation) {
        this.a = adsSdkName;
        this.b = shouldRecordObservation;
    }
}
