/*
 * Keeps gate keepers per app id, and each app's set is keyed by gate keeper name in a concurrent
 * map. setGateKeepers replaces an app's whole set at once, and getGateKeepers copies the current
 * set into a new list.
 */
package unnamed;

import com.facebook.internal.gatekeeper.GateKeeper;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.jvm.internal.Intrinsics;

public final class GateKeeperRegistry {
    public final ConcurrentHashMap<String, ConcurrentHashMap<String, GateKeeper>> gateKeepersByApp = new ConcurrentHashMap<>();

    /**
     * Returns null, not an empty list, for an app id that was never set; otherwise a fresh copy in
     * map iteration order, not input order.
     */
    public final List<GateKeeper> getGateKeepers(String appId) {
        Iterator<Map.Entry<String, GateKeeper>> it;
        Intrinsics.checkNotNullParameter(appId, "appId");
        ConcurrentHashMap<String, GateKeeper> map = this.gateKeepersByApp.get(appId);
        ArrayList<GateKeeper> arrayList = null;
        if (map != null) {
            arrayList = new ArrayList<>(map.size());
            it = map.entrySet().iterator();
            while (it.hasNext()) {
                arrayList.add(it.next().getValue());
            }
        }
        return arrayList;
    }

    public final void setGateKeepers(String appId, List<GateKeeper> gateKeeperList) {
        Intrinsics.checkNotNullParameter(appId, "appId");
        Intrinsics.checkNotNullParameter(gateKeeperList, "gateKeeperList");
        // The new map is filled first, so readers see either the old set or the complete new one;
        // a repeated name keeps the last gate keeper.
        ConcurrentHashMap<String, GateKeeper> concurrentHashMap = new ConcurrentHashMap<>();
        for (GateKeeper gateKeeper : gateKeeperList) {
            concurrentHashMap.put(gateKeeper.getName(), gateKeeper);
        }
        this.gateKeepersByApp.put(appId, concurrentHashMap);
    }
}
