/*
 * Extractor factory whose plain creation calls a library method, while the URI-and-map variant
 * routes through ExtractorsHelper with this factory.
 */
package unnamed;

import android.net.Uri;

import com.applovin.exoplayer2.e.h_2;
import com.applovin.exoplayer2.e.l;

import java.util.Map;

public final class DefaultExtractorsFactory implements l {

    @Override
    public final h_2[] createExtractors() {
        return com.applovin.exoplayer2.e.g.e.OooO00o();
    }

    @Override
    public h_2[] a(Uri uri, Map map) {
        return ExtractorsHelper.createExtractors(this, uri, map);
    }
}
