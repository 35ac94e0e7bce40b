// Plain stand-in for the closed, unserved AnyThink ad SDK, written from this project's calls; it never fills.
package com.anythink.expressad.exoplayer.j;

public interface h {
}
