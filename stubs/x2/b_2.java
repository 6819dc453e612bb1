// Stand-in for the Google Mobile Ads SDK's initialization status.
package x2;

/**
 * The status handed to {@link c_2#a}. The stand-in initializer has no adapters to start, so
 * receiving it means initialization is complete; it carries nothing more.
 */
public final class b_2 {

    public b_2() {
    }
}
