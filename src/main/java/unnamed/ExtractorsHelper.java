package unnamed;

import android.net.Uri;

import com.applovin.exoplayer2.e.h_2;
import com.applovin.exoplayer2.e.l;

import java.util.Map;

/**
 * The extractor factories' shared bodies: the URI-and-headers variant ignores both and asks the factory itself.
 */
public final class ExtractorsHelper {
    public static h_2[] createExtractors(l factory, Uri uri, Map map) {
        return factory.createExtractors();
    }

    // The factory that has no extractors.
    public static h_2[] newExtractors() {
        return new h_2[0];
    }
}
