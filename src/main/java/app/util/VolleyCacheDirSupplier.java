/*
 * Gives Volley's disk cache its directory: the "volley" folder under the context's cache
 * directory, built on the first get() and returned from the field after that.
 */
package app.util;

import android.content.Context;

import com.android.volley.toolbox.DiskBasedCache;

import java.io.File;

public class VolleyCacheDirSupplier implements DiskBasedCache.FileSupplier {
    public File cacheDir;
    public final Context context;

    public VolleyCacheDirSupplier(Context context) {
        this.context = context;
        this.cacheDir = null;
    }

    @Override // com.android.volley.toolbox.DiskBasedCache.FileSupplier
    public File get() {
        if (this.cacheDir == null) {
            this.cacheDir = new File(this.context.getCacheDir(), "volley");
        }
        return this.cacheDir;
    }
}
