// Stand-in for the event type handed to k6.a_2 listeners.
package k6;

public final class c_2 {
}
