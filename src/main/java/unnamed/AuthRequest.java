package unnamed;

import com.facebook.login.PKCEUtil;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AuthRequest {
    public static final Companion Companion = new Companion(null);
    /** Defines the permissions being requested by this AuthRequest. */
    public final Set<String> permissions;

    /**
     * Used to verify that a successful login response is meant to be returned under this authorization request.
     */
    public final String nonce;

    /**
     * A secret for code verification.
     */
    public final String codeVerifier;

    /**
     * Default-argument constructor: when bit 2 of {@code mask} is set, a random nonce is generated in place of
     * {@code nonce}.
     */
    public AuthRequest(Collection<String> permissions, String nonce, int mask, DefaultConstructorMarker marker) {
        // Only the bit with value 2 in mask is tested. A mask of 3 still replaces the given nonce
        // with a fresh random UUID, and other bits are ignored.
        this(permissions, (mask & 2) != 0 ? UUID.randomUUID().toString() : nonce);
    }

    /**
     * @param permissions A collection of each of the permissions being requested. If an `"openid"` permission is not
     *     supplied, it will be appended to the list of requested permissions, as this value is always required.
     * @param nonce The nonce to compare to the returned login response. Note that it should be a string with enough
     *     entropy to make it overwhelmingly likely that only your app will generate it.
     */
    public AuthRequest(Collection<String> permissions, String nonce) {
        // Each call makes a new code verifier, so two requests built from equal arguments still
        // differ in codeVerifier.
        this(permissions, nonce, PKCEUtil.generateCodeVerifier());
    }

    /**
     * @param permissions A collection of each of the permissions being requested. If an `"openid"` permission is not
     *     supplied, it will be appended to the list of requested permissions, as this value is always required.
     * @param nonce The nonce to compare to the returned login response. Note that it should be a string with enough
     *     entropy to make it overwhelmingly likely that only your app will generate it.
     * @param codeVerifier A secret for code verification. Refer to {@code codeVerifier}.
     */
    public AuthRequest(Collection<String> permissions, String nonce, String codeVerifier) {
        // Both checks run before any field is set, so a request with a bad nonce or verifier is
        // never built.
        if (!(TokenValidator.isValidToken(nonce) && PKCEUtil.isValidCodeVerifier(codeVerifier))) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // Permissions are copied into a new set: null gives an empty start, duplicates collapse,
        // and later edits to the caller's collection are not seen.
        HashSet permissionSet = (permissions != null) ? new HashSet(permissions) : new HashSet();
        permissionSet.add("openid");
        // Read-only view, so holders of getPermissions cannot add or remove entries.
        Set unmodifiablePermissions = Collections.unmodifiableSet(permissionSet);
        this.permissions = unmodifiablePermissions;
        this.nonce = nonce;
        this.codeVerifier = codeVerifier;
    }

    public final String getCodeVerifier() {
        return this.codeVerifier;
    }

    public final String getNonce() {
        return this.nonce;
    }

    public final Set<String> getPermissions() {
        return this.permissions;
    }

    public static final class Companion {
        public Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
