/*
 * Static wrappers around AdView load-config builder calls, each tagged Benchmark with warn and
 * fail thresholds of 1 and 5 milliseconds; results return unchanged.
 */
package unnamed;

import com.facebook.ads.Ad;
import com.facebook.ads.AdView;
import com.facebook.ads.internal.bench.Benchmark;

public final class AdViewLoadConfigHelper {
   @Benchmark(
      failAtMillis = 5,
      warnAtMillis = 1
   )
   public static Ad.LoadAdConfig buildLoadConfig(AdView.AdViewLoadConfigBuilder builder) {
      Ad.LoadAdConfig loadAdConfig = builder.build();
      return loadAdConfig;
   }

   @Benchmark(
      failAtMillis = 5,
      warnAtMillis = 1
   )
   public static Ad.LoadConfigBuilder withBid(AdView.AdViewLoadConfigBuilder builder, String bid) {
      Ad.LoadConfigBuilder loadConfigBuilder = builder.withBid(bid);
      return loadConfigBuilder;
   }
}
