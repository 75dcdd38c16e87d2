/*
 * Shows gallery groups in a RecyclerView with two row kinds: a create-group tile for entries
 * flagged as add mode type, and a group card with name, file count, a four-column cover grid and
 * edit and delete icons. getItemViewType picks the row kind from that flag, and onCreateViewHolder
 * and onBindViewHolder inflate and fill the matching holder. switchModel moves between normal and
 * edit mode by removing or reinserting the create tile at index 0, then rebinds every row. The
 * click listeners check the mode when tapped, so only edit mode passes delete and edit taps to
 * AdapterListener, and only normal mode passes card taps. Tapping the create tile posts a
 * CreateGroupEvent on the default EventBus.
 */
package com.renbero.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renbero.R;
import com.renbero.bean.CoverFile;
import com.renbero.bean.GalleryGroup;
import com.renbero.common.BaseRecyclerViewCallback;
import com.renbero.common.OnSingleClickListener;
import com.renbero.event.CreateGroupEvent;
import com.renbero.util.CommonUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class GalleryGroupInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type values returned by getItemViewType: 1 for a group card, 2 for the create-group
     * tile.
     */
    private static int VIEW_TYPE_1 = 1;
    private static int VIEW_TYPE_2 = 2;

    public static final int MODEL_NORMAL = 0;
    public static final int MODEL_EDIT = 1;

    /**
     * Current mode. It starts at MODEL_NORMAL without inserting a create tile, so the tile appears
     * only if the supplied list already holds one, or after switchModel returns from edit mode.
     */
    private int mModel = MODEL_NORMAL;

    private List<GalleryGroup> mGalleryGroupList;

    private Context mContext;
    private AdapterListener mAdapterListener;


    public GalleryGroupInfoAdapter(Context context, List<GalleryGroup> albumGroups) {
        mGalleryGroupList = new ArrayList<>();
        mContext = context;

        setGroupList(albumGroups);
    }

    /**
     * Keeps the given list by reference rather than copying it, so the removals and insertion done
     * by switchModel also change the caller's list. A null argument keeps the previous list, and
     * the view is not notified.
     */
    public void setGroupList(List<GalleryGroup> albumGroups) {
        if (albumGroups != null) {
            mGalleryGroupList = albumGroups;
        }
    }

    public void setAdapterListener(AdapterListener adapterListener) {
        mAdapterListener = adapterListener;
    }

    /**
     * Going to edit removes every add mode entry. Going back also removes any that are left, then
     * inserts one fresh entry at index 0, so normal mode ends with a single create tile at the top
     * even if the list held duplicates.
     */
    public void switchModel() {

        if (mModel == MODEL_NORMAL) {

            Iterator<GalleryGroup> iterator = mGalleryGroupList.iterator();

            while (iterator.hasNext()) {
                GalleryGroup galleryGroup = iterator.next();

                if (galleryGroup.isAddModeType()) {
                    iterator.remove();
                }
            }

            mModel = MODEL_EDIT;
        } else {

            Iterator<GalleryGroup> iterator = mGalleryGroupList.iterator();

            while (iterator.hasNext()) {
                GalleryGroup galleryGroup = iterator.next();

                if (galleryGroup.isAddModeType()) {
                    iterator.remove();
                }
            }

            // The placeholder group carries only the add mode flag; its other fields are never
            // read when it is bound.
            GalleryGroup galleryGroup = new GalleryGroup();
            galleryGroup.setAddModeType(true);
            mGalleryGroupList.add(0, galleryGroup);

            mModel = MODEL_NORMAL;
        }

        // A full refresh is needed because rows shift by one and every card's icon visibility and
        // click behaviour depend on the mode.
        notifyDataSetChanged();
    }

    public boolean isInEditModel() {
        return mModel == MODEL_EDIT;
    }

    public boolean isInNormalModel() {
        return mModel == MODEL_NORMAL;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {

        // Any view type other than VIEW_TYPE_1 gets the create tile layout.
        if (viewType == VIEW_TYPE_1) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_gallery_group_info, viewGroup, false);
            ViewHolder viewHolder = new ViewHolder(view);

            return viewHolder;
        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_gallery_group_add, viewGroup, false);
            AddViewHolder viewHolder = new AddViewHolder(view);

            return viewHolder;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {

        // The position is read once here and captured by every listener below, so a click reports
        // the index the row had when it was bound.
        final int adapterPosition = viewHolder.getAdapterPosition();
        final GalleryGroup galleryGroup = mGalleryGroupList.get(adapterPosition);

        // getItemViewType tests the same flag, which keeps the cast to AddViewHolder or ViewHolder
        // matched to the holder that was created.
        if (galleryGroup.isAddModeType()) {
            AddViewHolder addViewHolder = (AddViewHolder) viewHolder;
            addViewHolder.itemView.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void doOnClick(View view) {
                    EventBus.getDefault().post(new CreateGroupEvent());
                }
            });

            // The tile image has a separate Chinese-language variant, chosen again on each bind.
            if (CommonUtil.isChineseLanguage()) {
                addViewHolder.addImageView.setImageResource(R.mipmap.create_group_bg_cn);
            } else {
                addViewHolder.addImageView.setImageResource(R.mipmap.create_group_bg);
            }

        } else {
            // 有封面就隐藏默认图片
            ViewHolder realViewHolder = (ViewHolder) viewHolder;

            // The default placeholder layout is hidden as soon as one cover file exists; a null or
            // empty cover list shows it.
            if (galleryGroup.getCoverFiles() != null && galleryGroup.getCoverFiles().size() > 0){
                realViewHolder.constraintLayout.setVisibility(View.GONE);
            } else {
                realViewHolder.constraintLayout.setVisibility(View.VISIBLE);
            }

            realViewHolder.photoNameTv.setText(galleryGroup.getAlbumGroupName());
            realViewHolder.photoNumbTv.setText(galleryGroup.getFileCount() + "");

            // Album types 0, 2 and 3 never show the edit or delete icons, even in edit mode; every
            // other type shows them only in edit mode.
            if (galleryGroup.getAlbumType() == 0 || galleryGroup.getAlbumType() == 3 || galleryGroup.getAlbumType() == 2) {
                realViewHolder.deleteImg.setVisibility(View.GONE);
                realViewHolder.editImg.setVisibility(View.GONE);
            } else {
                realViewHolder.deleteImg.setVisibility(isInEditModel() ? View.VISIBLE : View.GONE);
                realViewHolder.editImg.setVisibility(isInEditModel() ? View.VISIBLE : View.GONE);
            }

            // Listeners are attached whatever the icon visibility; the mode check inside decides
            // whether the callback fires.
            realViewHolder.deleteImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isInEditModel() && mAdapterListener != null){
                        mAdapterListener.onDeleteClick(adapterPosition, galleryGroup);
                    }
                }
            });

            realViewHolder.editImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isInEditModel() && mAdapterListener != null){
                        mAdapterListener.onEditClick(adapterPosition, galleryGroup);
                    }
                }
            });

            realViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isInNormalModel() && mAdapterListener != null){
                        mAdapterListener.onItemClick(adapterPosition, galleryGroup);
                    }
                }
            });

            // A null cover list counts as zero, which hides the nested grid instead of building an
            // adapter for it.
            int subItemTotal = galleryGroup.getCoverFiles() != null ? galleryGroup.getCoverFiles().size() : 0;

            if (subItemTotal == 0) {
                realViewHolder.recyclerView.setVisibility(View.GONE);
            } else {
                realViewHolder.recyclerView.setVisibility(View.VISIBLE);
                GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext,4);
                realViewHolder.recyclerView.setLayoutManager(gridLayoutManager);
                if (galleryGroup.getCoverFiles() == null) {
                    galleryGroup.setCoverFiles(new ArrayList<CoverFile>());
                }
                // A new four-column grid and nested adapter are built on each bind. A tap on any
                // cover is forwarded as a tap on the whole group, again only in normal mode.
                GroupImageDetailAdapter groupImageDetailAdapter = new GroupImageDetailAdapter(mContext, galleryGroup.getCoverFiles());
                groupImageDetailAdapter.setClickListener(new BaseRecyclerViewCallback() {
                    @Override
                    public void onItemClick(int position) {
                        if (isInNormalModel() && mAdapterListener != null){
                            mAdapterListener.onItemClick(adapterPosition, galleryGroup);
                        }
                    }
                });
                realViewHolder.recyclerView.setAdapter(groupImageDetailAdapter);
            }

            // 编辑状态
            Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.blink);

            if (realViewHolder.deleteImg.getVisibility() == View.VISIBLE) {
                realViewHolder.deleteImg.startAnimation(animation);
            }

            if (realViewHolder.editImg.getVisibility() == View.VISIBLE) {
                realViewHolder.editImg.startAnimation(animation);
            }

            realViewHolder.photoNumbTv.setText(galleryGroup.getFileCount() + "");
        }
    }

    @Override
    public int getItemCount() {
        return mGalleryGroupList.size();
    }


    @Override
    public int getItemViewType(int position) {
        GalleryGroup galleryGroup = mGalleryGroupList.get(position);

        if (galleryGroup.isAddModeType()) {
            return VIEW_TYPE_2;
        } else {
            return VIEW_TYPE_1;
        }
    }

    /**
     * Holds the card's views, looked up once from item_gallery_group_info; constraintLayout is the
     * default placeholder shown when there are no covers.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private View itemView;
        private ImageView editImg;
        private ImageView deleteImg;
        private TextView photoNameTv;
        private TextView photoNumbTv;
        private RecyclerView recyclerView;
        private ConstraintLayout constraintLayout;

        public ViewHolder(View itemView) {
            super(itemView);

            this.itemView = itemView;

            editImg = itemView.findViewById(R.id.edit_img);
            deleteImg = itemView.findViewById(R.id.delete_img);
            photoNameTv = itemView.findViewById(R.id.photo_name_tv);
            photoNumbTv = itemView.findViewById(R.id.photo_numb_tv);
            recyclerView = itemView.findViewById(R.id.detail_img_recycler_view);
            constraintLayout = itemView.findViewById(R.id.default_img_cl);
        }
    }

    /**
     * Holder for the create-group tile; only its image changes on bind.
     */
    public class AddViewHolder extends RecyclerView.ViewHolder {

        private View itemView;

        private ImageView addImageView;


        public AddViewHolder(View itemView) {
            super(itemView);

            this.itemView = itemView;

            addImageView = itemView.findViewById(R.id.add_img);
        }
    }


    /**
     * Implemented by the host to react to card actions; each call gets the position the row had at
     * bind time and the group object.
     */
    public interface AdapterListener {

        void onDeleteClick(int position, GalleryGroup galleryGroup);

        void onEditClick(int position, GalleryGroup galleryGroup);

        void onItemClick(int position, GalleryGroup galleryGroup);

    }

}
