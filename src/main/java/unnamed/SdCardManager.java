/*
 * Reads and writes a small text file in a public external-storage folder named from the SDK's
 * folder setting. readEditingData and writeEditingData build the SE_EDITING path from
 * getStoragePath, which creates the folder when it is missing. readFile and writeFile log an error
 * and do nothing unless storage is mounted. Reads accept at most 1024 bytes, and failures are
 * logged rather than thrown, with null or false returned.
 */
package unnamed;

import android.content.Context;
import android.os.Environment;

import com.facebook.internal.Utility;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class SdCardManager {
    public static SdCardManager instance;

    public Context context;

    public SdCardManager(final Context context) {
        this.context = context;
    }

    /**
     * The first caller's context is kept; later calls return the same instance and ignore their
     * argument.
     */
    public static SdCardManager getInstance(Context context) {
        if (instance == null) {
            instance = new SdCardManager(context);
        }

        return instance;
    }

    public final String getStoragePath() {
        if (isMounted()) {
            // The folder name passes through DeviceInfo5.toDirectoryName and then has every dot
            // removed, so a result of a.b.c becomes abc; when storage is not mounted, this method
            // returns null.
            File file = Environment.getExternalStoragePublicDirectory(DeviceInfo5.toDirectoryName(SdkManager.getInstance().getFolderName()).replace(".", ""));

            if (!file.exists()) {
                file.mkdirs();
            }

            return file.getAbsolutePath();
        }

        return null;
    }

    public boolean isMounted() {
        // "mounted" is the value of Environment.MEDIA_MOUNTED.
        return Environment.getExternalStorageState().equals("mounted");
    }

    public String readEditingData() {
        String editingData = readFile(getStoragePath() + "/SE_EDITING");
        // Newlines are stripped. When ObjectUtils.isEmpty rejects the content, the result is an
        // empty string, never null.
        return !ObjectUtils.isEmpty(editingData) ? editingData.replace("\n", "") : "";
    }

    public boolean writeEditingData(String data) {
        return writeFile(getStoragePath() + "/SE_EDITING", data);
    }

    public final String readFile(String path) {
        if (!isMounted()) {
            SdkManager.getInstance().getLogger().logError(new Exception("读存储卡失败 存储卡挂载状态 " + getInstance(context).isMounted()));

            return null;
        }

        FileInputStream fileInputStream = null;
        try {
            File file = new File(path);

            if (!file.exists()) {
                return null;
            }

            fileInputStream = new FileInputStream(file);
            byte[] buffer = new byte[1024];
            // Does a single read of up to 1024 bytes and rejects the file if nothing was read or
            // bytes remain. A 1500-byte file therefore logs a warning and returns null, and an
            // empty file reads -1 and is rejected too.
            int read = fileInputStream.read(buffer, 0, 1024);
            if (read <= 0 || fileInputStream.available() > 0) {
                SdkManager.getInstance().getLogger().logWarning("SolarEngineSDK.SeSDcardManager", "Either file (" + path + ") is too long or it is corrupted.");
                fileInputStream.close();
            } else {
                // Bytes are decoded with the platform default charset, the same one getBytes()
                // uses in writeFile.
                String content = new String(buffer, 0, read);
                fileInputStream.close();

                return content;
            }
        } catch (IOException e) {
            SdkManager.getInstance().getLogger().logError(new Exception("Fails to read file: " + path));
            Utility.closeQuietly(fileInputStream);
        }

        return null;
    }

    public final boolean writeFile(String path, String content) {
        if (!isMounted()) {
            SdkManager.getInstance().getLogger().logError(new Exception("写SDCARD文件失败！SDCARD 挂载状态 " + getInstance(context).isMounted()));
            return false;
        }

        File file = new File(path);
        FileOutputStream fileOutputStream = null;

        try {
            if (!file.exists()) {
                file.createNewFile();
            }

            // FileOutputStream truncates the file, so each write replaces the whole content.
            fileOutputStream = new FileOutputStream(file);
            fileOutputStream.write(content.getBytes());
            fileOutputStream.close();

            return true;
        } catch (IOException e) {
            SdkManager.getInstance().getLogger().logInfo("SolarEngineSDK.SeSDcardManager", "Failed to read configuration information (does not affect main business)");

            Utility.closeQuietly(fileOutputStream);
            // On a write error the stream is closed quietly and the file is deleted, so no partial
            // file is left behind; this also removes any earlier content.
            file.delete();
        }

        return false;
    }
}
