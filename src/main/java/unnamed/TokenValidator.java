/*
 * Accepts a string as a token only if it is non-null, non-empty and contains no space; "ab"
 * passes, while "a b" and "" fail.
 */
package unnamed;

import kotlin.text.StringsKt;

public final class TokenValidator {
    public static final TokenValidator INSTANCE = new TokenValidator();

  public static final boolean isValidToken(String str) {
    boolean hasSpace = true;
    if (str == null || str.length() == 0) {
      return false;
    }
    if (StringsKt.indexOf(str, ' ', 0, false) < 0) {
      hasSpace = false;
    }
    return !hasSpace;
  }
}
