/*
 * Lists photo categories, each row showing its name with a "#" prefix above a four-column grid.
 * The grid is filled by the adapter stored on that category's data object. Rows have no click
 * handling and no expand state. The list is kept by reference, so the caller must notify the
 * adapter after changing it.
 */
package com.renbero.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbero.R;
import com.renbero.bean.PhotoCategoryRespData;
import com.renbero.util.CommonUtil;

import java.util.List;

/**
 * 图片分类信息列表的适配器
 */
public class PhotoCategoryItemInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  private List<PhotoCategoryRespData> mCategoryInfoList;
  private Context mContext;

  public PhotoCategoryItemInfoAdapter(Context context, List<PhotoCategoryRespData> list) {
    mContext = context;
    this.mCategoryInfoList = list;
  }


  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    // Inflating against the parent keeps the item root's layout_* attributes.
    return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_photo_category_info, parent, false));
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    ViewHolder viewHolder = (ViewHolder) holder;
    PhotoCategoryRespData itemData = mCategoryInfoList.get(position);
    boolean isChinese = CommonUtil.isChineseLanguage();
    String categoryNameChinese = itemData.getCategoryName();
    // For example, a category named "Nature" is shown as "#Nature".
    viewHolder.categoryNameTv.setText("#" + categoryNameChinese);
    // A new manager is made per bind because a LayoutManager can belong to only one RecyclerView
    // at a time.
    final RecyclerView.LayoutManager layoutManager =  new GridLayoutManager(mContext, 4);
    viewHolder.detailImgRecyclerView.setLayoutManager(layoutManager);
    // The nested adapter comes from the category item, so the grid contents follow the data rather
    // than the recycled row.
    viewHolder.detailImgRecyclerView.setAdapter(mCategoryInfoList.get(position).getAdapter());
  }

  @Override
  public int getItemCount() {
    return mCategoryInfoList.size();
  }

  static class ViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.category_name_tv)
    TextView categoryNameTv;
    @BindView(R.id.detail_img_recycler_view)
    RecyclerView detailImgRecyclerView;

    /**
     * Butter Knife assigns both fields here, before any bind reads them.
     */
    ViewHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
    }
  }
}
