/*
 * Static host and constant lookups with no mutable state. Each URL getter formats one FacebookSdk
 * domain, or the caller's subdomain, into a host string. The remaining getters return a fixed API
 * version, a connection failure code and two lists of error tokens.
 */
package unnamed;

import com.facebook.FacebookSdk;
import java.util.Arrays;
import java.util.Collection;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds hosts from FacebookSdk domains. Only the graph URLs carry the https scheme; the
 * mobile and web values do not.
 */
public final class GraphApi {

	public static final GraphApi instance = new GraphApi();
	public static final String className = GraphApi.class.getName();

	public static final String getGraphUrl(String subdomain) {
		Intrinsics.checkNotNullParameter(subdomain, "subdomain");
		NullInstanceHolder holder = NullInstanceHolder.INSTANCE;
		String result = String.format("https://graph.%s", Arrays.copyOf(new Object[] { subdomain }, 1));
		Intrinsics.checkNotNullExpressionValue(result, "java.lang.String.format(format, *args)");
		return result;
	}

	public static final String getApiVersion() {
		// A fixed literal that is not read from FacebookSdk.
		return "v16.0";
	}

	public static final String getMobileGraphUrl() {
		NullInstanceHolder holder = NullInstanceHolder.INSTANCE;
		// Prefixes "m." with no scheme, so domain "example.com" gives "m.example.com".
		String result = String.format("m.%s", Arrays.copyOf(new Object[] { FacebookSdk.getFacebookDomain() }, 1));
		Intrinsics.checkNotNullExpressionValue(result, "java.lang.String.format(format, *args)");
		return result;
	}

	public static final String getConnectionFailureCode() {
		return "CONNECTION_FAILURE";
	}

	public static final Collection<String> getServiceDisabledErrors() {
		// Returns two tokens in this order: a lowercase error code, then an exception class name.
		return ArraysKt.toList(new String[] { "service_disabled", "AndroidAuthKillSwitchException" });
	}

	public static final String getPrimaryGraphUrl() {
		NullInstanceHolder holder = NullInstanceHolder.INSTANCE;
		// Uses the Facebook domain, whereas getSecondaryGraphUrl formats the graph domain into the
		// same pattern.
		String result = String.format("https://graph.%s", Arrays.copyOf(new Object[] { FacebookSdk.getFacebookDomain() }, 1));
		Intrinsics.checkNotNullExpressionValue(result, "java.lang.String.format(format, *args)");
		return result;
	}

	public static final Collection<String> getAccessDeniedErrors() {
		return ArraysKt.toList(new String[] { "access_denied", "OAuthAccessDeniedException" });
	}

	public static final String getWebUrl() {
		NullInstanceHolder holder = NullInstanceHolder.INSTANCE;
		// The "%s" format adds no prefix and returns the gaming domain text unchanged; a null
		// domain would become the text "null".
		String result = String.format("%s", Arrays.copyOf(new Object[] { FacebookSdk.getFacebookGamingDomain() }, 1));
		Intrinsics.checkNotNullExpressionValue(result, "java.lang.String.format(format, *args)");
		return result;
	}

	public static final String getSecondaryGraphUrl() {
		NullInstanceHolder holder = NullInstanceHolder.INSTANCE;
		String result = String.format("https://graph.%s", Arrays.copyOf(new Object[] { FacebookSdk.getGraphDomain() }, 1));
		Intrinsics.checkNotNullExpressionValue(result, "java.lang.String.format(format, *args)");
		return result;
	}

	public static final String getGraphVideoUrl() {
		NullInstanceHolder holder = NullInstanceHolder.INSTANCE;
		// Uses the same graph domain as getSecondaryGraphUrl, but under the graph-video host.
		String result = String.format("https://graph-video.%s", Arrays.copyOf(new Object[] { FacebookSdk.getGraphDomain() }, 1));
		Intrinsics.checkNotNullExpressionValue(result, "java.lang.String.format(format, *args)");
		return result;
	}

	public static final String getSecondaryMobileUrl() {
		NullInstanceHolder holder = NullInstanceHolder.INSTANCE;
		// Uses the Instagram domain rather than the Facebook domain, with the same "m." prefix as
		// getMobileGraphUrl.
		String result = String.format("m.%s", Arrays.copyOf(new Object[] { FacebookSdk.getInstagramDomain() }, 1));
		Intrinsics.checkNotNullExpressionValue(result, "java.lang.String.format(format, *args)");
		return result;
	}
}
