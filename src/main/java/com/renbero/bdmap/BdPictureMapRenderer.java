package com.renbero.bdmap;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Overlay;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.maps.android.ui.IconGenerator;
import com.renbero.R;
import com.renbero.bean.PictureInfo;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * Draws the picture clusters of a BdClusterManager on the Baidu map the way other.PictureMapRenderer
 * does on Google maps: a single picture as its own image marker, a cluster of two or more as the
 * first picture's image with the count (layout view_picture_map_profile). Markers appear at once
 * with an empty image and get the picture when Glide has loaded it.
 */
public class BdPictureMapRenderer implements BdClusterManager.Renderer<PictureInfo> {
    private static final String TAG = "BdPictureMapRenderer";

    private final Context mContext;
    private final BaiduMap mMap;
    private final ImageView mImageView;
    private final ImageView mClusterImageView;
    private final IconGenerator mIconGenerator;
    private final IconGenerator mClusterIconGenerator;
    private final Map<Marker, Cluster<PictureInfo>> mMarkers = new IdentityHashMap<>();
    /**
     * Counts the redraws, so an image that arrives after a newer redraw is dropped.
     */
    private int mGeneration;

    public BdPictureMapRenderer(Context context, BaiduMap map, BdClusterManager<PictureInfo> clusterManager) {
        // The application context keeps the renderer and its Glide requests off the Activity.
        mContext = context.getApplicationContext();
        mMap = map;
        mIconGenerator = new IconGenerator(mContext);
        mClusterIconGenerator = new IconGenerator(mContext);
        View view = LayoutInflater.from(mContext).inflate(R.layout.view_picture_map_profile, null);
        mClusterIconGenerator.setContentView(view);
        mClusterImageView = view.findViewById(R.id.image);

        mImageView = new ImageView(mContext);
        int dimension = (int) mContext.getResources().getDimension(R.dimen.picture_map_profile);
        mImageView.setLayoutParams(new ViewGroup.LayoutParams(dimension, dimension));
        int padding = (int) mContext.getResources().getDimension(R.dimen.picture_map_profile_padding);
        mImageView.setPadding(padding, padding, padding, padding);
        mIconGenerator.setContentView(mImageView);
    }

    /**
     * Two or more pictures draw as a cluster; one picture always as itself.
     */
    protected boolean shouldRenderAsCluster(Cluster<PictureInfo> cluster) {
        return cluster.getSize() > 1;
    }

    @Override
    public void onClustersChanged(List<Cluster<PictureInfo>> clusters) {
        mGeneration++;
        for (Marker marker : new ArrayList<>(mMarkers.keySet())) {
            marker.remove();
        }
        mMarkers.clear();
        for (Cluster<PictureInfo> cluster : clusters) {
            boolean asCluster = shouldRenderAsCluster(cluster);
            Bitmap placeholder = asCluster ? makeClusterIcon(null, cluster.getSize()) : makeItemIcon(null);
            MarkerOptions options = new MarkerOptions()
                    .position(cluster.getPosition())
                    .icon(BitmapDescriptorFactory.fromBitmap(placeholder));
            Overlay overlay = mMap.addOverlay(options);
            if (!(overlay instanceof Marker)) {
                continue;
            }
            Marker marker = (Marker) overlay;
            mMarkers.put(marker, cluster);
            if (asCluster) {
                loadIcon(firstUrl(cluster), marker, cluster.getSize(), true);
            } else {
                loadIcon(urlOf(cluster.getItems().iterator().next()), marker, 1, false);
            }
        }
    }

    @Override
    public Cluster<PictureInfo> getCluster(Marker marker) {
        return mMarkers.get(marker);
    }

    /**
     * The markers on the map now, with the cluster each stands for.
     */
    public Map<Marker, Cluster<PictureInfo>> getMarkers() {
        return new IdentityHashMap<>(mMarkers);
    }

    private Bitmap makeItemIcon(Bitmap image) {
        mImageView.setImageBitmap(image);
        return mIconGenerator.makeIcon();
    }

    private Bitmap makeClusterIcon(Bitmap image, int size) {
        mClusterImageView.setImageBitmap(image);
        return mClusterIconGenerator.makeIcon(String.valueOf(size));
    }

    private static String urlOf(PictureInfo info) {
        return info != null && info.getFile() != null ? info.getFile().getUrl() : null;
    }

    /**
     * The first picture with an image URL.
     */
    private static String firstUrl(Cluster<PictureInfo> cluster) {
        for (PictureInfo info : cluster.getItems()) {
            String url = urlOf(info);
            if (!TextUtils.isEmpty(url)) {
                return url;
            }
        }
        return null;
    }

    private void loadIcon(String url, final Marker marker, final int size, final boolean asCluster) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        final int generation = mGeneration;
        Glide.with(mContext)
                .asBitmap()
                .load(url)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // A newer redraw removed this marker, or the bitmap is gone.
                        if (generation != mGeneration || marker.isRemoved() || resource.isRecycled()) {
                            return;
                        }
                        try {
                            Bitmap icon = asCluster ? makeClusterIcon(resource, size) : makeItemIcon(resource);
                            marker.setIcon(BitmapDescriptorFactory.fromBitmap(icon));
                        } catch (Exception e) {
                            // One bad image must not stop the map from drawing.
                            Log.e(TAG, "marker icon failed: " + e.getMessage());
                        }
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }
                });
    }
}
