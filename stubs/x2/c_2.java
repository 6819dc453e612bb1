// Stand-in for the Google Mobile Ads SDK's initialization-complete listener.
package x2;

/** Told once the ads initializer has finished. */
public interface c_2 {
    void a(b_2 status);
}
