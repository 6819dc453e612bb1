// Stand-in for the Google Mobile Ads SDK's error for an ad that failed to show.
package m3;

/** Why an ad could not be shown. */
public final class l_2 {

    public final String message;

    public l_2(String message) {
        this.message = message;
    }
}
