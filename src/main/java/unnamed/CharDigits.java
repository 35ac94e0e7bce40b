/*
 * Decimal digit parsing and case-aware char comparison built on CharRadix.
 */
package unnamed;

public class CharDigits extends CharRadix {
   public static final int digitToInt(char c) {
      int digit = CharRadix.digitOf(c, 10);
      // A negative result from digitOf means the char is not a decimal digit.
      if (digit < 0) {
         throw new IllegalArgumentException("Char " + c + " is not a decimal digit");
      } else {
         return digit;
      }
   }

   public static final boolean charEquals(char c, char other, boolean ignoreCase) {
      boolean result = true;
      if (c == other) {
         result = true;
      } else if (!ignoreCase) {
         result = false;
      } else {
         // Comparing uppercase forms first, then their lowercase forms, also matches letters whose
         // uppercase forms differ; 'a' and 'A' both uppercase to 'A' and match.
         char upper = Character.toUpperCase(c);
         char otherUpper = Character.toUpperCase(other);
         if (upper != otherUpper && Character.toLowerCase(upper) != Character.toLowerCase(otherUpper)) {
            result = false;
         }
      }

      return result;
   }
}
