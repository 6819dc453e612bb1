// Stand-in for the event store's unchecked failure.
package p2;

public final class a_2 extends RuntimeException {
    public a_2(String message, Throwable cause) {
        super(message, cause);
    }
}
