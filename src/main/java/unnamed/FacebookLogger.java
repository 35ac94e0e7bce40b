package unnamed;

import android.util.Log;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Buffers text per instance and writes it at minLevel under a "FacebookSDK." tag, but only while
 * its behavior is enabled.
 */
public final class FacebookLogger {
   public int minLevel;
   public StringBuilder contents;
   public final mv behavior;
   public final String loggerTag;
   public static final HashMap<String, String> replacements = new HashMap<>();
   public static final Companion Companion = new Companion((x9)null);

   public FacebookLogger(mv behavior, String tag) {
      super();
      mr.OooO0o(behavior, "behavior");
      mr.OooO0o(tag, "tag");
      // 3 is android.util.Log.DEBUG.
      this.minLevel = 3;
      this.behavior = behavior;
      // The tag carries the prefix here, so logMessage does not add it a second time.
      this.loggerTag = mr.OooOOOO("FacebookSDK.", cz0.OooOOO(tag, "tag"));
      this.contents = new StringBuilder();
   }

   public final boolean isLoggable() {
      AppContextHolder holder = AppContextHolder.INSTANCE;
      return AppContextHolder.isBehaviorEnabled(this.behavior);
   }

   public final void append(String string) {
      mr.OooO0o(string, "string");
      // Text is dropped, not buffered, while the behavior is disabled.
      if (this.isLoggable()) {
         this.contents.append(string);
      }

   }

   public final void appendFormatted(String format, Object... args) {
      mr.OooO0o(format, "format");
      mr.OooO0o(args, "args");
      if (this.isLoggable()) {
         StringBuilder builder = this.contents;
         cr0 stringCompanion = cr0.OooO00o;
         // A format that does not match its arguments throws from String.format.
         Object[] argsCopy = Arrays.copyOf(args, args.length);
         String formatted = String.format(format, Arrays.copyOf(argsCopy, argsCopy.length));
         mr.OooO0o0(formatted, "java.lang.String.format(format, *args)");
         builder.append(formatted);
      }

   }

   public final void appendKeyValue(String key, Object value) {
      mr.OooO0o(key, "key");
      mr.OooO0o(value, "value");
      this.appendFormatted("  %s:\t%s\n", key, value);
   }

   public final void logString(String string) {
      mr.OooO0o(string, "string");
      Companion.logMessage(this.behavior, this.minLevel, this.loggerTag, string);
   }

   /**
    * Logs the buffer even when it is empty, then starts a fresh one.
    */
   public final void flush() {
      String text = this.contents.toString();
      mr.OooO0o0(text, "contents.toString()");
      this.logString(text);
      this.contents = new StringBuilder();
   }

   /**
    * Shared by all loggers. Writes should go through addReplacement so they synchronize on the
    * Companion like applyReplacements does.
    */
   public static final HashMap getReplacements() {
      return replacements;
   }

   public static final class Companion {
      // Replaces every registered secret in the message before it is logged
      public final synchronized String applyReplacements(String string) {
         // Replacements apply in HashMap iteration order, so overlapping keys can give
         // order-dependent output.
         String replacedString = string;
         Iterator iterator = FacebookLogger.getReplacements().entrySet().iterator();

         while(iterator.hasNext()) {
            Map.Entry entry = (Map.Entry)iterator.next();
            replacedString = mr0.OooOo(replacedString, (String)entry.getKey(), (String)entry.getValue(), false, 4, (Object)null);
         }

         return replacedString;
      }

      public final void logPlain(mv behavior, String tag, String string) {
         mr.OooO0o(behavior, "behavior");
         mr.OooO0o(tag, "tag");
         mr.OooO0o(string, "string");
         this.logMessage(behavior, 3, tag, string);
      }

      public final void logFormatted(mv behavior, String tag, String format, Object... args) {
         mr.OooO0o(behavior, "behavior");
         mr.OooO0o(tag, "tag");
         mr.OooO0o(format, "format");
         mr.OooO0o(args, "args");
         if (AppContextHolder.isBehaviorEnabled(behavior)) {
            cr0 stringCompanion = cr0.OooO00o;
            Object[] argsCopy = Arrays.copyOf(args, args.length);
            String string = String.format(format, Arrays.copyOf(argsCopy, argsCopy.length));
            mr.OooO0o0(string, "java.lang.String.format(format, *args)");
            this.logMessage(behavior, 3, tag, string);
         }

      }

      public final void logMessage(mv behavior, int level, String tag, String string) {
         mr.OooO0o(behavior, "behavior");
         mr.OooO0o(tag, "tag");
         mr.OooO0o(string, "string");
         if (AppContextHolder.isBehaviorEnabled(behavior)) {
            String finalString = this.applyReplacements(string);
            String key = tag;
            // Adds the prefix only when missing, so tags from the constructor are not doubled.
            if (!mr0.OooOoo0(tag, "FacebookSDK.", false, 2, (Object)null)) {
               key = mr.OooOOOO("FacebookSDK.", tag);
            }

            Log.println(level, key, finalString);
            // Developer errors also print a stack trace that shows the calling code.
            if (behavior == mv.DEVELOPER_ERRORS) {
               (new Exception()).printStackTrace();
            }
         }

      }

      /**
       * Masking is decided when the token is registered. Enabling token logging later leaves
       * earlier tokens masked.
       */
      public final synchronized void redactAccessToken(String accessToken) {
         mr.OooO0o(accessToken, "accessToken");
         AppContextHolder holder = AppContextHolder.INSTANCE;
         if (!AppContextHolder.isBehaviorEnabled(mv.INCLUDE_ACCESS_TOKENS)) {
            this.addReplacement(accessToken, "ACCESS_TOKEN_REMOVED");
         }

      }

      public final synchronized void addReplacement(String original, String replace) {
         mr.OooO0o(original, "original");
         mr.OooO0o(replace, "replace");
         FacebookLogger.getReplacements().put(original, replace);
      }

      public Companion() {
      }

      public Companion(x9 marker) {
         this();
      }
   }
}
