/*
 * Measures and deletes the app's on-device storage and formats byte counts for display.
 * getCacheSize sums the cache, shared_prefs, files and mounted external cache directories through
 * the recursive getFileSize, then turns the total into a unit string with formatSize. clearCache
 * walks the same directories, plus any paths the caller gives, through deleteRecursively. It then
 * empties the Volley response cache held by RequestManager. All methods are static and share no
 * state besides the log tag.
 */
package com.star.lottery.o2o.core;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.math.BigDecimal;

/**
 * 缓存管理，
 */
public class CacheUtils {

    /**
     * Log tag used by clearCache when a deletion step throws.
     */
    private static String TAG = "CacheManager";

    /**
     * 获取文件大小
     *
     * @param cacheDir 文件路径
     * @return 文件大小
     */
    public static long getFileSize(File cacheDir) {
        long size = 0;
        try {
            // 循环读取文件夹的所有文件
            File[] flist = cacheDir.listFiles();
            // listFiles returns null for a path that is not a readable directory; iterating it
            // then throws, the catch below swallows that, and the size summed so far is returned,
            // so a missing directory counts as 0.
            for (File file : flist) {
                if (file.isDirectory()) {
                    size += getFileSize(file);
                } else {
                    // Only regular file lengths are added; directory entries themselves contribute
                    // nothing.
                    size += file.length();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }

    /**
     * 格式化大小，保留两位小数，四舍五入，扩展从B到TB
     *
     * @param size 单位B（字节）
     * @return 带单位的大小字符串
     */
    public static String formatSize(double size) {
        String fileSize;
        // Each level divides by 1024, and the first level whose value is below 1 picks the unit of
        // the level before it, e.g. 1536 bytes gives kb 1.5 and mb below 1, so "1.50KB".
        double kb = size / 1024;
        if (kb < 1) {
            // Anything under 1024 bytes, including 0 and negative input, is shown as "0KB" rather
            // than in bytes.
            return "0KB";
        }
        double mb = kb / 1024;
        if (mb < 1) {
            // Going through Double.toString rounds the double's decimal text with HALF_UP, e.g.
            // 3145728 bytes gives mb 3.0 and so "3.00MB".
            BigDecimal bg = new BigDecimal(Double.toString(kb));
            fileSize = bg.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
        } else {
            double gb = mb / 1024;
            if (gb < 1) {
                BigDecimal bg = new BigDecimal(Double.toString(mb));
                fileSize = bg.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
            } else {
                double tb = gb / 1024;
                if (tb < 1) {
                    BigDecimal bg = new BigDecimal(Double.toString(gb));
                    fileSize = bg.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
                } else {
                    BigDecimal bg = new BigDecimal(tb);
                    fileSize = bg.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "TB";
                }
            }
        }
        return fileSize;
    }

    /**
     * 获得缓存大小，带单位
     */
    public static String getCacheSize(Context context) {
        // Returned unchanged if any step throws, so callers get a display message instead of a
        // size.
        String cacheSize = "获取缓存大小失败";
        try {
            // 缓存目录data/data/package/cache
            long total = getFileSize(context.getCacheDir());
            // 首选项文件
            total += getFileSize(new File("/data/data/" + context.getPackageName() + "/shared_prefs"));
            total += getFileSize(context.getFilesDir());

            // 判断外存是否已经安装
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                // The external cache is counted only while storage is mounted, the same check
                // clearExternalCache uses.
                total += getFileSize(context.getExternalCacheDir());
            }
            cacheSize = formatSize(total);
        } catch (Exception e) {
            // caculate cache size failed
        }
        return cacheSize;
    }

    /**
     * 清除缓存
     */
    public static void clearCache(Context context, String... directionPathList) {
        try {
            // The steps run in this order inside one try, so an exception in any of them skips
            // every later one, including the extra paths and the request cache, and is only
            // logged.
            clearAppCache(context);
            clearExternalCache(context);
            clearSharedPrefs(context);
            clearFilesDir(context);
            for (String path : directionPathList) {
                clearPath(path);
            }
            // Also empties the Volley response cache; this call does not stop the request queue.
            RequestManager.getInstance().stopQueue();
        } catch (Exception e) {
            Log.e(TAG, e.getMessage(), e);
        }
    }

    /**
     * 清除制定目录的内容
     *
     * @param directionPath 需要被清除的文件路径
     */
    public static void clearPath(String directionPath) {
        // Same rules as deleteRecursively: only files are removed and directories are left in
        // place.
        deleteRecursively(new File(directionPath));
    }

    /**
     * 清除app缓存
     */
    public static void clearAppCache(Context context) {
        deleteRecursively(context.getCacheDir());
    }

    /**
     * 遍历删除所有的文件
     *
     * @param fileOrDirectory 要删除的文件或文件夹
     */
    private static void deleteRecursively(File fileOrDirectory) {
        // getExternalCacheDir can return null, so a null argument is ignored.
        if (fileOrDirectory == null)
            return;
        // Directories are only walked, never deleted, so the tree stays and only its files go; a
        // failed delete is ignored because its boolean result is not checked.
        if (fileOrDirectory.isDirectory()) {
            for (String child : fileOrDirectory.list()) {
                deleteRecursively(new File(fileOrDirectory, child));
            }
        } else {
            fileOrDirectory.delete();
        }
    }

    /**
     * 清除首选项
     */
    public static void clearSharedPrefs(Context context) {
        // The same hard-coded shared_prefs path that getCacheSize measures; any preference files
        // stored there are deleted.
        deleteRecursively(new File("/data/data/" + context.getPackageName() + "/shared_prefs"));
    }

    /**
     * 清除文件
     */
    public static void clearFilesDir(Context context) {
        deleteRecursively(context.getFilesDir());
    }

    /**
     * 清除sd卡缓存
     */
    public static void clearExternalCache(Context context) {
        // Skipped unless external storage is mounted.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            deleteRecursively(context.getExternalCacheDir());
        }
    }
}
