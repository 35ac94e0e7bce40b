// Plain stand-in for the closed, unserved AppLovin SDK (its repackaged ExoPlayer, com.applovin.exoplayer2), written from this project's calls.
package com.applovin.exoplayer2;

public interface an {
    final class a {
    }

    final class e {
    }
}
