/*
 * Plain stand-in for the ads SDK, which is not rebuilt here: it lets the app's code run and shows
 * no ad.
 */
package c.c.b.a.a;

/** Ad error. */
public class a_2 {
}
