/*
 * Supplies extractor arrays to the ExoPlayer code bundled with AppLovin. The no-argument method
 * returns the array from a static library call, while the Uri-and-map variant defers to
 * ExtractorsHelper and passes itself along.
 */
package unnamed;

import android.net.Uri;

import com.applovin.exoplayer2.e.h_2;
import com.applovin.exoplayer2.e.l;

import java.util.Map;

public final class MediaExtractorFactory implements l {

    @Override // com.applovin.exoplayer2.e.l
    public final h_2[] createExtractors() {
        return com.applovin.exoplayer2.e.g.g.OooO00o();
    }

    @Override // com.applovin.exoplayer2.e.l
    public h_2[] a(Uri uri, Map map) {
        return ExtractorsHelper.createExtractors(this, uri, map);
    }
}
