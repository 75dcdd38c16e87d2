/*
 * Draws Google Maps cluster markers as photo thumbnails: a lone picture gets its image in a padded
 * frame, and a group of two or more gets one picture with the cluster size passed as icon text.
 * With both onBefore hooks empty, markers are added with the default icon; once the library
 * reports a marker rendered, Glide fetches the image and the matching IconGenerator turns it into
 * the marker's new icon. The generators and their image views are shared by every load, so filling
 * the view and calling makeIcon must stay in one callback.
 */
package com.renbero.other;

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

import com.bumptech.glide.Glide;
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

public class PictureMapRenderer extends DefaultClusterRenderer<PictureInfo> {
    private Context mContext;
    private ImageView mImageView;
    private ImageView mClusterImageView;
    private IconGenerator mIconGenerator;
    private IconGenerator mClusterIconGenerator;
    private int mDimension;
    public PictureMapRenderer(Context context, GoogleMap map, ClusterManager<PictureInfo> clusterManager) {
        // The application context is used for the base renderer, inflation and Glide, so Glide
        // requests follow the application's lifecycle rather than a screen's.
        super(context.getApplicationContext(), map, clusterManager);
        mContext = context.getApplicationContext();
        mIconGenerator = new IconGenerator(mContext);
        mClusterIconGenerator = new IconGenerator(mContext);
        View view = LayoutInflater.from(mContext).inflate(R.layout.view_picture_map_profile, null);
        mClusterIconGenerator.setContentView(view);
        mClusterImageView = view.findViewById(R.id.image);

        mImageView = new ImageView(mContext);
        mDimension = (int) mContext.getResources().getDimension(R.dimen.picture_map_profile);
        // The item view is a bare ImageView fixed to the picture_map_profile dimension in pixels
        // on both sides, padded equally all round.
        mImageView.setLayoutParams(new ViewGroup.LayoutParams(mDimension, mDimension));
        int padding = (int) mContext.getResources().getDimension(R.dimen.picture_map_profile_padding);
        mImageView.setPadding(padding, padding, padding, padding);
        mIconGenerator.setContentView(mImageView);
    }

    @Override
    protected void onBeforeClusterItemRendered(PictureInfo person, MarkerOptions markerOptions) {
    }

    @Override
    protected void onClusterItemRendered(PictureInfo clusterItem, Marker marker) {
        // The marker already exists here, so options are passed as null and the loaded icon goes
        // straight onto the marker.
        loadItemIcon(clusterItem, null, marker);
    }

    private void loadItemIcon(PictureInfo clusterItem, final MarkerOptions markerOptions, final Marker marker) {
        Glide.with(mContext)
                .asBitmap()
                .load(clusterItem.getFile().getUrl())
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        try {
                            // A recycled bitmap cannot be drawn, so it is skipped and the marker
                            // keeps its current icon.
                            if (!resource.isRecycled()) {
                                mImageView.setImageBitmap(resource);
                                BitmapDescriptor icon = BitmapDescriptorFactory.fromBitmap(mIconGenerator.makeIcon());
                                if (markerOptions != null) {
                                    // This branch runs only for callers passing options; the calls
                                    // in this class pass null, so the marker branch applies.
                                    markerOptions.icon(icon).title("");
                                } else     if (marker != null) {
                                    marker.setIcon(icon);
                                    marker.setTitle("");
                                }
                            }
                        }catch (Exception e){
                            // Any exception while building or applying the icon is only logged;
                            // the marker keeps whatever icon it had.
                            Log.e("mapdebug","glide--error--2222---"+e.getMessage());
                        }
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });
    }

    @Override
    protected void onBeforeClusterRendered(Cluster<PictureInfo> cluster, MarkerOptions markerOptions) {
    }

    @Override
    protected void onClusterRendered(Cluster<PictureInfo> cluster, Marker marker) {
        loadClusterIcon(cluster, null, marker);
    }


    private void loadClusterIcon(final Cluster<PictureInfo> cluster, final MarkerOptions markerOptions,
                                 final Marker marker) {
        String url = null;
        // Takes the first non-empty URL; if none is non-empty, url keeps the last item's value,
        // e.g. items with "" then null leave null, and an empty cluster leaves null.
        for(PictureInfo info : cluster.getItems()){
            url = info.getFile().getUrl();
            if(!TextUtils.isEmpty(url))break;
        }

        // Only onResourceReady changes the marker, so a failed load, such as one with a null URL,
        // leaves its current icon.
        Glide.with(mContext)
                .asBitmap()
                .load(url)
                .thumbnail(0.1f)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        try{

                            if (!resource.isRecycled()) {
                                mClusterImageView.setImageBitmap(resource);
                                // The cluster size is passed to makeIcon as the icon text, e.g.
                                // "7" for a cluster of seven pictures.
                                BitmapDescriptor icon = BitmapDescriptorFactory.fromBitmap(mClusterIconGenerator.makeIcon(String.valueOf(cluster.getSize())));
                                if (markerOptions != null) {
                                    markerOptions.icon(icon);
                                } else if (marker != null) {
                                    marker.setIcon(icon);
                                }
                            }
                        }catch (Exception e){
                            Log.e("mapdebug","glide--error--"+e.getMessage());
                        }
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }
                });
    }

    @Override
    protected boolean shouldRenderAsCluster(Cluster<PictureInfo> cluster) {
        // Two or more pictures form a cluster marker; a cluster of one is drawn as a single item.
        return cluster.getSize() > 1;
    }

    @Override
    protected void onClusterItemUpdated(PictureInfo clusterItem, Marker marker) {
    }

    @Override
    protected void onClusterUpdated(Cluster<PictureInfo> cluster, Marker marker) {
    }
}
