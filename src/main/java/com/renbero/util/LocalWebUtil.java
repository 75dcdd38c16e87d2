package com.renbero.util;

import android.net.Uri;
import android.text.TextUtils;

import com.renbero.base.MyApplication;

import java.io.File;

/**
 * Serves the app's H5 pages from the offline bundle WebResUtil downloads and unzips into
 * externalCache/local/web (the bundle root is its h5 folder: h5/index.html, h5/static/version.json).
 * A page of the H5 host, e.g. https://h5.app.example/pages/tabBar/Rank/index?x=1, maps to the
 * bundle's single-page entry with the page as its route:
 * file://.../local/web/h5/index.html#/pages/tabBar/Rank/index?x=1. Other URLs, and every URL while
 * no bundle is unzipped, stay as they are.
 */
public class LocalWebUtil {
    public static final String H5_HOST = "h5.app.example";
    public static final String BUNDLE_DIR = "h5";
    public static final String BUNDLE_ENTRY = "index.html";

    public static LocalWebPath getLocalPath(String url) {
        if (TextUtils.isEmpty(url)) {
            return new LocalWebPath(url, false);
        }
        Uri uri = Uri.parse(url);
        if (!H5_HOST.equalsIgnoreCase(uri.getHost())) {
            return new LocalWebPath(url, false);
        }
        File entry = getBundleEntry();
        if (entry == null || !entry.isFile()) {
            return new LocalWebPath(url, false);
        }
        String path = uri.getEncodedPath();
        if (TextUtils.isEmpty(path)) {
            path = "/";
        }
        String query = uri.getEncodedQuery();
        String local = Uri.fromFile(entry).toString() + "#" + path + (TextUtils.isEmpty(query) ? "" : "?" + query);
        return new LocalWebPath(local, true);
    }

    /**
     * The bundle's entry page, or null when there is no cache directory.
     */
    public static File getBundleEntry() {
        if (MyApplication.getApplication() == null || MyApplication.getApplication().getExternalCacheDir() == null) {
            return null;
        }
        File root = new File(MyApplication.getApplication().getExternalCacheDir(), WebResUtil.WEB_RES_PATH_NAME);
        return new File(new File(root, BUNDLE_DIR), BUNDLE_ENTRY);
    }

    /**
     * The URL to load, and whether it points into the offline bundle.
     */
    public static class LocalWebPath {
        private final String url;
        private final boolean local;

        public LocalWebPath(String url, boolean local) {
            this.url = url;
            this.local = local;
        }

        public String getUrl() {
            return url;
        }

        public boolean isLocal() {
            return local;
        }
    }
}
