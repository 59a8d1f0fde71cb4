/*
 * Plain stand-in for the ads SDK, which is not rebuilt here: it lets the app's code run and shows
 * no ad.
 */
package c.c.b.a.a.x;

/** Interstitial load callback. */
public abstract class b_2 {

    /** Failed to load. */
    public abstract void a(c.c.b.a.a.l loadAdError);

    /** Loaded. */
    public abstract void b(Object ad);
}
