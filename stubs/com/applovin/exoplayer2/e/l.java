// Plain stand-in for the closed, unserved AppLovin SDK (its repackaged ExoPlayer, com.applovin.exoplayer2), written from this project's calls.
package com.applovin.exoplayer2.e;

import android.net.Uri;

import java.util.Map;

public interface l {
    h_2[] createExtractors();

    h_2[] a(Uri uri, Map map);
}
