package com.renbero.bdmap;

import android.content.Context;
import android.util.Log;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.model.LatLng;
import com.google.maps.android.clustering.ClusterItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * Clusters items on the Baidu map by their distance on screen at the current zoom, the way
 * android-maps-utils' ClusterManager does on Google maps: going through the items in order, an
 * item not yet taken starts a cluster and takes every item within MAX_DISTANCE_DP (on a
 * Web-Mercator map 256 dp * 2^zoom wide) in both directions; an item that two clusters could take
 * stays with the nearer start. Items are reclustered when the zoom changes. The map's marker
 * clicks come here and go to the cluster listener (two or more items) or the item listener.
 * Register it as the map's OnMapStatusChangeListener and OnMarkerClickListener.
 * An item's position is its ClusterItem position, read as Baidu coordinates (the same numbers, as
 * PictureInfo.getBaiduPosition gives them).
 */
public class BdClusterManager<T extends ClusterItem> implements BaiduMap.OnMapStatusChangeListener, BaiduMap.OnMarkerClickListener {
    private static final String TAG = "BdClusterManager";
    /**
     * Half the side of the square around a cluster's first item, in dp on screen.
     */
    public static final double MAX_DISTANCE_DP = 50;
    private static final double TILE_DP = 256;
    private static final double MAX_LAT = 85.05112878;
    /**
     * Zoom used while the map can't tell its own.
     */
    private static final float FALLBACK_ZOOM = 12f;

    private final Context mContext;
    private final BaiduMap mMap;
    private final List<T> mItems = new ArrayList<>();
    private List<Cluster<T>> mClusters = new ArrayList<>();
    private float mClusteredZoom = Float.NaN;
    private Renderer<T> mRenderer;
    private OnClusterClickListener<T> mClusterClickListener;
    private OnClusterItemClickListener<T> mClusterItemClickListener;

    public BdClusterManager(Context context, BaiduMap map) {
        mContext = context;
        mMap = map;
    }

    public void addItem(T item) {
        if (item != null) {
            mItems.add(item);
        }
    }

    public void addItems(Collection<T> items) {
        if (items == null) {
            return;
        }
        for (T item : items) {
            addItem(item);
        }
    }

    public void clearItems() {
        mItems.clear();
    }

    public List<T> getItems() {
        return new ArrayList<>(mItems);
    }

    /**
     * The clusters of the last cluster() call.
     */
    public List<Cluster<T>> getClusters() {
        return new ArrayList<>(mClusters);
    }

    /**
     * Clusters the items at the map's current zoom and hands the result to the renderer, if one
     * is set (setRenderer draws the latest result).
     */
    public void cluster() {
        float zoom = currentZoom();
        mClusters = cluster(mItems, zoom);
        mClusteredZoom = zoom;
        if (mRenderer != null) {
            mRenderer.onClustersChanged(getClusters());
        }
    }

    /**
     * The clustering rule on its own: the clusters the items form at this zoom.
     */
    public static <T extends ClusterItem> List<Cluster<T>> cluster(List<T> items, float zoom) {
        List<Cluster<T>> results = new ArrayList<>();
        double worldDp = TILE_DP * Math.pow(2, zoom);
        int n = items.size();
        double[] xs = new double[n];
        double[] ys = new double[n];
        for (int i = 0; i < n; i++) {
            LatLng p = positionOf(items.get(i));
            xs[i] = mercatorX(p.longitude) * worldDp;
            ys[i] = mercatorY(p.latitude) * worldDp;
        }
        Map<T, Double> distanceToCluster = new IdentityHashMap<>();
        Map<T, Cluster<T>> itemToCluster = new IdentityHashMap<>();
        Map<T, Boolean> visited = new IdentityHashMap<>();
        for (int i = 0; i < n; i++) {
            T candidate = items.get(i);
            if (visited.containsKey(candidate)) {
                continue;
            }
            Cluster<T> cluster = new Cluster<>(positionOf(candidate));
            results.add(cluster);
            for (int j = 0; j < n; j++) {
                T other = items.get(j);
                double dx = Math.abs(xs[j] - xs[i]);
                // the map wraps around at the date line
                dx = Math.min(dx, worldDp - dx);
                double dy = Math.abs(ys[j] - ys[i]);
                if (dx > MAX_DISTANCE_DP || dy > MAX_DISTANCE_DP) {
                    continue;
                }
                double distance = dx * dx + dy * dy;
                Double existing = distanceToCluster.get(other);
                if (existing != null) {
                    if (existing <= distance) {
                        // nearer to the cluster it is in already
                        continue;
                    }
                    itemToCluster.get(other).remove(other);
                }
                distanceToCluster.put(other, distance);
                cluster.add(other);
                itemToCluster.put(other, cluster);
                visited.put(other, Boolean.TRUE);
            }
        }
        // a cluster whose items all went to nearer clusters is dropped
        List<Cluster<T>> nonEmpty = new ArrayList<>();
        for (Cluster<T> cluster : results) {
            if (cluster.getSize() > 0) {
                nonEmpty.add(cluster);
            }
        }
        return nonEmpty;
    }

