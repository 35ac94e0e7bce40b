/*
 * Stages media for a native app call as files in a cache folder, one subfolder per call id. An
 * Attachment decides at construction whether its bitmap or URI must be copied; if so it gets a
 * random file name and a provider URL, otherwise its URL is the URI itself. stageAttachments
 * writes each such attachment's bitmap or URI content to the path getAttachmentFile builds, and
 * removeAttachments or clearAttachments delete one call's folder or the whole base folder. All
 * paths hang off attachmentsDir, which getBaseDirectory resolves once under the app cache
 * directory.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;

import com.facebook.FacebookContentProvider;

import com.facebook.FacebookSdk;
import com.facebook.internal.Utility;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.UUID;
import kotlin.io.FilesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class NativeAppCallAttachmentStore {

    public static final NativeAppCallAttachmentStore instance = new NativeAppCallAttachmentStore();
    public static final String TAG = NativeAppCallAttachmentStore.class.getName();

    /**
     * Set lazily by getBaseDirectory. Per-call lookups resolve it too when it is still null.
     */
    public static File attachmentsDir;

    /**
     * Resolves the base directory if it is not yet resolved. The mkdirs result is ignored, so the
     * directory may still not exist.
     */
    public static File getAttachmentDirectory(UUID callId, boolean isCreate) {
        Intrinsics.checkNotNullParameter(callId, "callId");
        if (getBaseDirectory() == null) {
            return null;
        }
        File directory = new File(attachmentsDir, callId.toString());
        if (isCreate && !directory.exists()) {
            directory.mkdirs();
        }

        return directory;
    }

    /**
     * Looks up the path without creating folders, so the File may point to nothing on disk; an
     * empty name, a null id or an IOException from the lookup becomes FileNotFoundException, and a
     * null lookup result is returned as is.
     */
    public static File openAttachmentFile(UUID callId, String attachmentName)throws FileNotFoundException {
        if (Utility.isNullOrEmpty(attachmentName) || callId == null) {
            throw new FileNotFoundException();
        }
        try {
            File file = getAttachmentFile(callId, attachmentName, false);

            return file;
        }catch (IOException exception) {
            throw new FileNotFoundException();
        }
    }

    public static void stageAttachments(Collection<Attachment> attachments) throws SdkException {
        if (attachments == null || attachments.isEmpty()) {
            return;
        }
        // On the first staging in a process the directory is not resolved yet, so the whole base
        // folder is wiped first; clearAttachments resolves attachmentsDir, so later calls skip
        // this.
        if (attachmentsDir == null) {
            clearAttachments();
        }

        ensureBaseDirectory();

        List<File> tempFiles = new ArrayList<>();
        try {
            for (Attachment attachment : attachments) {

                // Attachments that point at a web URI or a media content URI are used in place and
                // get no file.
                if (!attachment.getNeedsStaging()) {
                    continue;
                }

                File file = getAttachmentFile(attachment.getCallId(), attachment.getAttachmentName(), true);
                if (file == null) {
                    continue;
                }

                // Recorded before writing, so a file whose write fails is deleted in the cleanup
                // too.
                tempFiles.add(file);

                if (attachment.getBitmap() != null) {
                    instance.writeBitmapToFile(attachment.getBitmap(), file);
                } else if (attachment.getUri() != null) {
                    instance.copyUriToFile(attachment.getUri(), attachment.getContentUri(), file);
                }
            }
        }catch (IOException exception) {
            // Every file created so far is deleted, delete failures are ignored, and the error is
            // rethrown wrapped in SdkException; the per-call folders remain.
            Log.e(TAG, "Got unexpected exception:" + exception);
            for (File tempFile : tempFiles) {
                if (tempFile == null) {
                    continue;
                }
                try {
                    tempFile.delete();
                }catch (Exception e) {
                }

            }

            throw new SdkException(exception);
        }
    }
    /**
     * Always JPEG at quality 100, whatever the source; the stream is closed even if compress
     * throws.
     */
    public void writeBitmapToFile(Bitmap bitmap, File outputFile) throws IOException {
        FileOutputStream outputStream = new FileOutputStream(outputFile);

        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
        }finally {
            Utility.closeQuietly(outputStream);
        }
    }

    /**
     * content selects the content resolver, otherwise the URI's path is opened as a local file; if
     * opening the input fails, the output file already exists, empty, and the exception
     * propagates.
     */
    public void copyUriToFile(Uri uri, boolean content, File outputFile) throws IOException {
        FileOutputStream outputStream = new FileOutputStream(outputFile);

        try {
            Utility.copyAndCloseInputStream(content ? FacebookSdk.getApplicationContext().getContentResolver().openInputStream(uri) : new FileInputStream(uri.getPath()), outputStream);
        }finally {
            Utility.closeQuietly(outputStream);
        }
    }


    /**
     * Synchronized so concurrent first calls share one File; no folder is created here.
     */
    public static synchronized File getBaseDirectory() {
        return (attachmentsDir == null) ? attachmentsDir = new File(FacebookSdk.getApplicationContext().getCacheDir(), "com.facebook.NativeAppCallAttachmentStore.files") : attachmentsDir;
    }

    public static void removeAttachments(UUID callId) {
        Intrinsics.checkNotNullParameter(callId, "callId");

        File file = getAttachmentDirectory(callId, false);
        if (file != null) {
            FilesKt.deleteRecursively(file);
        }
    }

    public static Attachment createBitmapAttachment(UUID callId, Bitmap attachmentBitmap) {
        Intrinsics.checkNotNullParameter(callId, "callId");
        Intrinsics.checkNotNullParameter(attachmentBitmap, "attachmentBitmap");
        return new Attachment(callId, attachmentBitmap, null);
    }

    public static final Attachment createUriAttachment(UUID callId, Uri attachmentUri) {
        Intrinsics.checkNotNullParameter(callId, "callId");
        Intrinsics.checkNotNullParameter(attachmentUri, "attachmentUri");
        return new Attachment(callId, null, attachmentUri);
    }

    public static void clearAttachments() {
        File file = getBaseDirectory();
        if (file != null) {
            FilesKt.deleteRecursively(file);
        }
    }

    public static File ensureBaseDirectory() {
        File directory = getBaseDirectory();
        if (directory != null) {
            directory.mkdirs();
        }
        return directory;
    }

    /**
     * URLEncoder keeps the name a single path segment, e.g. "a b/c" becomes "a+b%2Fc". If encoding
     * fails the result is null, which callers treat like a missing folder.
     */
    public static File getAttachmentFile(UUID callId, String attachmentName, boolean isCreate) throws IOException {
        Intrinsics.checkNotNullParameter(callId, "callId");
        File directory = getAttachmentDirectory(callId, isCreate);
        if (directory == null) {
            return null;
        }

        File file = null;

        try {
            file = new File(directory, URLEncoder.encode(attachmentName, "UTF-8"));
        }catch (UnsupportedEncodingException encodingException) {

        }

        return file;
    }

    /**
     * One piece of media for a call, plus the staging decision made once at construction.
     */
    public static final class Attachment {
        public final UUID callId;
        public final Bitmap bitmap;
        public final Uri uri;

        public final String attachmentName;
        public final String attachmentUrl;

        public boolean contentUri;
        public boolean needsStaging;


        public Attachment(UUID callId, Bitmap bitmap, Uri uri) {
            Intrinsics.checkNotNullParameter(callId, "callId");
            this.callId = callId;
            this.bitmap = bitmap;
            this.uri = uri;
            if (uri != null) {
                String scheme = uri.getScheme();
                if (StringsKt.equals("content", scheme, true)) {
                    this.contentUri = true;
                    String authority = uri.getAuthority();
                    this.needsStaging = (authority != null && !StringsKt.startsWith(authority, "media", false));
                }else if (StringsKt.equals("file", uri.getScheme(), true)) {
                    this.needsStaging = true;
                }else if (!Utility.isWebUri(uri)) {
                    throw new SdkException("Unsupported scheme for media Uri : " + scheme);
                }
            }else {
                if (bitmap != null) {
                    this.needsStaging = true;
                }else {
                    throw new SdkException("Cannot share media without a bitmap or Uri set");
                }

            }
            // Staged attachments get a fresh random name and a provider URL built from the app id,
            // call id and that name; the rest keep no name and use the URI string as URL.
            this.attachmentName = this.needsStaging ? UUID.randomUUID().toString() : null;
            this.attachmentUrl = ( !this.needsStaging ? String.valueOf(uri) : FacebookContentProvider.Companion.getAttachmentUrl(FacebookSdk.getApplicationId(), callId, this.attachmentName));
        }

        public final String getAttachmentName() {
            return attachmentName;
        }

        public final String getAttachmentUrl() {
            return attachmentUrl;
        }

        public final Bitmap getBitmap() {
            return bitmap;
        }

        public final UUID getCallId() {
            return callId;
        }

        public final boolean getNeedsStaging() {
            return needsStaging;
        }

        public final Uri getUri() {
            return uri;
        }

        public final boolean getContentUri() {
            return contentUri;
        }
    }

}
