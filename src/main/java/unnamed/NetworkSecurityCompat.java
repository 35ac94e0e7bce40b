/*
 * Static wrapper asking a NetworkSecurityPolicy whether cleartext traffic to a host is permitted.
 */
package unnamed;

import android.security.NetworkSecurityPolicy;

public final class NetworkSecurityCompat {
  public static boolean isCleartextPermitted(NetworkSecurityPolicy policy, String host) {
    return policy.isCleartextTrafficPermitted(host);
  }
}
