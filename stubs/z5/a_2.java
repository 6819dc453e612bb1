// Stand-in for a holder whose shared instance b is read before x5.a_2's JSON encoder is used.
package z5;

public final class a_2 {

    public static final a_2 b = new a_2();

    private a_2() {
    }
}
