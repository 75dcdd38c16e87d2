/*
 * Keeps a local copy of web resources in the app's external cache directory. checkDownLoad
 * compares the h5Version field of local/web/h5/static/version.json with its md5 argument and
 * starts a download when they differ or no version can be read. The zip is saved in
 * local/web_download; in FileDownloader's completed callback, local/web is wiped and the zip is
 * unpacked into it. Since this work happens in callbacks, checkDownLoad returns before any file
 * changes. The delete helpers remove files and directory trees depth-first and return a boolean
 * for success.
 */
package com.renbero.util;

import android.text.TextUtils;
import android.util.Log;

import com.renbero.base.MyApplication;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;

import ir.mahdi.mzip.zip.ZipArchive;

import java.io.File;
import java.io.FileInputStream;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

/**
 * Web资源使用资源包
 **/

public class WebResUtil {

    /**
     * Relative to getExternalCacheDir(); this is both the unzip target and the tree that is
     * deleted before each unzip.
     */
    public static final String WEB_RES_PATH_NAME = "local/web";
    /**
     * Kept apart from WEB_RES_PATH_NAME so the downloaded zip is not removed when local/web is
     * wiped just before it is unpacked.
     */
    private static final String WEB_RES_DOWNLOAD_PATH_NAME = "local/web_download";

    /**
     * 判断是否需要更新网页资源
     */
    public static void checkDownLoad(String netZipUrl, String md5) {


        // Null comes back when version.json is missing, cannot be read, or has no h5Version, and
        // that forces a download.
        String currentFileVersion = readVersionFromFilePath();

        if (!TextUtils.isEmpty(currentFileVersion)) {
            Log.e("hjm", "local-version==" + currentFileVersion);
        }

        // The md5 argument is compared directly with the stored version string: for example,
        // h5Version "12" with md5 "12" skips the download, while any other value or a missing file
        // downloads again.
        if (!TextUtils.isEmpty(currentFileVersion) && currentFileVersion.equals(md5)) {
            //不用重新拉web
        } else {
            Log.e("hjm", "download-h5-resource");
            downLoadWebRes(netZipUrl);
        }
    }

    /**
     * 从网络拉取zip包
     */
    public static void downLoadWebRes(String netZipUrl) {

        File downloadFile = new File(MyApplication.getApplication().getExternalCacheDir() + "/" + WEB_RES_DOWNLOAD_PATH_NAME);
        if (!downloadFile.exists()) {
            downloadFile.mkdirs();
        }

        // setForceReDownload(true) fetches the file again even if an earlier copy exists; the true
        // flag on setPath marks the path as a directory, so the library picks the file name inside
        // it.
        BaseDownloadTask task = FileDownloader.getImpl().create(netZipUrl)
                .setForceReDownload(true)//是否强制下载
                .setPath(MyApplication.getApplication().getExternalCacheDir() + "/" + WEB_RES_DOWNLOAD_PATH_NAME, true)
                .setListener(new FileDownloadListener() {
                    @Override
                    protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {

                    }

                    @Override
                    protected void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {

                    }

                    @Override
                    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {

                    }

                    @Override
                    protected void blockComplete(BaseDownloadTask task) {

                    }

                    @Override
                    protected void retry(BaseDownloadTask task, Throwable ex, int retryingTimes, int soFarBytes) {

                    }

                    @Override
                    protected void completed(BaseDownloadTask task) {

                        File directoryFile = new File(MyApplication.getApplication().getExternalCacheDir() + "/" + WEB_RES_PATH_NAME);
                        // The old tree is removed first so that files left out of the new package
                        // do not stay behind; deleteDirectory also removes local/web itself, which
                        // is why mkdirs follows.
                        deleteDirectory(directoryFile.getAbsolutePath());

                        if (!directoryFile.exists()) {
                            directoryFile.mkdirs();
                        }

                        String path = task.getTargetFilePath();

                        // Unpacks the file at the task's target path into local/web; the zip
                        // itself stays in the download folder.
                        ZipArchive zipArchive = new ZipArchive();

                        //解压缩
                        zipArchive.unzip(path,
                                MyApplication.getApplication().getExternalCacheDir() + "/" + WEB_RES_PATH_NAME, "");
                    }

                    @Override
                    protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {

                    }

                    @Override
                    protected void error(BaseDownloadTask task, Throwable e) {

                    }

                    @Override
                    protected void warn(BaseDownloadTask task) {

                    }
                });

        task.start();


    }

