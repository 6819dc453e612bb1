// Stand-in for the Google Mobile Ads SDK's ad request builder.
package x1;

/** Builder of an ad request. */
public final class f_2 {

    /** The int is not used: there are no request options to set. */
    public f_2(int kind) {
    }
}
