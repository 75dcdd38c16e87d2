/*
 * Two-type RecyclerView adapter: category rows hold a name and an icon, and gallery rows hold a
 * nested list with an indicator. It reports zero items and tags each position as a category row,
 * and onBindViewHolder leaves holders untouched.
 */
package com.renbero.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renbero.R;

public class GalleryCategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder.
     */
    public static int ITEM_CATEGORY = 0;
    public static int ITEM_CONTENT = 1;

    private Context mContext;

    @Override
    public int getItemViewType(int position) {
        return ITEM_CATEGORY;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Any type other than ITEM_CATEGORY gets a gallery holder.
        if (i == ITEM_CATEGORY) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_gallery_category_catalog, viewGroup, false);
            return new CategoryItemHolder(view);
        } else {

            View view = LayoutInflater.from(mContext).inflate(R.layout.item_gallery_category_gallery, viewGroup, false);
            return new GalleryItemHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {

    }

    @Override
    public int getItemCount() {
        return 0;
    }


    /**
     * Looks up its name and icon views once, at creation.
     */
    public static class CategoryItemHolder extends RecyclerView.ViewHolder {

        TextView catalogName;
        ImageView catalogIcon;

        public CategoryItemHolder(View itemView) {
            super(itemView);

            catalogName = itemView.findViewById(R.id.category_catalog_name);
            catalogIcon = itemView.findViewById(R.id.category_catalog_icon);
        }
    }

    /**
     * Holds a nested RecyclerView for the row's topics, plus an indicator view inside its own
     * layout.
     */
    public static class GalleryItemHolder extends RecyclerView.ViewHolder {

        RecyclerView recyclerView;
        View indicatorLayout;
        View indicatorView;

        public GalleryItemHolder(View itemView) {
            super(itemView);

            recyclerView = itemView.findViewById(R.id.topic_recyclerview);
            indicatorLayout = itemView.findViewById(R.id.indicator_layout);
            indicatorView = itemView.findViewById(R.id.indicator_view);
        }
    }
}
