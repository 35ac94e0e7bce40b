/*
 * Holds the access token, the optional authentication token and the granted and denied permission
 * sets in final fields, with field-wise equality, hashing and text form. The constructor rejects
 * null for every field except the authentication token.
 */
package unnamed;

import com.facebook.AccessToken;
import com.facebook.AuthenticationToken;

import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the tokens of a login and the permissions that were granted or denied in it.
 */
public final class LoginResult {

    public final AccessToken accessToken;
    /**
     * May be null; equals and hashCode both handle that case.
     */
    public final AuthenticationToken authenticationToken;
    public final Set<String> recentlyGrantedPermissions;
    public final Set<String> recentlyDeniedPermissions;

    public LoginResult(AccessToken accessToken, AuthenticationToken authenticationToken, Set<String> recentlyGrantedPermissions, Set<String> recentlyDeniedPermissions) {
        Intrinsics.checkNotNullParameter(accessToken, "accessToken");
        Intrinsics.checkNotNullParameter(recentlyGrantedPermissions, "recentlyGrantedPermissions");
        Intrinsics.checkNotNullParameter(recentlyDeniedPermissions, "recentlyDeniedPermissions");
        this.accessToken = accessToken;
        this.authenticationToken = authenticationToken;
        this.recentlyGrantedPermissions = recentlyGrantedPermissions;
        this.recentlyDeniedPermissions = recentlyDeniedPermissions;
    }

    /**
     * Returns the stored set itself, not a copy.
     */
    public final Set<String> getRecentlyGrantedPermissions() {
        return this.recentlyGrantedPermissions;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LoginResult)) return false;
        LoginResult loginResult = (LoginResult) o;
        if (!Intrinsics.areEqual(accessToken, loginResult.accessToken))
            return false;
        // Intrinsics.areEqual is null-safe, so two results whose authentication tokens are both
        // null compare equal on this field.
        if (!Intrinsics.areEqual(authenticationToken, loginResult.authenticationToken))
            return false;
        if (!Intrinsics.areEqual(recentlyGrantedPermissions, loginResult.recentlyGrantedPermissions))
            return false;
        if (!Intrinsics.areEqual(recentlyDeniedPermissions, loginResult.recentlyDeniedPermissions))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // accessToken cannot be null after the constructor check, so it is hashed directly.
        int result = accessToken.hashCode();
        result = 31 * result + (authenticationToken == null ? 0 : authenticationToken.hashCode());
        // Combines the four hashes as ((a*31 + b)*31 + g)*31 + d. For example, hashes 1, 0, 2 and
        // 3 give ((31+0)*31+2)*31+3 = 29856.
        return 31 * (31 * result + recentlyGrantedPermissions.hashCode()) + recentlyDeniedPermissions.hashCode();
    }

    @Override
    public String toString() {
        return "LoginResult(accessToken=" + accessToken + ", authenticationToken=" + authenticationToken + ", recentlyGrantedPermissions=" + recentlyGrantedPermissions + ", recentlyDeniedPermissions=" + recentlyDeniedPermissions + ")";
    }
}
