/*
 * Reads and writes whole files as text or bytes using Kotlin I/O helpers, and the $default
 * overloads supply UTF-8 when the mask marks the charset as omitted. readLines gathers its lines
 * through forEachLine, and writeText encodes the string and hands the bytes to writeBytes. Streams
 * are closed through CloseableKt.closeFinally or by the Kotlin line reader. The read paths pass
 * any failure through rethrow, so checked IOExceptions escape without being declared.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.io.CloseableKt;
import kotlin.io.TextStreamsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.Charsets;

public class FileUtilsKt extends FilePathsKt {

   public static final List<String> readLines(File $this$readLines, Charset charset) {
      Intrinsics.checkNotNullParameter($this$readLines, "<this>");
      Intrinsics.checkNotNullParameter(charset, "charset");
      // Filled in file order by the collector below and returned once the file is fully read; an
      // empty file gives an empty list.
      ArrayList result = new ArrayList<>();
      // Adds each line it receives to result.
      final class LineCollector extends Lambda implements UnaryFunction {
         public LineCollector() {
            super(1);
         }

         public final void addLine(String it) {
            Intrinsics.checkNotNullParameter(it, "it");
            result.add(it);
         }

         @Override
         public Object invoke(Object o) {
            addLine((String) o);
            return Unit.INSTANCE;
         }
      }
      forEachLine($this$readLines, charset, new LineCollector());
      return result;
   }

   public static final void forEachLine(File $this$forEachLine, Charset charset, UnaryFunction<? super String, Unit> action) {
      try {
         Intrinsics.checkNotNullParameter($this$forEachLine, "<this>");
         Intrinsics.checkNotNullParameter(charset, "charset");
         Intrinsics.checkNotNullParameter(action, "action");
         // The Kotlin helper reads line by line and closes the reader when done, so each line
         // reaches action without the whole file being held in memory.
         TextStreamsKt.forEachLine(new BufferedReader(new InputStreamReader(new FileInputStream($this$forEachLine), charset)), action::invoke);
      } catch (Throwable undeclared) {
         // The null-argument checks sit inside this try as well, so their exceptions also leave
         // unchanged.
         throw rethrow(undeclared);
      }
   }

   // Default-argument overload.
   public static List readLines$default(File file, Charset charset, int mask, Object marker) {
      // Bit 1 of mask marks the charset as omitted; mask 1 reads as UTF-8, while mask 0 uses the
      // passed charset.
      return readLines(file, (mask & 1) != 0 ? Charsets.UTF_8 : charset);
   }

   public static final String readText(File $this$readText, Charset charset) {
      try {
         Intrinsics.checkNotNullParameter($this$readText, "<this>");
         Intrinsics.checkNotNullParameter(charset, "charset");
         InputStreamReader reader = new InputStreamReader(new FileInputStream($this$readText), charset);
         String text;
         try {
            text = TextStreamsKt.readText(reader);
         } catch (Throwable e) {
            try {
               // Rethrown after closeFinally closes the reader; a failure during close is attached
               // to e rather than replacing it.
               throw e;
            } finally {
               CloseableKt.closeFinally(reader, e);
            }
         }
         CloseableKt.closeFinally(reader, null);
         return text;
      } catch (Throwable undeclared) {
         throw rethrow(undeclared);
      }
   }

   public static final void writeBytes(File $this$writeBytes, byte[] array) throws IOException {
      Intrinsics.checkNotNullParameter($this$writeBytes, "<this>");
      Intrinsics.checkNotNullParameter(array, "array");
      // Opening the file for output creates it, or truncates any existing content, before the
      // write.
      FileOutputStream stream = new FileOutputStream($this$writeBytes);
      FileOutputStream it = stream;

      try {
         it.write(array);
         Unit unit = Unit.INSTANCE;
      } catch (Throwable e) {
         try {
            throw e;
         } finally {
            CloseableKt.closeFinally((Closeable)stream, e);
         }
      }

      CloseableKt.closeFinally((Closeable)stream, (Throwable)null);
   }

   // Default-argument overload.
   public static String readText$default(File file, Charset charset, int mask, Object marker) {
      return readText(file, (mask & 1) != 0 ? Charsets.UTF_8 : charset);
   }

   public static final void writeText(File $this$writeText, String text, Charset charset) throws IOException {
      Intrinsics.checkNotNullParameter($this$writeText, "<this>");
      Intrinsics.checkNotNullParameter(text, "text");
      Intrinsics.checkNotNullParameter(charset, "charset");
      byte[] bytes = text.getBytes(charset);
      Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
      writeBytes($this$writeText, bytes);
   }

   // Default-argument overload.
   public static void writeText$default(File file, String text, Charset charset, int mask, Object marker) throws IOException {
      // charset is the second parameter after the receiver, so bit 2 flags it as omitted; mask 2
      // writes UTF-8.
      if ((mask & 2) != 0) {
         charset = Charsets.UTF_8;
      }

      writeText(file, text, charset);
   }

   // Throws a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased, so the original Throwable is thrown unchanged; the
      // return type only lets callers write throw rethrow(...).
      throw (T) thrown;
   }
}
