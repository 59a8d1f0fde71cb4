package c.a.b.w;

import com.android.volley.toolbox.DiskBasedCache;

import java.io.File;

/**
 * Volley's disk cache under the name the app uses.
 */
public final class d {

    /** Supplies the cache folder to com.android.volley.toolbox.DiskBasedCache. */
    public interface c_2 extends DiskBasedCache.FileSupplier {
        File a();

        @Override
        default File get() {
            return a();
        }
    }
}
