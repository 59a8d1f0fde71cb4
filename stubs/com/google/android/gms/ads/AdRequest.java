/*
 * Plain stand-in for the ads SDK, which is not rebuilt here: it lets the app's code run and shows
 * no ad.
 */
package com.google.android.gms.ads;

/** Ad request. */
public class AdRequest {

    /** Builder of the request. */
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
