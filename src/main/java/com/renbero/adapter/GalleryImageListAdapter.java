/*
 * Displays pictures and videos as a grid of previews that can be opened in normal mode or
 * multi-selected in edit mode. Selection state lives in each PictureInfo's isSelect field, so
 * switchSelectAll, resetAllUnselected, getSelectedImages and getSelectCount all scan the current
 * list, and onBindViewHolder shows it in the checkbox. A long press in normal mode enters edit
 * mode and selects the pressed item. After that, taps toggle selection up to MAX_ACTION_NUMB
 * items, and each change is reported through AdapterListener.onSelectClick and followed by a full
 * rebind. setDataList, addDataList and clearDataList change the list without notifying, so callers
 * refresh the view themselves.
 */
package com.renbero.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.renbero.R;
import com.renbero.bean.PictureInfo;

import java.util.ArrayList;
import java.util.List;

public class GalleryImageListAdapter extends RecyclerView.Adapter<GalleryImageListAdapter.ViewHolder> {

    /**
     * Cap on selected items: once 9 are selected, a tap on an unselected item is refused with a
     * toast.
     */
    public static final int MAX_ACTION_NUMB = 9;

    public static final int MODEL_NORMAL = 0;
    public static final int MODEL_EDIT = 1;

    private int mModel = MODEL_NORMAL;

    private List<PictureInfo> mPictureInfoList;

    private Context mContext;
    private AdapterListener mAdapterListener;


    public GalleryImageListAdapter(Context context, List<PictureInfo> pictureInfos) {
        mPictureInfoList = new ArrayList<>();
        mContext = context;

        setDataList(pictureInfos);
    }

    /**
     * Stores the given list by reference, so later addDataList and clearDataList calls modify the
     * caller's list; null keeps the current one.
     */
    public void setDataList(List<PictureInfo> pictureInfos) {
        if (pictureInfos != null) {
            mPictureInfoList = pictureInfos;
        }
    }

    public void addDataList(List<PictureInfo> pictureInfos) {
        if (pictureInfos != null) {
            mPictureInfoList.addAll(pictureInfos);
        }
    }

    public void clearDataList() {
        mPictureInfoList.clear();
    }

    /**
     * Returns the live list, not a copy.
     */
    public List<PictureInfo> getPictureInfoList() {
        return mPictureInfoList;
    }

    public void setAdapterListener(AdapterListener adapterListener) {
        mAdapterListener = adapterListener;
    }

    /**
     * Toggles the mode without touching selections, so items selected before leaving edit mode are
     * still selected on return unless resetAllUnselected is called.
     */
    public void switchModel() {
        if (mModel == MODEL_NORMAL) {
            mModel = MODEL_EDIT;
        } else {
            mModel = MODEL_NORMAL;
        }

        notifyDataSetChanged();
    }

    public void switchToNormalModel() {
        mModel = MODEL_NORMAL;
        notifyDataSetChanged();
    }

    /**
     * Sets every item to the given state; unlike a tap, it does not apply MAX_ACTION_NUMB.
     */
    public void switchSelectAll(boolean selectAll) {
        for (PictureInfo pictureInfo : mPictureInfoList) {
            pictureInfo.isSelect = selectAll;
        }

        notifyDataSetChanged();
    }

    public void resetAllUnselected() {
        for (PictureInfo pictureInfo : mPictureInfoList) {
            pictureInfo.isSelect = false;
        }

        notifyDataSetChanged();
    }

    /**
     * Collects the selected items into a new list in list order; the result is empty when nothing
     * is selected.
     */
    public List<PictureInfo> getSelectedImages() {

        List<PictureInfo> selectedImages = new ArrayList<>();

        for (PictureInfo pictureInfo : mPictureInfoList) {
            if (pictureInfo.isSelect) {
                selectedImages.add(pictureInfo);
            }
        }

        return selectedImages;
    }

    public int getSelectCount() {

        int selectedCount = 0;

        for (PictureInfo pictureInfo : mPictureInfoList) {
            if (pictureInfo.isSelect) {
                selectedCount ++;
            }
        }

        return selectedCount;
    }

    public boolean isInEditModel() {
        return mModel == MODEL_EDIT;
    }

