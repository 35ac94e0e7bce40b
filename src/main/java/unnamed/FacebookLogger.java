/*
 * Builds log text piece by piece and prints it to Android's log under a "FacebookSDK."-prefixed
 * tag, but only while the Facebook SDK reports this logger's LoggingBehavior as enabled. Instance
 * methods buffer into contents until flush hands the text to Companion.logMessage, which also
 * serves the static one-shot helpers. Each printed message first passes through the shared
 * replacements map, so strings registered through addReplacement or redactAccessToken, such as
 * access tokens, are swapped out before they reach the log.
 */
package unnamed;

import android.util.Log;

import com.facebook.FacebookSdk;
import com.facebook.LoggingBehavior;
import com.facebook.internal.Validate;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class FacebookLogger {
   /**
    * Priority passed to Log.println; the constructor sets 3, which is Log.DEBUG.
    */
   public int minLevel;
   public StringBuilder contents;
   public final LoggingBehavior behavior;
   public final String loggerTag;
   /**
    * Shared by all loggers, this maps each original string to its substitute; this class only adds
    * entries, under the Companion's lock.
    */
   public static final HashMap<String, String> replacements = new HashMap<>();
   public static final Companion Companion = new Companion((DefaultConstructorMarker)null);

   public FacebookLogger(LoggingBehavior behavior, String tag) {
      super();
      Intrinsics.checkNotNullParameter(behavior, "behavior");
      Intrinsics.checkNotNullParameter(tag, "tag");
      this.minLevel = 3;
      this.behavior = behavior;
      // For example, tag "Request" gives loggerTag "FacebookSDK.Request".
      this.loggerTag = Intrinsics.stringPlus("FacebookSDK.", Validate.notNullOrEmpty(tag, "tag"));
      this.contents = new StringBuilder();
   }

   public final boolean isLoggable() {
      FacebookSdk holder = FacebookSdk.INSTANCE;
      return FacebookSdk.isLoggingBehaviorEnabled(this.behavior);
   }

   public final void append(String string) {
      Intrinsics.checkNotNullParameter(string, "string");
      // Text appended while the behavior is disabled is dropped, not held back, so enabling
      // logging later does not recover it.
      if (this.isLoggable()) {
         this.contents.append(string);
      }

   }

   public final void appendFormatted(String format, Object... args) {
      Intrinsics.checkNotNullParameter(format, "format");
      Intrinsics.checkNotNullParameter(args, "args");
      if (this.isLoggable()) {
         StringBuilder builder = this.contents;
         NullInstanceHolder stringCompanion = NullInstanceHolder.INSTANCE;
         // The arguments are copied before formatting; e.g. format "%s=%d" with "n" and 5 appends
         // "n=5".
         Object[] argsCopy = Arrays.copyOf(args, args.length);
         String formatted = String.format(format, Arrays.copyOf(argsCopy, argsCopy.length));
         Intrinsics.checkNotNullExpressionValue(formatted, "java.lang.String.format(format, *args)");
         builder.append(formatted);
      }

   }

   public final void appendKeyValue(String key, Object value) {
      Intrinsics.checkNotNullParameter(key, "key");
      Intrinsics.checkNotNullParameter(value, "value");
      // Each pair becomes one indented line, e.g. key "id" with value 7 appends "  id:\t7\n".
      this.appendFormatted("  %s:\t%s\n", key, value);
   }

   public final void logString(String string) {
      Intrinsics.checkNotNullParameter(string, "string");
      Companion.logMessage(this.behavior, this.minLevel, this.loggerTag, string);
   }

   public final void flush() {
      // An empty buffer still produces a call to logString; the fresh builder afterwards keeps
      // later appends from repeating text already logged.
      String text = this.contents.toString();
      Intrinsics.checkNotNullExpressionValue(text, "contents.toString()");
      this.logString(text);
      this.contents = new StringBuilder();
   }

   public static final HashMap getReplacements() {
      return replacements;
   }

   public static final class Companion {
      // Replaces every registered secret in the message before it is logged
      public final synchronized String applyReplacements(String string) {
         String replacedString = string;
         // Substitutions apply one after another in HashMap order, each on the previous result,
         // and case must match exactly because ignoreCase is false.
         Iterator iterator = FacebookLogger.getReplacements().entrySet().iterator();

         while(iterator.hasNext()) {
            Map.Entry entry = (Map.Entry)iterator.next();
            replacedString = StringsKt.replace(replacedString, (String)entry.getKey(), (String)entry.getValue(), false);
         }

         return replacedString;
      }

      public final void logPlain(LoggingBehavior behavior, String tag, String string) {
         Intrinsics.checkNotNullParameter(behavior, "behavior");
         Intrinsics.checkNotNullParameter(tag, "tag");
         Intrinsics.checkNotNullParameter(string, "string");
         this.logMessage(behavior, 3, tag, string);
      }

      public final void logFormatted(LoggingBehavior behavior, String tag, String format, Object... args) {
         Intrinsics.checkNotNullParameter(behavior, "behavior");
         Intrinsics.checkNotNullParameter(tag, "tag");
         Intrinsics.checkNotNullParameter(format, "format");
         Intrinsics.checkNotNullParameter(args, "args");
         if (FacebookSdk.isLoggingBehaviorEnabled(behavior)) {
            NullInstanceHolder stringCompanion = NullInstanceHolder.INSTANCE;
            Object[] argsCopy = Arrays.copyOf(args, args.length);
            String string = String.format(format, Arrays.copyOf(argsCopy, argsCopy.length));
            Intrinsics.checkNotNullExpressionValue(string, "java.lang.String.format(format, *args)");
            this.logMessage(behavior, 3, tag, string);
         }

      }

      public final void logMessage(LoggingBehavior behavior, int level, String tag, String string) {
         Intrinsics.checkNotNullParameter(behavior, "behavior");
         Intrinsics.checkNotNullParameter(tag, "tag");
         Intrinsics.checkNotNullParameter(string, "string");
         if (FacebookSdk.isLoggingBehaviorEnabled(behavior)) {
            // Redaction runs only for messages that will be printed; a tag already starting with
            // "FacebookSDK." is kept, so "Request" and "FacebookSDK.Request" both log under
            // "FacebookSDK.Request".
            String finalString = this.applyReplacements(string);
            String key = tag;
            if (!StringsKt.startsWith(tag, "FacebookSDK.", false)) {
               key = Intrinsics.stringPlus("FacebookSDK.", tag);
            }

            Log.println(level, key, finalString);
            // A new exception's stack trace is printed as well, showing where the developer-error
            // log call came from.
            if (behavior == LoggingBehavior.DEVELOPER_ERRORS) {
               (new Exception()).printStackTrace();
            }
         }

      }

      /**
       * The check happens at call time: while INCLUDE_ACCESS_TOKENS is off the token is registered
       * for "ACCESS_TOKEN_REMOVED" and stays redacted even if that behavior is enabled later;
       * while it is on, nothing is registered.
       */
      public final synchronized void redactAccessToken(String accessToken) {
         Intrinsics.checkNotNullParameter(accessToken, "accessToken");
         FacebookSdk holder = FacebookSdk.INSTANCE;
         if (!FacebookSdk.isLoggingBehaviorEnabled(LoggingBehavior.INCLUDE_ACCESS_TOKENS)) {
            this.addReplacement(accessToken, "ACCESS_TOKEN_REMOVED");
         }

      }

      /**
       * Registering the same original again overwrites its earlier substitute.
       */
      public final synchronized void addReplacement(String original, String replace) {
         Intrinsics.checkNotNullParameter(original, "original");
         Intrinsics.checkNotNullParameter(replace, "replace");
         FacebookLogger.getReplacements().put(original, replace);
      }

      public Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