    static <T extends ClusterItem> LatLng positionOf(T item) {
        com.google.android.gms.maps.model.LatLng p = item.getPosition();
        return new LatLng(p.latitude, p.longitude);
    }

    private static double mercatorX(double longitude) {
        return (longitude + 180.0) / 360.0;
    }

    private static double mercatorY(double latitude) {
        double lat = Math.max(-MAX_LAT, Math.min(MAX_LAT, latitude));
        double sin = Math.sin(Math.toRadians(lat));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    private float currentZoom() {
        try {
            MapStatus status = mMap == null ? null : mMap.getMapStatus();
            if (status != null && !Float.isNaN(status.zoom)) {
                return status.zoom;
            }
        } catch (RuntimeException e) {
            Log.w(TAG, "map status unavailable: " + e.getMessage());
        }
        return FALLBACK_ZOOM;
    }

    /**
     * Sets the renderer and draws the current clusters with it.
     */
    public void setRenderer(Renderer<T> renderer) {
        if (mRenderer != null && mRenderer != renderer) {
            mRenderer.onClustersChanged(new ArrayList<Cluster<T>>());
        }
        mRenderer = renderer;
        if (mRenderer != null) {
            cluster();
        }
    }

    public void setOnClusterClickListener(OnClusterClickListener<T> listener) {
        mClusterClickListener = listener;
    }

    public void setOnClusterItemClickListener(OnClusterItemClickListener<T> listener) {
        mClusterItemClickListener = listener;
    }

    // ---- map listeners ----

    public void onMapStatusChangeStart(MapStatus status) {
    }

    public void onMapStatusChangeStart(MapStatus status, int reason) {
    }

    public void onMapStatusChange(MapStatus status) {
    }

    /**
     * A zoom change reclusters; a move at the same zoom keeps the clusters.
     */
    public void onMapStatusChangeFinish(MapStatus status) {
        if (status == null) {
            return;
        }
        if (Float.isNaN(mClusteredZoom) || Math.abs(status.zoom - mClusteredZoom) > 0.001f) {
            cluster();
        }
    }

    /**
     * A marker of a cluster of two or more goes to the cluster listener, a single item's marker
     * to the item listener; their answer says whether the click was used. Other markers are left
     * to the map.
     */
    public boolean onMarkerClick(Marker marker) {
        if (mRenderer == null) {
            return false;
        }
        Cluster<T> cluster = mRenderer.getCluster(marker);
        if (cluster == null) {
            return false;
        }
        if (cluster.getSize() > 1) {
            return mClusterClickListener != null && mClusterClickListener.onClusterClick(cluster);
        }
        T item = cluster.getItems().iterator().next();
        return mClusterItemClickListener != null && mClusterItemClickListener.onClusterItemClick(item);
    }

    /**
     * Draws the clusters on the map and tells which cluster a marker stands for.
     */
    public interface Renderer<T> {
        void onClustersChanged(List<Cluster<T>> clusters);

        Cluster<T> getCluster(Marker marker);
    }

    public interface OnClusterClickListener<T> {
        boolean onClusterClick(Cluster<T> cluster);
    }

    public interface OnClusterItemClickListener<T> {
        boolean onClusterItemClick(T item);
    }
}
