/*
 * Shows sub-categories as square tiles, four per row, each with a cover image, name and file
 * count. onCreateViewHolder inflates the item layout, and Butter Knife fills the ViewHolder fields
 * in its constructor. onBindViewHolder sizes the image from the window width and fills the views
 * from the bean at that position. A tap on the item area passes that bean to the listener from
 * setItemClickListener, and nothing happens while none is set. The list is kept by reference, so
 * the caller must notify the adapter after changing it.
 */
package com.renbero.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbero.R;
import com.renbero.bean.PhotoCategoryRespData;
import com.renbero.common.DensityUtil;
import com.renbero.util.CommonUtil;
import com.renbero.util.ImageLoadUtil;

import java.util.List;

/**
 *
 * 类说明:子分类详情item适配器
 */
public class PhotoCategoryDetailItemInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  private Context mContext;
  /**
   * Stored as given; count and binds read it directly.
   */
  private List<PhotoCategoryRespData.SubCategoriesBean> mCategoryInfoList;
  /**
   * Optional; read when a tap happens, so it may be set after binding.
   */
  private ItemClickListener mItemClickListener;

  public PhotoCategoryDetailItemInfoAdapter(Context context, List<PhotoCategoryRespData.SubCategoriesBean> categoryInfoList) {
    this.mContext = context;
    mCategoryInfoList = categoryInfoList;
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    // Inflating against the parent keeps the item root's layout_* attributes.
    View view = LayoutInflater.from(mContext).inflate(R.layout.item_photo_category_detail, parent, false);
    return new ViewHolder(view);
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    ViewHolder viewHolder = (ViewHolder) holder;
    final PhotoCategoryRespData.SubCategoriesBean itemData = mCategoryInfoList.get(position);
    int px = CommonUtil.getDimensionPx(mContext, R.dimen.cm_dp_5);
    // 每行4个正方形图片
    RelativeLayout.LayoutParams itemLayoutParams = (RelativeLayout.LayoutParams) viewHolder.img.getLayoutParams();
    // Subtracts eight 5dp gaps and splits the rest in four with integer division; for example, a
    // 1080 px window with 5dp at 15 px gives (1080 - 120) / 4 = 240 px.
    itemLayoutParams.width = (DensityUtil.getWindowWidth() - px * 8) / 4;
    itemLayoutParams.height = itemLayoutParams.width;
    boolean isChinese = CommonUtil.isChineseLanguage();
    String name = itemData.getCategoryName();
    viewHolder.groupName.setText(name);
    // Concatenation passes a String, so the String overload of setText shows the count itself.
    viewHolder.groupImageCount.setText(itemData.getFileCount() + "");
    // Loads the cover only when both the cover and its URL are present; otherwise the image is
    // cleared so a recycled tile shows no stale picture.
    if (itemData.getCoverFile() != null && itemData.getCoverFile().getUrl() != null) {
      ImageLoadUtil.loadImage(mContext, itemData.getCoverFile().getUrl(), viewHolder.img);
    } else {
      viewHolder.img.setImageDrawable(null);
    }

    // Captures the final bean, so a tap reports the item bound here.
    viewHolder.categoryItem.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (mItemClickListener != null)
          mItemClickListener.onItemClick(itemData);
      }
    });
  }


  @Override
  public int getItemCount() {
    return mCategoryInfoList.size();
  }

  /**
   点击回调
   */
  public interface ItemClickListener {
    /**
     * Receives the sub-category bean of the tapped tile.
     */
    void onItemClick(PhotoCategoryRespData.SubCategoriesBean category);
  }

  public ItemClickListener getItemClickListener() {
    return mItemClickListener;
  }

  public void setItemClickListener(ItemClickListener itemClickListener) {
    mItemClickListener = itemClickListener;
  }


  /**
   * Package-private, non-final fields let the generated binding class assign and clear them.
   */
  static class ViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.group_name)
    TextView groupName;
    @BindView(R.id.group_image_count)
    TextView groupImageCount;
    @BindView(R.id.category_item)
    RelativeLayout categoryItem;

    ViewHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
    }
  }
}
