// Stand-in for a listener of k6.c_2 events.
package k6;

public interface a_2 {
    void g(c_2 message);
}
