// Stand-in for the Google Mobile Ads SDK's ad load error.
package s2;

/** Why an ad failed to load; {@code c} holds the message, always a String. */
public final class j_2 {

    public final Object c;

    public j_2(String message) {
        this.c = message;
    }
}
