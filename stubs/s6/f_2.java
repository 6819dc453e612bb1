// Stand-in for a failure listener.
package s6;

public interface f_2 {
    void d(Exception e);
}