    public boolean isInNormalModel() {
        return mModel == MODEL_NORMAL;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_gallery_image_list, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(view);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder viewHolder, final int position) {

        final PictureInfo pictureInfo = mPictureInfoList.get(position);

        // 视频文件显示播放图标
        if ("mp4".equals(pictureInfo.getFile().getExt()) || "MP4".equals(pictureInfo.getFile().getExt())) {
            // Only the exact extensions mp4 and MP4 show the play icon; apart from that icon, both
            // branches load the preview the same way.
            viewHolder.videoPlayImg.setVisibility(View.VISIBLE);

            // An empty or null URL loads the bundled default image. Otherwise Glide first shows a
            // thumbnail at 0.33 of the full size while the full image loads.
            if (TextUtils.isEmpty(pictureInfo.getFile().getUrl())) {
                Glide.with(mContext).load(R.drawable.ic_default_image).into(viewHolder.previewImage);
            } else {
                Glide.with(mContext).load(pictureInfo.getFile().getUrl())
                        .thumbnail(.33f)
                        .into(viewHolder.previewImage);
            }
        } else {
            viewHolder.videoPlayImg.setVisibility(View.GONE);
            if (TextUtils.isEmpty(pictureInfo.getFile().getUrl())) {
                Glide.with(mContext).load(R.drawable.ic_default_image).into(viewHolder.previewImage);
            } else {
                Glide.with(mContext).load(pictureInfo.getFile().getUrl())
                        .thumbnail(.33f)
                        .into(viewHolder.previewImage);
            }
        }

        // 编辑状态
        viewHolder.checkBox.setVisibility(isInEditModel() ? View.VISIBLE : View.GONE);
        // The checkbox only mirrors isSelect; the item listeners change the selection, and the new
        // state appears after notifyDataSetChanged rebinds the row.
        viewHolder.checkBox.setChecked(pictureInfo.isSelect);
        viewHolder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            }
        });

        // A long press acts only in normal mode: it switches to edit mode, selects the pressed
        // item and returns true to consume the event. In edit mode it returns false and leaves the
        // event unconsumed.
        viewHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {

                if (isInNormalModel()) {
                    mModel = MODEL_EDIT;
                    pictureInfo.isSelect = true;
                    if (mAdapterListener != null) {
                        // position is the one captured when this row was bound.
                        mAdapterListener.onSelectClick(position, pictureInfo);
                    }

                    notifyDataSetChanged();
                    return true;
                }

                return false;
            }
        });

        // In normal mode a tap opens the item through onItemClick; in edit mode it toggles the
        // item's selection.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (isInNormalModel()) {
                    if (mAdapterListener != null){
                        mAdapterListener.onItemClick(position, pictureInfo);

                    }
                    return;
                }

                // Counted before any change. With 8 selected, a tap selects a ninth; with 9
                // selected, a tap on an unselected item only shows the toast.
                int selectCount = getSelectCount();

                // 已选中的，可以取消
                if (pictureInfo.isSelect) {
                    // Deselecting is allowed whatever the current count.
                    pictureInfo.isSelect = false;

                    if (mAdapterListener != null){
                        mAdapterListener.onSelectClick(position, pictureInfo);
                    }

                    notifyDataSetChanged();
                    return;
                }


                // 未选中的，受最大数量限制
                if (selectCount < MAX_ACTION_NUMB) {

                    pictureInfo.isSelect = true;
                    if (mAdapterListener != null){
                        mAdapterListener.onSelectClick(position, pictureInfo);
                    }

                    notifyDataSetChanged();
                    return;
                }

                Toast.makeText(mContext, R.string.action_exceed_max_pic, Toast.LENGTH_SHORT).show();

            }
        });
    }

    @Override
    public int getItemCount() {

        return mPictureInfoList.size();
    }

    /**
     * Views are looked up once from item_gallery_image_list.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private View itemView;
        private ImageView previewImage;
        private CheckBox checkBox;
        private ImageView videoPlayImg;

        public ViewHolder(View itemView) {
            super(itemView);

            this.itemView = itemView;

            previewImage = itemView.findViewById(R.id.preview_image);
            checkBox = itemView.findViewById(R.id.checkbox);
            videoPlayImg = itemView.findViewById(R.id.video_play_img);
        }
    }


    /**
     * The positions passed are those the rows had when the listeners were set during bind.
     */
    public interface AdapterListener {

        void onItemClick(int position, PictureInfo pictureInfo);

        void onSelectClick(int position, PictureInfo pictureInfo);
    }

}
