/*
 * Holds the wiki overview that Gson fills from JSON: category knowledge with a parent chain and
 * sample pictures, two price lists in which each row lists its futures prices, and user
 * experiences. Most text comes as Chinese and English pairs. The getters ending in ByLanguage, and
 * getDescription as well, pass each pair through byLanguage, which asks CommonUtil at call time.
 * Only the sample picture's select flag has a setter; every other field is read-only after
 * parsing, apart from PricesDTO's header, which its constructor sets.
 */
package com.ai.renbero.bean;

import com.ai.renbero.util.CommonUtil;

import java.io.Serializable;
import java.util.List;

/**
 * A category's wiki overview (/api/ask/wikiOverview): what the category is, sample pictures,
 * reference and recent prices (each with its futures prices) and users' experiences. Names come
 * in Chinese and English; the ...ByLanguage getters pick the one for the current language.
 */
public class AiWikiSimplifyRespData implements Serializable {
    private CategoryKnowledgeDTO categoryKnowledge;
    private List<PricesDTO> referencePrices;
    private List<PricesDTO> recentPrices;
    private List<ExperiencesDTO> experiences;

    public CategoryKnowledgeDTO getCategoryKnowledge() {
        return categoryKnowledge;
    }

    public List<PricesDTO> getReferencePrices() {
        return referencePrices;
    }

    public List<PricesDTO> getRecentPrices() {
        return recentPrices;
    }

    public List<ExperiencesDTO> getExperiences() {
        return experiences;
    }

    /**
     * Returns the Chinese text when CommonUtil reports a Chinese language and the English one
     * otherwise, with no fallback: if categoryEn is null and the language is English, the getter
     * returns null even when categoryCn is set. The check runs on every call, so a language change
     * shows on the next read.
     */
    private static String byLanguage(String cn, String en) {
        return CommonUtil.isChineseLanguage() ? cn : en;
    }

    public static class CategoryKnowledgeDTO implements Serializable {
        private int categoryId;
        private String categoryCn;
        private String categoryEn;
        private String descriptionCn;
        private String descriptionEn;
        /**
         * Has the same type as this class, so a category links to its parent, which can have its
         * own parent in turn; the chain ends where parent is null.
         */
        private CategoryKnowledgeDTO parent;
        private List<SysCategoryPictureListDTO> sysCategoryPictureList;

        public int getCategoryId() {
            return categoryId;
        }

        public String getCategoryInfoByLanguage() {
            return byLanguage(categoryCn, categoryEn);
        }

        /**
         * Despite its name, picks the description for the current language, just as the
         * ...ByLanguage getters do.
         */
        public String getDescription() {
            return byLanguage(descriptionCn, descriptionEn);
        }

        public CategoryKnowledgeDTO getParent() {
            return parent;
        }

        public List<SysCategoryPictureListDTO> getSysCategoryPictureList() {
            return sysCategoryPictureList;
        }

        public static class SysCategoryPictureListDTO implements Serializable {
            private String pictureUrl;
            private String remark;
            /**
             * Local only: the sample picked in the list.
             */
            private boolean select;

            public String getPictureUrl() {
                return pictureUrl;
            }

            public String getRemark() {
                return remark;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }
        }
    }

    public static class PricesDTO implements Serializable {
        /**
         * Local only: the table's header row.
         */
        private boolean header;
        private String itemName;
        private String country;
        private String port;
        private String price;
        private String priceDate;
        /**
         * Futures prices belong to each price row rather than to the whole answer, and are null
         * when a row has none.
         */
        private List<FuturePricesDTO> futurePrices;

        /**
         * The only constructor takes the header flag, so local code builds the table's header row
         * with true; rows parsed from the answer stay false unless the answer sends a header
         * field.
         */
        public PricesDTO(boolean header) {
            this.header = header;
        }

        public boolean isHeader() {
            return header;
        }

        public String getItemName() {
            return itemName;
        }

        public String getCountry() {
            return country;
        }

        public String getPort() {
            return port;
        }

        public String getPrice() {
            return price;
        }

        public String getPriceDate() {
            return priceDate;
        }

        public List<FuturePricesDTO> getFuturePrices() {
            return futurePrices;
        }
    }

    public static class FuturePricesDTO implements Serializable {
        private String itemName;
        private String price;

        public String getItemName() {
            return itemName;
        }

        public String getPrice() {
            return price;
        }
    }

    public static class ExperiencesDTO implements Serializable {
        private String askNameCn;
        private String askNameEn;
        private String detailInfoCn;
        private String detailInfoEn;
        private String updateTime;

        public String getAskNameByLan() {
            return byLanguage(askNameCn, askNameEn);
        }

        public String getDetailInfoByLanguage() {
            return byLanguage(detailInfoCn, detailInfoEn);
        }

        public String getUpdateTime() {
            return updateTime;
        }
    }
}
