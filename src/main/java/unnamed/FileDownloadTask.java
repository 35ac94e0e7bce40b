/*
 * Downloads one URL to a file as an AsyncTask. doInBackground reads the whole response into memory
 * and writes it to destFile, then onPostExecute gives the file to the listener only when the write
 * succeeded. Each step first returns early if the crash-shield handler flags this object, and
 * passes any throwable to that handler.
 */
package unnamed;

import android.os.AsyncTask;

import androidx.annotation.VisibleForTesting;

import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;
import kotlin.io.ByteStreamsKt;
import kotlin.jvm.internal.Intrinsics;

public final class FileDownloadTask extends AsyncTask {
    public final String url;
    public final File destFile;
    public final DownloadListener listener;

    public FileDownloadTask(String uriStr, File destFile, DownloadListener listener) {
        super();
        Intrinsics.checkNotNullParameter(uriStr, "uriStr");
        Intrinsics.checkNotNullParameter(destFile, "destFile");
        Intrinsics.checkNotNullParameter(listener, "onSuccess");
        this.url = uriStr;
        this.destFile = destFile;
        this.listener = listener;
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    public Boolean download(String... args) {
        if (CrashShieldHandler.isObjectCrashing(FileDownloadTask.this)) {
            return null;
        }

        try {
            Intrinsics.checkNotNullParameter(args, "args");

            boolean downloaded;
            try {
                URL urL = new URL(FileDownloadTask.this.url);
                // The length comes from one connection, and the body from a second connection
                // opened by openStream.
                int fileSize = urL.openConnection().getContentLength();
                DataInputStream dais = new DataInputStream(urL.openStream());
                // Without a content length (-1, as with chunked transfer) the stream is read to its
                // end.
                byte[] demoBot = fileSize < 0 ? ByteStreamsKt.readBytes(dais) : new byte[fileSize];
                if (fileSize >= 0) {
                    // readFully throws EOFException if the stream ends before fileSize bytes,
                    // which makes the result false.
                    dais.readFully(demoBot);
                }
                dais.close();
                // FileOutputStream replaces any existing content of destFile.
                DataOutputStream tempFile = new DataOutputStream(new FileOutputStream(FileDownloadTask.this.destFile));
                tempFile.write(demoBot);
                tempFile.flush();
                tempFile.close();
                downloaded = true;
            } catch (Exception e) {
                downloaded = false;
            }

            return downloaded;
        }
        catch (Throwable e) {
            CrashShieldHandler.handleThrowable(e, FileDownloadTask.this);
            return null;
        }
    }

    public void notifyResult(boolean result) {
        if (CrashShieldHandler.isObjectCrashing(FileDownloadTask.this)) {
            return;
        }

        try {
            // A false result does nothing, since the listener has no failure callback.
            if (result) {
                FileDownloadTask.this.listener.onDownloaded(FileDownloadTask.this.destFile);
            }
        }
        catch (Throwable e) {
            CrashShieldHandler.handleThrowable(e, FileDownloadTask.this);
        }
    }

    @Override
    public Object doInBackground(Object[] params) {
        if (CrashShieldHandler.isObjectCrashing(FileDownloadTask.this)) {
            return null;
        }

        try {
            // The params are cast to String[]; download only null-checks them, because the URL
            // comes from the constructor.
            return FileDownloadTask.this.download((String[]) params);
        }
        catch (Throwable e) {
            CrashShieldHandler.handleThrowable(e, FileDownloadTask.this);
            return null;
        }
    }

    @Override
    public void onPostExecute(Object result) {
        if (CrashShieldHandler.isObjectCrashing(FileDownloadTask.this)) {
            return;
        }

        try {
            // The Boolean is unboxed here, so a null result throws and is passed to the
            // crash-shield handler.
            FileDownloadTask.this.notifyResult((Boolean) result);
        }
        catch (Throwable e) {
            CrashShieldHandler.handleThrowable(e, FileDownloadTask.this);
        }
    }

    /**
     * Called on the main thread with destFile after a successful download.
     */
    public interface DownloadListener {
        void onDownloaded(File file);
    }
}
