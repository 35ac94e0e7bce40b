// Plain stand-in for the closed, unserved AppLovin SDK (its repackaged ExoPlayer, com.applovin.exoplayer2), written from this project's calls.
package com.applovin.exoplayer2.e.i;

import com.applovin.exoplayer2.e.h_2;

public final class e {
    // This stand-in carries no extractors.
    public static h_2[] OooO00o() {
        return new h_2[0];
    }
}
