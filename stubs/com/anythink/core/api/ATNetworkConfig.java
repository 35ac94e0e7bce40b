// Plain stand-in for the closed, unserved AnyThink ad SDK, written from this project's calls; it never fills.
package com.anythink.core.api;

import java.util.ArrayList;
import java.util.List;

public class ATNetworkConfig {
    private final List<ATInitConfig> initConfigList;

    private ATNetworkConfig(List<ATInitConfig> initConfigList) {
        this.initConfigList = initConfigList;
    }

    public static class Builder {
        private final List<ATInitConfig> list = new ArrayList<>();

        public Builder withInitConfigList(List<ATInitConfig> configs) {
            if (configs != null) list.addAll(configs);
            return this;
        }

        public ATNetworkConfig build() {
            return new ATNetworkConfig(new ArrayList<>(list));
        }
    }
}
