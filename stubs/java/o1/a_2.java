// Stand-in for AndroidX's precondition and parcel helpers (obfuscated o1.a_2).
package o1;

import android.os.Parcel;
import android.os.Parcelable;

public final class a_2 {
    private a_2() {
    }

    public static <T> T k(T object, String message) {
        if (object == null) {
            throw new NullPointerException(message);
        }
        return object;
    }

    /** Writes 1 and the parcelable, or 0 for null, as the reading side expects. */
    public static void e(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }
}
