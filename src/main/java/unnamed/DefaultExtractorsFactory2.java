package unnamed;

import android.net.Uri;

import com.applovin.exoplayer2.e.h_2;
import com.applovin.exoplayer2.e.l;

import java.util.Map;

public final class DefaultExtractorsFactory2 implements l {
    @Override
    public h_2[] a(Uri uri, Map map) {
        // URI and map handling is left to ExtractorsHelper, which receives this factory.
        return ExtractorsHelper.createExtractors(this, uri, map);
    }

    @Override
    public final h_2[] createExtractors() {
        return com.applovin.exoplayer2.e.i.e.OooO00o();
    }
}
