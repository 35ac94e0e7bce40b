// Plain stand-in for the closed, unserved AnyThink ad SDK, written from this project's calls; it never fills.
package com.anythink.network.mintegral;

import com.anythink.core.api.ATInitConfig;

public class MintegralATInitConfig implements ATInitConfig {
    public MintegralATInitConfig(String appId, String appKey) {}
}
