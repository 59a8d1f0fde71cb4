/*
 * Plain stand-in for the ads SDK, which is not rebuilt here: it lets the app's code run and shows
 * no ad.
 */
package c.c.b.a.a;

/** Ad request. */
public class e {

    public e(a_2 builder) {
    }

    /** Builder of the request. */
    public static class a_2 {
    }
}
