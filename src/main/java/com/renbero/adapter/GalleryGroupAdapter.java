/*
 * RecyclerView adapter for gallery groups with two modes: in normal mode tapping a row opens it,
 * and in edit mode delete and edit buttons appear, blink and report clicks instead. switchModel
 * flips the mode and redraws every row, and each bind recomputes button visibility, the cover
 * image and the video badge from the GalleryGroup. Clicks go out through AdapterListener with the
 * position and group captured at bind time.
 */
package com.renbero.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.renbero.R;
import com.renbero.bean.GalleryGroup;
import com.renbero.util.CommonUtil;

import java.util.ArrayList;
import java.util.List;

public class GalleryGroupAdapter extends RecyclerView.Adapter<GalleryGroupAdapter.ViewHolder> {

    private Context mContext;

    public static final int MODEL_NORMAL = 0;
    public static final int MODEL_EDIT = 1;
    /**
     * Starts in normal mode; only switchModel changes it.
     */
    private int mModel = MODEL_NORMAL;

    /**
     * Never null: it starts empty and setGroupList ignores null.
     */
    private List<GalleryGroup> mGalleryGroupList = new ArrayList<>();

    private AdapterListener mAdapterListener;


    public GalleryGroupAdapter(Context context, List<GalleryGroup> galleryGroupList) {
        mContext = context;

        setGroupList(galleryGroupList);
    }

    /**
     * Swaps in the caller's list by reference, and a null argument keeps the current list. It does
     * not notify, so callers must trigger the redraw themselves.
     */
    public void setGroupList(List<GalleryGroup> galleryGroupList) {
        if (galleryGroupList != null) {
            mGalleryGroupList = galleryGroupList;
        }
    }

    public void setAdapterListener(AdapterListener listener) {
        mAdapterListener = listener;
    }

    /**
     * Toggles between the two modes and redraws all rows, so button visibility and click gating
     * follow the new mode.
     */
    public void switchModel() {
        if (mModel == MODEL_NORMAL) {
            mModel = MODEL_EDIT;
        } else {
            mModel = MODEL_NORMAL;
        }

        notifyDataSetChanged();
    }

    public boolean isInEditModel(){
        return mModel == MODEL_EDIT;
    }

