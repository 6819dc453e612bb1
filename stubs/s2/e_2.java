// Stand-in for the Google Mobile Ads SDK's ad request.
package s2;

/** An ad request made from its builder; the stand-in loader serves any non-null request alike. */
public final class e_2 {

    /** The builder is not used: there are no targeting options to carry. */
    public e_2(x1.f_2 builder) {
    }
}
