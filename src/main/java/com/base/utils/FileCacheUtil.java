/*
 * Keeps two VideoBean lists in the app's files directory as Java-serialized ArrayLists, one file
 * each, plus cache subfolders. saveVideo and removeVideo read the whole list, edit it in memory
 * and write it back, so each change rewrites the full file. type 1 selects the favorites file;
 * every other value selects the history file.
 */
package com.base.utils;

import android.content.Context;
import android.text.TextUtils;

import com.base.common.AppData;
import com.base.common.apiData.VideoBean;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;

/**
 * Files kept by the app: the viewed-history (type 0) and favorite (type 1) lists, newest first and
 * without two items of one id, and the cache folders.
 */
public class FileCacheUtil {
    /**
     * A folder of the app's cache directory, created when missing.
     */
    public static String getCacheFolder(Context context, String name) {
        File folder = new File(context.getCacheDir(), name);
        folder.mkdirs();
        return folder.getAbsolutePath();
    }

    public static void saveVideo(Context context, int type, VideoBean video) {
        if (video == null) {
            return;
        }
        ArrayList<VideoBean> list = getVideoList(context, type);
        removeById(list, video.getVideoId());
        // Removing before inserting at index 0 keeps one entry per id and moves a re-saved video
        // to the front: saving A to [B, A, C] gives [A, B, C].
        list.add(0, video);
        write(context, type, list);
    }

    public static void removeVideo(Context context, int type, String videoId) {
        ArrayList<VideoBean> list = getVideoList(context, type);
        // The file is rewritten only when an entry was removed, so an unknown id leaves it
        // untouched.
        if (removeById(list, videoId)) {
            write(context, type, list);
        }
    }

    @SuppressWarnings("unchecked")
    public static ArrayList<VideoBean> getVideoList(Context context, int type) {
        File file = file(context, type);
        // A missing, unreadable or mismatched file yields an empty list, and the next save then
        // writes over the old file.
        if (file.exists()) {
            try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
                return (ArrayList<VideoBean>) in.readObject();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return new ArrayList<>();
    }

    private static boolean removeById(ArrayList<VideoBean> list, String videoId) {
        boolean removed = false;
        // Walks backwards so remove(i) does not shift items still to be checked; every match is
        // removed, and TextUtils.equals lets a null id match items whose id is null.
        for (int i = list.size() - 1; i >= 0; i--) {
            if (TextUtils.equals(list.get(i).getVideoId(), videoId)) {
                list.remove(i);
                removed = true;
            }
        }
        return removed;
    }

    private static void write(Context context, int type, ArrayList<VideoBean> list) {
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file(context, type)))) {
            out.writeObject(list);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static File file(Context context, int type) {
        return new File(context.getFilesDir(), type == 1 ? AppData.FILE_NAME_FAVORITE : AppData.FILE_NAME_HISTORY);
    }
}
