// Stand-in for a futures library callback interface (obfuscated I.t_2): failure A, success p.
package I;

public interface t_2 {
    void A(Throwable failure);

    void p(Object result);
}
