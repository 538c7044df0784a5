// Stand-in for the profile installer's diagnostics callback (obfuscated I1.a_2): result f, diagnostic h.
package I1;

import java.io.Serializable;

public interface a_2 {
    void f(int code, Serializable data);

    void h();
}
