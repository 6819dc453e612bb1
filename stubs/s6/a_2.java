// Stand-in for the subscriber type that s6.b_2 gathers from the component container.
package s6;

public interface a_2 {
}
