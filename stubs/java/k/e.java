// Stand-in for the remote service's callback interface (obfuscated k.e), written as a strong binder.
package k;

import android.os.IInterface;

public interface e extends IInterface {
}
