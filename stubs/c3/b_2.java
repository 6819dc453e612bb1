// Stand-in for the Google Mobile Ads SDK's interstitial load callback.
package c3;

/** Receives the outcome of {@link a_2#a}: exactly one of D (loaded) or C (failed). */
public abstract class b_2 {

    /** The ad loaded; {@code loaded} is the {@link a_2} to show. */
    public abstract void D(Object loaded);

    /** The ad could not be loaded. */
    public abstract void C(s2.j_2 error);
}