    public boolean isInNormalModel() {
        return mModel == MODEL_NORMAL;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflating against the parent keeps the layout_ attributes of the item's root view.
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_gallery_group, viewGroup, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        // Position read from the holder and captured by the click listeners below; each rebind
        // replaces those listeners.
        int position = viewHolder.getAdapterPosition();

        GalleryGroup galleryGroup = mGalleryGroupList.get(position);

        // Clips the cover to the preview layout's outline, so the image follows its background
        // shape.
        viewHolder.previewLayout.setClipToOutline(true);
        // A cover needs a file with a non-empty URL; otherwise the default image is loaded.
        if (galleryGroup.getCoverFile() != null
                && galleryGroup.getCoverFile().getFile() != null
                && !TextUtils.isEmpty(galleryGroup.getCoverFile().getFile().getUrl())) {

            // A thumbnail at 0.33 of the full size is shown while the full image loads.
            Glide.with(mContext)
                    .load(galleryGroup.getCoverFile().getFile().getUrl())
                    .thumbnail(0.33f)
                    .into(viewHolder.previewImage);
        } else {
            Glide.with(mContext)
                    .load(R.drawable.ic_default_image)
                    .into(viewHolder.previewImage);
        }

        if (CommonUtil.isChineseLanguage() && !TextUtils.isEmpty(galleryGroup.getAlbumGroupName())) {
            viewHolder.groupName.setText(galleryGroup.getAlbumGroupName());
        } else {
            viewHolder.groupName.setText(galleryGroup.getAlbumGroupName());
        }

        viewHolder.imageCount.setText(galleryGroup.getFileCount() + "");

        // Album types 0, 2 and 3 never show delete or edit; any other type, e.g. 1, shows them
        // only in edit mode.
        if (galleryGroup.getAlbumType() == 0 || galleryGroup.getAlbumType() == 3 || galleryGroup.getAlbumType() == 2) {
            viewHolder.groupDelete.setVisibility(View.GONE);
            viewHolder.groupEdit.setVisibility( View.GONE );
        } else {
            viewHolder.groupDelete.setVisibility(mModel == MODEL_NORMAL ? View.GONE : View.VISIBLE);
            viewHolder.groupEdit.setVisibility( mModel == MODEL_NORMAL ? View.GONE : View.VISIBLE);
        }
        // The favorite mark appears only on type 3 albums.
        viewHolder.groupFavorite.setVisibility(galleryGroup.getAlbumType() == 3 ? View.VISIBLE : View.GONE);

        // Delete and edit clicks pass through only in edit mode, while row clicks pass only in
        // normal mode, so one tap never triggers both.
        viewHolder.groupDelete.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isInEditModel()) {
                    if (mAdapterListener != null) {
                        mAdapterListener.onDeleteClick(position, galleryGroup);
                    }
                }
            }
        });

        viewHolder.groupEdit.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isInEditModel()) {
                    if (mAdapterListener != null) {
                        mAdapterListener.onEditClick(position, galleryGroup);
                    }
                }
            }
        });

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isInNormalModel()) {
                    if (mAdapterListener != null) {
                        mAdapterListener.onItemClick(position, galleryGroup);
                    }
                }
            }
        });

        // 判断是否为视频
        if ("mp4".equals(galleryGroup.getCoverExt()) || "MP4".equals(galleryGroup.getCoverExt())) {
            // The match is case-sensitive to exactly mp4 or MP4; an extension such as Mp4 shows no
            // play badge.
            viewHolder.videoPlayImg.setVisibility(View.VISIBLE);
        } else {
            viewHolder.videoPlayImg.setVisibility(View.GONE);
        }

        // Blink starts only on buttons made visible above, so this must run after the visibility
        // updates; in normal mode no button blinks.
        Animation blinkAnimation = AnimationUtils.loadAnimation(mContext, R.anim.blink);
        if (viewHolder.groupDelete.getVisibility() == View.VISIBLE) {
            viewHolder.groupDelete.startAnimation(blinkAnimation);
        }

        if (viewHolder.groupEdit.getVisibility() == View.VISIBLE) {
            viewHolder.groupEdit.startAnimation(blinkAnimation);
        }
    }

    @Override
    public int getItemCount() {
        return mGalleryGroupList.size();
    }

    /**
     * Caches the row's views once per holder, so binding does no view lookups.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private View itemView;
        private View previewLayout;
        private ImageView previewImage;
        private ImageView groupDelete;
        private ImageView groupFavorite;
        private ImageView groupEdit;
        private TextView groupName;
        private TextView imageCount;
        private ImageView videoPlayImg;

        public ViewHolder(View itemView) {
            super(itemView);

            this.itemView = itemView;
            previewLayout = itemView.findViewById(R.id.preview_image_layout);
            previewImage = itemView.findViewById(R.id.preview_image);
            groupDelete = itemView.findViewById(R.id.group_delete);
            groupFavorite = itemView.findViewById( R.id.group_favorite);
            groupEdit = itemView.findViewById(R.id.group_edit);
            groupName = itemView.findViewById(R.id.group_name);
            imageCount = itemView.findViewById(R.id.group_image_count);
            videoPlayImg = itemView.findViewById( R.id.video_play_img);
        }
    }

    /**
     * Callbacks get the bound position and group; onItemClick fires only in normal mode, and the
     * other two fire only in edit mode.
     */
    public interface AdapterListener {
        void onItemClick(int position, GalleryGroup group);
        void onDeleteClick(int position, GalleryGroup group);
        void onEditClick(int position, GalleryGroup group);
    }
}
