/*
 * Draws Google Maps cluster markers as photo thumbnails using one IconGenerator whose content is a
 * padded ImageView with a count TextView over it. Each marker starts with the
 * business_gallery_icon placeholder from the onBefore hooks, and every before, rendered and
 * updated hook calls a loader that applies a cached icon or starts a Glide request. Single-picture
 * icons are cached by URL; cluster icons are rebuilt each time because their text is the cluster
 * size. All loads share one image view and generator, so filling the view and calling makeIcon
 * stay together in one callback.
 */
package com.renbero.other;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.renbero.R;
import com.renbero.bean.PictureInfo;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;
import com.google.maps.android.ui.IconGenerator;

import java.util.HashMap;
import java.util.Map;

public class PictureMapRendererBF extends DefaultClusterRenderer<PictureInfo> {
    private Context mContext;
    private ImageView mImageView;
    private IconGenerator mIconGenerator;
    private int mDimension;

    /**
     * Keyed by image URL only, so all items sharing a URL reuse one icon; entries are added on
     * each successful item load and not removed here, and a null URL is a valid key.
     */
    private Map<String, BitmapDescriptor> iconCache = new HashMap<>();

    public PictureMapRendererBF(Context context, GoogleMap map, ClusterManager<PictureInfo> clusterManager) {
        super(context.getApplicationContext(), map, clusterManager);
        mContext = context.getApplicationContext();
        mIconGenerator = new IconGenerator(mContext);

        mImageView = new ImageView(mContext);
        mDimension = (int) mContext.getResources().getDimension(R.dimen.picture_map_profile);
        mImageView.setLayoutParams(new ViewGroup.LayoutParams(mDimension, mDimension));
        int padding = (int) mContext.getResources().getDimension(R.dimen.picture_map_profile_padding);
        mImageView.setPadding(padding, padding, padding, padding);
        FrameLayout content = new FrameLayout(mContext);
        content.addView(mImageView);
        TextView countView = new TextView(mContext);
        // IconGenerator.setContentView looks up a TextView with the library's amu_text id, so this
        // view receives the text given to makeIcon: empty for items, the count for clusters.
        countView.setId(com.google.maps.android.R.id.amu_text);
        content.addView(countView);
        mIconGenerator.setContentView(content);
    }


    @Override
    protected void onBeforeClusterItemRendered(PictureInfo person, MarkerOptions markerOptions) {
        // The placeholder is on the options before the marker is added, so it shows until a loaded
        // icon replaces it.
        markerOptions.icon(BitmapDescriptorFactory.fromResource(R.mipmap.business_gallery_icon));
        // Changes to options only count before the marker is added: a cache hit applies at once,
        // while a later Glide result changes just the options, leaving the visible update to
        // onClusterItemRendered.
        loadMarkerIconAsync(person, markerOptions, null);
    }

    @Override
    protected void onClusterItemRendered(PictureInfo clusterItem, Marker marker) {
        loadMarkerIconAsync(clusterItem, null, marker);
    }
    @Override
    protected void onClusterItemUpdated(PictureInfo clusterItem, Marker marker) {
        // An updated item goes through the same load, which returns from iconCache when its URL
        // has loaded before.
        loadMarkerIconAsync(clusterItem, null, marker);

    }

    @Override
    protected void onBeforeClusterRendered(Cluster<PictureInfo> cluster, MarkerOptions markerOptions) {
        markerOptions.icon(BitmapDescriptorFactory.fromResource(R.mipmap.business_gallery_icon));
        loadClusterIconAsync(cluster, markerOptions, null);
    }

    @Override
    protected void onClusterRendered(Cluster<PictureInfo> cluster, Marker marker) {
        loadClusterIconAsync(cluster, null, marker);
    }

    @Override
    protected void onClusterUpdated(Cluster<PictureInfo> cluster, Marker marker) {
        loadClusterIconAsync(cluster, null, marker);
    }

    // 异步加载item的图标
    private void loadMarkerIconAsync(final PictureInfo clusterItem, final MarkerOptions markerOptions, final Marker marker) {
        String imageUrl = clusterItem.getFile().getUrl();

        // 检查缓存中是否有相同图标
        if (iconCache.containsKey(imageUrl)) {
            BitmapDescriptor icon = iconCache.get(imageUrl);
            if (markerOptions != null) {
                markerOptions.icon(icon);
            } else if (marker != null) {
                marker.setIcon(icon);
                marker.showInfoWindow();  // 更新后显示信息窗口
            }
            return;  // 如果命中缓存，直接返回
        }

        RequestBuilder<Bitmap> builder = Glide.with(mContext)
                .asBitmap()
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        builder.load(imageUrl)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        mImageView.setImageBitmap(resource);
                        // makeIcon("") clears any count text left by an earlier cluster icon,
                        // since both share the same TextView.
                        BitmapDescriptor icon = BitmapDescriptorFactory.fromBitmap(mIconGenerator.makeIcon(""));

                        // 将生成的图标存入缓存
                        iconCache.put(imageUrl, icon);

                        if (markerOptions != null) {
                            markerOptions.icon(icon);
                        } else if (marker != null) {
                            marker.setIcon(icon);
                            // showInfoWindow opens this marker's info window; the map shows one at
                            // a time, so the last updated marker's window is the one left open.
                            marker.showInfoWindow();
                        }
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) { }
                });
    }

    // 异步加载 cluster 的图标
    private void loadClusterIconAsync(final Cluster<PictureInfo> cluster, final MarkerOptions markerOptions,
                                      final Marker marker) {
        String url = null;
        // Takes the first non-null, non-empty URL; otherwise url keeps the last item's value, and
        // an empty item list leaves null.
        for (PictureInfo info : cluster.getItems()) {
            url = info.getFile().getUrl();
            if (url != null && !url.isEmpty()) break;
        }

        RequestBuilder<Bitmap> builder = Glide.with(mContext)
                .asBitmap()
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        builder.load(url)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        mImageView.setImageBitmap(resource);
                        // The cluster size becomes the count text, e.g. "12" for twelve pictures,
                        // drawn by the same view used for item icons.
                        BitmapDescriptor icon = BitmapDescriptorFactory.fromBitmap(mIconGenerator.makeIcon(String.valueOf(cluster.getSize())));
                        if (markerOptions != null) {
                            markerOptions.icon(icon);
                        } else if (marker != null) {
                            marker.setIcon(icon);
                            marker.showInfoWindow();
                        }
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) { }
                });
    }

    @Override
    protected boolean shouldRenderAsCluster(Cluster<PictureInfo> cluster) {
        // A cluster of two or more pictures draws as one cluster marker; a single picture gets its
        // own marker.
        return cluster.getSize() > 1;
    }
}
