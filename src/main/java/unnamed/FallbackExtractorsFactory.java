/*
 * Extractor factory that builds its set through ExtractorsHelper.newExtractors and routes
 * URI-aware creation back through ExtractorsHelper with itself.
 */
package unnamed;

import android.net.Uri;

import com.applovin.exoplayer2.e.h_2;
import com.applovin.exoplayer2.e.l;

import java.util.Map;

public final class FallbackExtractorsFactory implements l {

    @Override
    public final h_2[] createExtractors() {
        return ExtractorsHelper.newExtractors();
    }

    @Override
    public h_2[] a(Uri uri, Map map) {
        return ExtractorsHelper.createExtractors(this, uri, map);
    }
}
