package c.a.b.w;

import android.content.Context;

import java.io.File;

/**
 * Supplies the disk cache directory as a "volley" folder under the app cache dir, created lazily
 * and reused afterwards.
 */
public class j implements d.c_2 {
    public File a;
    public final Context b;

    public j(Context context) {
        this.b = context;
        this.a = null;
    }

    @Override // c.a.b.w.d.c_2
    public File a() {
        if (this.a == null) {
            // Only builds the File object; the directory itself is not created here.
            this.a = new File(this.b.getCacheDir(), "volley");
        }
        return this.a;
    }
}
