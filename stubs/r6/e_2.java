// Stand-in for an event type that MultiTask encodes with q6.r_2.a.
package r6;

public final class e_2 {
}
