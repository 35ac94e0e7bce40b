/*
 * Supplies extractor arrays for the player library: a(uri, map) hands this factory, the uri and
 * the map to ExtractorsHelper.createExtractors, and createExtractors returns the array from the
 * static OooO00o call.
 */
package unnamed;

import android.net.Uri;

import com.applovin.exoplayer2.e.h_2;
import com.applovin.exoplayer2.e.l;

import java.util.Map;

public final class ContainerExtractorsFactory implements l {
    @Override // com.applovin.exoplayer2.e.l
    public h_2[] a(Uri uri, Map map) {
        return ExtractorsHelper.createExtractors(this, uri, map);
    }

    @Override // com.applovin.exoplayer2.e.l
    public final h_2[] createExtractors() {
        return com.applovin.exoplayer2.e.i.c.OooO00o();
    }
}
