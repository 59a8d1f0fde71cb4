/*
 * Plain stand-in for the ads SDK, which is not rebuilt here: it lets the app's code run and shows
 * no ad.
 */
package c.c.b.a.a;

/** Load error. */
public class l {
    /** Message. */
    public String b;
}
