/*
 * Returns an immutable empty map for any input; the input is never read.
 */
package unnamed;

import com.applovin.exoplayer2.k.i;

import java.util.Collections;
import java.util.Map;

public final class EmptyHeadersKt {
    public static Map emptyHeaders(i input) {
        Map<String, String> emptyMap = Collections.emptyMap();
        return emptyMap;
    }
}
