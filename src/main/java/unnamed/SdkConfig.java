/*
 * Configuration built from a Builder whose public fields are set directly and then copied into the
 * config by build. Most values are final once built; sendSessionEvents, test and the attribution
 * listener stay mutable on the config. Builder defaults: every flag false, an empty HashMap for
 * custom parameters, REPORTER_TYPE_DEFAULT as reporter type, and null trust manager, hostname
 * verifier and interceptor list.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.X509TrustManager;

public final class SdkConfig {

    public final Map<String, Object> customParams;
    public final boolean dataCollectionEnabled;
    public final X509TrustManager trustManager;
    public final HostnameVerifier hostnameVerifier;
    public boolean sendSessionEvents;
    /**
     * The constructor sets this from the builder, so the false initializer here is overwritten.
     */
    public boolean test = false;
    /**
     * Not set by the builder; null until setOnAttributionListener is called.
     */
    public AttributionListener attributionListener;
    public final ReporterType reporterType;
    public final boolean encrypted;
    public final List<ConfigInterceptor> interceptors;

    public boolean isSendSessionEvents() {
        return sendSessionEvents;
    }

    public AttributionListener getAttributionListener() {
        return attributionListener;
    }

    public List<ConfigInterceptor> getInterceptors() {
        return interceptors;
    }

    public Map<String, Object> getCustomParams() {
        return customParams;
    }

    public RequestHandler getRequestHandler() {
        return null;
    }

    public boolean isDataCollectionEnabled() {
        return dataCollectionEnabled;
    }

    public ReporterType getReporterType() {
        return reporterType;
    }

    public boolean isEncrypted() {
        return encrypted;
    }

    public boolean isTest() {
        return test;
    }

    public void setSendSessionEvents(boolean sendSessionEvents) {
        this.sendSessionEvents = sendSessionEvents;
    }

    public void setOnAttributionListener(AttributionListener attributionListener) {
        this.attributionListener = attributionListener;
    }

    public SdkConfig(Builder builder) {
        // The config keeps the builder's own map, not a copy, so later puts on the builder show up
        // in every config built from it.
        customParams = Builder.getCustomParams(builder);
        dataCollectionEnabled = Builder.isDataCollectionEnabled(builder);
        trustManager = Builder.getTrustManager(builder);
        hostnameVerifier = Builder.getHostnameVerifier(builder);
        reporterType = Builder.getReporterType(builder);
        sendSessionEvents = Builder.isSendSessionEvents(builder);
        encrypted = Builder.isDebugEnabled(builder);
        // Null unless the builder's interceptors field was assigned; getInterceptors then returns
        // null as well.
        interceptors = Builder.getInterceptors(builder);
        // Like sendSessionEvents, test can still be changed on the config after this copy.
        test = builder.test;
    }

    /**
     * build may run more than once; each call makes a fresh SdkConfig from the current field
     * values.
     */
    public static final class Builder {

        public boolean test = false;

        public final Map<String, Object> customParams;

        public boolean dataCollectionEnabled = false;

        /**
         * 自定义证书
         */
        public X509TrustManager trustManager;

        /**
         * 自定义域名验证
         */
        public HostnameVerifier hostnameVerifier;

        /**
         * 上报类型
         */
        public ReporterType reporterType;

        public boolean sendSessionEvents = false;

        public Builder() {
            customParams = new HashMap<>();
            reporterType = ReporterType.REPORTER_TYPE_DEFAULT;
        }

        public boolean debugEnabled = false;

        public List<ConfigInterceptor> interceptors;

        // ############################################# Inner get ############################################# //

        public static Map<String, Object> getCustomParams(Builder builder) {
            return builder.customParams;
        }

        public static boolean isDataCollectionEnabled(Builder builder) {
            return builder.dataCollectionEnabled;
        }

        public static X509TrustManager getTrustManager(Builder builder) {
            return builder.trustManager;
        }

        public static HostnameVerifier getHostnameVerifier(Builder builder) {
            return builder.hostnameVerifier;
        }

        public static boolean isSendSessionEvents(Builder builder) {
            return builder.sendSessionEvents;
        }

        public static ReporterType getReporterType(Builder builder) {
            return builder.reporterType;
        }

        public static boolean isDebugEnabled(Builder builder) {
            return builder.debugEnabled;
        }

        /**
         * Returns a raw List, which the constructor assigns to the typed interceptors field
         * unchecked.
         */
        public static List getInterceptors(Builder builder) {
            return builder.interceptors;
        }

        public SdkConfig build() {
            return new SdkConfig(this);
        }
    }
}
