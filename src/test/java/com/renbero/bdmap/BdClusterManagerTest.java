/*
 * Tests map clustering of pictures. BdClusterManager.cluster groups pictures by their on-screen
 * distance at a given zoom, and a manager attached to a BaiduMap draws markers through
 * BdPictureMapRenderer. Static calls check which pictures merge at a low zoom, that they split at
 * a high one, and where a picture between two others goes. On a map the manager is both the status
 * listener, so a zoom change reclusters, and the marker click listener. A tap goes to the cluster
 * or item listener, and false is returned for a marker the manager no longer holds.
 */
package com.renbero.bdmap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.TextureMapView;
import com.renbero.base.MyApplication;
import com.renbero.bean.PictureInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Photos on the map: pictures cluster by their distance on screen at the map's zoom, and a
 * marker tap goes to the cluster or the picture listener.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class BdClusterManagerTest {

    /**
     * Coordinates are set as strings, the form PictureInfo takes them in.
     */
    private static PictureInfo picture(double lat, double lon) {
        PictureInfo info = new PictureInfo();
        info.setLatitude(String.valueOf(lat));
        info.setLongitude(String.valueOf(lon));
        return info;
    }

    /**
     * Longitude span of a distance in dp on screen at a zoom (Web Mercator, 256 dp * 2^zoom).
     */
    private static double dpToLon(double dp, float zoom) {
        // At zoom 10 the world is 256 * 1024 = 262,144 dp wide for 360 degrees, so 45 dp spans
        // about 0.0618 degrees and 80 dp about 0.1099.
        return dp / (256 * Math.pow(2, zoom)) * 360;
    }

    @Test
    public void picturesCloseOnScreenFormOneClusterAndSplitWhenZoomedIn() {
        PictureInfo a = picture(30.2750, 120.0224);
        PictureInfo b = picture(30.2760, 120.0234); // about 140 m from a
        PictureInfo far = picture(39.9150, 116.4040);
        List<PictureInfo> items = Arrays.asList(a, b, far);

        // At zoom 6 the 140 m between a and b is far under a marker's size on screen, so they
        // share a cluster while far stays apart; clusters follow the order of their first items.
        List<Cluster<PictureInfo>> atCountryZoom = BdClusterManager.cluster(items, 6f);
        assertEquals(2, atCountryZoom.size());
        assertEquals(Arrays.asList(a, b), new ArrayList<>(atCountryZoom.get(0).getItems()));
        assertEquals(Arrays.asList(far), new ArrayList<>(atCountryZoom.get(1).getItems()));
        // A cluster sits at its first picture's position, not at an average.
        assertEquals(a.getBaiduPosition(), atCountryZoom.get(0).getPosition());

        // At zoom 18 a longitude step of 0.001 degrees spans about 186 dp, so each picture is its
        // own cluster.
        assertEquals(3, BdClusterManager.cluster(items, 18f).size());
    }

    @Test
    public void aPictureTwoClustersCouldTakeStaysWithTheNearerOne() {
        float zoom = 10f;
        PictureInfo a = picture(10, 100);
        PictureInfo b = picture(10, 100 + dpToLon(45, zoom)); // 45 dp from a
        PictureInfo c = picture(10, 100 + dpToLon(80, zoom)); // 35 dp from b, 80 from a

        // b is 45 dp from a and 35 from c; the result keeps a alone and puts b with c, its nearer
        // neighbour.
        List<Cluster<PictureInfo>> clusters = BdClusterManager.cluster(Arrays.asList(a, b, c), zoom);
        assertEquals(2, clusters.size());
        assertEquals(Arrays.asList(a), new ArrayList<>(clusters.get(0).getItems()));
        assertEquals(Arrays.asList(b, c), new ArrayList<>(clusters.get(1).getItems()));
    }

    @Test
    public void markersFollowTheZoomAndTapsReachTheListeners() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The map comes from a view built on a plain activity, and zoom 6 is set before the
        // manager reads it.
        BaiduMap map = new TextureMapView(activity, null).getMap();
        map.setMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().zoom(6f).build()));

        BdClusterManager<PictureInfo> manager = new BdClusterManager<>(activity, map);
        // Registering the manager for status changes lets a later zoom change recluster without a
        // call to cluster.
        map.setOnMapStatusChangeListener(manager);
        map.setOnMarkerClickListener(manager);
        PictureInfo a = picture(30.2750, 120.0224);
        PictureInfo b = picture(30.2760, 120.0234);
        PictureInfo far = picture(39.9150, 116.4040);
        manager.addItems(Arrays.asList(a, b, far));
        BdPictureMapRenderer renderer = new BdPictureMapRenderer(activity, map, manager);
        // Setting the renderer draws the current clusters at once: the a–b cluster and far, hence
        // two markers.
        manager.setRenderer(renderer);
        assertEquals(2, renderer.getMarkers().size());

        final List<Object> clicked = new ArrayList<>();
        manager.setOnClusterClickListener(cluster -> {
            clicked.add(cluster);
            return true;
        });
        manager.setOnClusterItemClickListener(item -> {
            clicked.add(item);
            return true;
        });
        for (Marker marker : renderer.getMarkers().keySet()) {
            // Each marker's tap is handled, so onMarkerClick returns true for both.
            assertTrue(manager.onMarkerClick(marker));
        }
        assertEquals(2, clicked.size());
        boolean sawCluster = false;
        boolean sawFar = false;
        for (Object o : clicked) {
            if (o instanceof Cluster) {
                // The cluster marker reached the cluster listener with its two pictures, and the
                // single marker reached the item listener with far itself.
                sawCluster = ((Cluster<?>) o).getSize() == 2;
            } else {
                sawFar = o == far;
            }
        }
        assertTrue(sawCluster);
        assertTrue(sawFar);

        // zooming in reclusters through the map's status listener
        map.setMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().zoom(18f).build()));
        assertEquals(3, renderer.getMarkers().size());
        assertEquals(3, manager.getClusters().size());

        // With no items, a recluster leaves no markers drawn.
        manager.clearItems();
        manager.cluster();
        assertTrue(renderer.getMarkers().isEmpty());
    }

    @Test
    public void aMarkerOfAnotherLayerIsLeftToTheMap() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BaiduMap map = new TextureMapView(activity, null).getMap();
        BdClusterManager<PictureInfo> manager = new BdClusterManager<>(activity, map);
        BdPictureMapRenderer renderer = new BdPictureMapRenderer(activity, map, manager);
        // The item is added before a renderer is set; setRenderer then draws it as one cluster of
        // size 1.
        manager.addItem(picture(30.2750, 120.0224));
        manager.setRenderer(renderer);
        Marker marker = renderer.getMarkers().keySet().iterator().next();
        assertEquals(1, renderer.getCluster(marker).getSize());

        // Reclustering redraws and removes the earlier marker.
        manager.cluster();
        // the marker of the earlier drawing is gone and no longer belongs to a cluster
        assertTrue(marker.isRemoved());
        // Returning false leaves the tap to the map's other handlers.
        assertFalse(manager.onMarkerClick(marker));
    }
}
