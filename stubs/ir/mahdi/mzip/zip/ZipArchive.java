// Stand-in for Mzip-Android (ir.mahdi.mzip.zip): unzips an archive into a folder through java.util.zip.
package ir.mahdi.mzip.zip;

import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class ZipArchive {
    private static final String TAG = "ZipArchive";

    /**
     * Extracts every entry of {@code targetZipFilePath} under {@code destinationFolderPath}, making
     * folders as needed and replacing files of the same name. An entry whose path would land
     * outside the destination folder ("../", absolute paths) is skipped. Encrypted archives can't
     * be read (java.util.zip has no decryption), so a non-empty {@code password} is not used and
     * such an archive fails like any unreadable one: the failure is logged, not thrown.
     */
    public static void unzip(String targetZipFilePath, String destinationFolderPath, String password) {
        File destDir = new File(destinationFolderPath);
        try {
            String destCanonical = destDir.getCanonicalPath() + File.separator;
            if (!destDir.isDirectory() && !destDir.mkdirs()) {
                throw new IOException("cannot create " + destDir);
            }
            byte[] buffer = new byte[8192];
            try (ZipInputStream zis = new ZipInputStream(new FileInputStream(targetZipFilePath))) {
                ZipEntry entry;
                while ((entry = zis.getNextEntry()) != null) {
                    File out = new File(destDir, entry.getName());
                    String outCanonical = out.getCanonicalPath();
                    if (!(outCanonical + (entry.isDirectory() ? File.separator : "")).startsWith(destCanonical)) {
                        Log.w(TAG, "skipping entry outside the destination: " + entry.getName());
                        continue;
                    }
                    if (entry.isDirectory()) {
                        out.mkdirs();
                        continue;
                    }
                    File parent = out.getParentFile();
                    if (parent != null && !parent.isDirectory()) {
                        parent.mkdirs();
                    }
                    try (OutputStream os = new FileOutputStream(out)) {
                        copy(zis, os, buffer);
                    }
                }
            }
        } catch (IOException e) {
            Log.e(TAG, "unzip failed: " + targetZipFilePath, e);
        }
    }

    private static void copy(InputStream in, OutputStream out, byte[] buffer) throws IOException {
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
    }
}
