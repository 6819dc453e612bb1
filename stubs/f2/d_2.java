// Stand-in for a failure listener interface; declares the same d(Exception) as s6.f_2.
package f2;

public interface d_2 {
    void d(Exception e);
}
