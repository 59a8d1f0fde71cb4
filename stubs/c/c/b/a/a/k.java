/*
 * Plain stand-in for the ads SDK, which is not rebuilt here: it lets the app's code run and shows
 * no ad.
 */
package c.c.b.a.a;

/** Full-screen ad callback. */
public abstract class k {

    /** Dismissed. */
    public abstract void a();

    /** Failed to show. */
    public abstract void b(a_2 adError);

    /** Shown. */
    public abstract void c();
}