    /**
     * Chooses single-file or recursive deletion by checking the path; a missing path prints a
     * message and returns false.
     */
    public static boolean delete(String filePath) {
        File file = new File(filePath);
        if (!file.exists()) {
            System.out.println("\u5220\u9664\u6587\u4ef6\u5931\u8d25\uff1a" + filePath + "\u6587\u4ef6\u4e0d\u5b58\u5728");
            return false;
        } else {
            if (file.isFile()) { // 判断是否是文件
                return deleteOne(filePath); // 删除单个文件
            } else {
                return deleteDirectory(filePath); // 删除目录
            }
        }
    }

    /**
     * 删除单个文件
     */
    private static boolean deleteOne(String fileName) {
        // Returns false for a directory or a missing path, and otherwise returns the result of
        // File.delete.
        File file = new File(fileName);
        if (file.isFile() && file.exists()) { // 如果文件路径所对应的文件存在，并且是一个文件，则直接删除
            return file.delete();
        } else {
            return false;
        }
    }

    /**
     * 删除目录
     */
    public static boolean deleteDirectory(String dir) {
        // 如果dir不以文件分隔符结尾，自动添加文件分隔符
        if (!dir.endsWith(File.separator)) {
            dir = dir + File.separator;
        }
        File dirFile = new File(dir);
        // 如果dir对于的文件不存在，或者不是一个目录，则退出
        if (!dirFile.exists() || !dirFile.isDirectory()) {
            return false;
        }
        boolean flag = true;
        // 删除文件夹下所有的文件
        File[] files = dirFile.listFiles();
        // listFiles returns null on an I/O error or when the path is not a directory; that counts
        // as a failed delete.
        if (files == null) {
            return false;
        }
        // Depth-first: each subdirectory is emptied and removed before the loop moves on, and the
        // first failure stops the walk, leaving the remaining entries and this directory in place.
        for (int i = 0; i < files.length; i++) {

            if (files[i].isFile()) { // 删除子文件
                flag = deleteOne(files[i].getAbsolutePath());
                if (!flag) { // 如果删除失败，返回
                    break;
                }
            } else { // 删除文件夹
                flag = deleteDirectory(files[i].getAbsolutePath());
                if (!flag) {
                    break;
                }
            }
        }
        // The directory itself is deleted only once all its entries are gone, because File.delete
        // fails on a non-empty directory.
        if (!flag) {
            return false;
        }
        // 删除当前目录
        if (dirFile.delete()) {
            System.out.println("\u5220\u9664\u76ee\u5f55" + dir + "\u6210\u529f\uff01");
            return true;
        } else {
            System.out.println("\u5220\u9664\u76ee\u5f55" + dir + "\u5931\u8d25\uff01");
            return false;
        }
    }

    /**
     * 从本地读取web资源版本
     */
    public static String readVersionFromFilePath() {

        File directoryFile = new File(MyApplication.getApplication().getExternalCacheDir() + "/" + WEB_RES_PATH_NAME);

        String fileName = "version.json";
        String path = MyApplication.getApplication().getExternalCacheDir() + "/" + WEB_RES_PATH_NAME + "/h5/static" + "/" + fileName;
        File currentFile = new File(path);

        if (currentFile.exists()) {
            try {
                FileInputStream fin = new FileInputStream(path);
                // The whole file is read into one buffer sized by available() and decoded as UTF-8
                // JSON.
                int length = fin.available();
                byte[] buffer = new byte[length];
                fin.read(buffer);
                fin.close();

                String text = new String(buffer, StandardCharsets.UTF_8);
                JSONObject jsonObject = new JSONObject(text);
                // getString throws when h5Version is absent; the catch below turns that, and any
                // I/O or parse error, into a null return.
                String version = jsonObject.getString("h5Version");

                return version;

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return null;
    }

}
