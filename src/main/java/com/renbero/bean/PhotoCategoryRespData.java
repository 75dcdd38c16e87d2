/*
 * Models a category with its sub-categories, plus two fields that belong to the screen: whether
 * the row is open and the adapter that shows its sub-categories. The nested type gives each
 * sub-category a picture count and a cover file made of a URL and an extension.
 */
package com.renbero.bean;

import androidx.recyclerview.widget.RecyclerView;
import java.util.List;

/**
 * A category of the gallery's category tab with its sub-categories. expand and adapter are screen state, not part of the JSON.
 */
public class PhotoCategoryRespData {
    private String categoryId;
    private String categoryName;
    /**
     * Null when the response leaves out the list, so callers check it before counting or looping.
     */
    private List<SubCategoriesBean> subCategories;
    /**
     * Marked transient, so Java serialization and JSON mappers that honor the modifier skip it,
     * and a parsed object starts with false.
     */
    private transient boolean expand;
    /**
     * Also transient, so a parsed response holds no adapter; it stays null until a caller stores
     * one with setAdapter.
     */
    private transient RecyclerView.Adapter adapter;

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public List<SubCategoriesBean> getSubCategories() {
        return subCategories;
    }

    public void setSubCategories(List<SubCategoriesBean> subCategories) {
        this.subCategories = subCategories;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }

    public RecyclerView.Adapter getAdapter() {
        return adapter;
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
    }

    /**
     * A sub-category: its id, name, number of pictures and cover picture.
     */
    public static class SubCategoriesBean {
        private String categoryId;
        private String categoryName;
        /**
         * Defaults to 0 when absent.
         */
        private int fileCount;
        private BusinessFileBean coverFile;

        public String getCategoryId() {
            return categoryId;
        }

        public void setCategoryId(String categoryId) {
            this.categoryId = categoryId;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public int getFileCount() {
            return fileCount;
        }

        public void setFileCount(int fileCount) {
            this.fileCount = fileCount;
        }

        public BusinessFileBean getCoverFile() {
            return coverFile;
        }

        public void setCoverFile(BusinessFileBean coverFile) {
            this.coverFile = coverFile;
        }
    }
}
