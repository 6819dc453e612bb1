// Stand-in for a one-argument function.
package o2;

public interface i_2 {
    Object a(Object obj);
}
