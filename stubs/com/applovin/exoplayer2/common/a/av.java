// Plain stand-in for the closed, unserved AppLovin SDK (its repackaged ExoPlayer, com.applovin.exoplayer2), written from this project's calls.
package com.applovin.exoplayer2.common.a;

import java.util.Set;

public interface av<K, V> {
    Set<V> C(Object key);
}
