package app.ui;

/**
 * Callback whose status result is ignored.
 */
public final class ResultLogListener implements c.c.b.a.a.v.c_2 {
    public static final ResultLogListener INSTANCE = new ResultLogListener();

    @Override // c.c.b.a.a.v.c_2
    public final void a(c.c.b.a.a.v.b_2 status) {
        // The initialization status is not used.
    }
}
