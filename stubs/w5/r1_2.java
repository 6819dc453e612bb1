// Stand-in for a payload type that MultiTask encodes as JSON.
package w5;

public final class r1_2 {
}
