// Stand-in for a class whose shared instance c MultiTask reads.
package q6;

public final class l_2 {

    public static final l_2 c = new l_2();

    private l_2() {
    }
}
