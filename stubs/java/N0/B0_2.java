// Stand-in for Google's ads SDK request builder contents (obfuscated N0.B0_2); no request is sent.
package N0;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class B0_2 {

    /** Network extras, one bundle per adapter class name. */
    public final Bundle b = new Bundle();

    /** Test-device ids. */
    public final List<String> d = new ArrayList<>();
}
