/*
 * Routes a push message by its push type, taking the type from a JSON extra payload. Every type
 * the server can send is a constant here. judgeTranslate parses the payload into MsgExtraData with
 * Gson and tests the type in a fixed order: buyer-side groups, then seller-side groups, then three
 * shipment types, then a fallback. Shipment types pass the first associated id and a tag to
 * dealShipmentMsg. Any other type outside the buyer tracing set opens the payload's URL through
 * CommonUtil.dealRoutUrl. The two private predicates widen the seller group and narrow the URL
 * fallback.
 */
package com.renbero.rong;

import android.app.PendingIntent;
import android.content.Context;
import android.text.TextUtils;

import com.renbero.bean.MsgExtraData;
import com.renbero.util.CommonUtil;
import com.google.gson.Gson;

/**
 * Holds only static members. The constants must match the server's pushType strings exactly,
 * because judgeTranslate compares them with equals and any unmatched value falls through to the
 * URL fallback.
 */
public class MyRongInterceptor {
    public static final String VERIFY_ACCOUNT_SUCCEED = "ACCOUNT_UPGRADE_SUCCESS";//推送给已注册身份认证与注册信息未补充过的用户
    public static final String RELEASE_ASK = "RELEASE_ASK";//有新的/最新的求购单
    public static final String UPDATE_ASK = "UPDATE_ASK";//求购单价格
    public static final String DEL_ASK = "DEL_ASK";//求购单物流政策过期
    public static final String SUBMIT_DICKER = "SUBMIT_DICKER";//买家完成“达成交易”操作
    public static final String BL_TELEX = "BL_TELEX";//卖家对该笔纯散订单补充提单号|海运提单电放|上传签章提单|签发电子单证|关联系统内集装箱号
    public static final String SALE_CONTRACT_UPDATE = "SALE_CONTRACT_UPDATE";
    public static final String SOLD_ASK = "SOLD_ASK";//有新的/最新的求购单被卖家抢(求购单下架)
    public static final String DEL_SPELL_CONTAINER = "DEL_SPELL_CONTAINER";//物流政策过期，整柜订单进行退款退货,求购与报价二选一
    public static final String PRICING_ENABLED_BUYER = "PRICING_ENABLED_BUYER";//买家账号初始定价政策解锁
    public static final String PRICING_ENABLED_SELLER = "PRICING_ENABLED_SELLER";//卖家账号初始定价政策解锁

    public static final String QUOTE_NEW = "QUOTE_NEW";//有新的/最新的报价行
    public static final String ACCEPT_DICKER = "ACCEPT_DICKER";//该报价行被卖家“同意交易”
    public static final String PASS_DICKER = "PASS_DICKER";//该报价行被卖家“忽略该请求”
    public static final String QUOTE_SPELL_CONTAINER = "QUOTE_SPELL_CONTAINER";//整柜订单卖家对订单进行了报价
    public static final String ACCEPT_DICKER_SPELL_CONTAINER = "ACCEPT_DICKER_SPELL_CONTAINER";// 整柜订单新的报价同意交易
    public static final String PASS_DICKER_RECOMMEND = "PASS_DICKER_RECOMMEND";//推荐的借口被忽略
    public static final String PASS_DICKER_SPELL_CONTAINER = "PASS_DICKER_SPELL_CONTAINER";//拒绝整柜订单的新的报价
    public static final String PURCHASE_DEPOSIT_PAID = "PURCHASE_DEPOSIT_PAID";//买家已将定金支付至安全账户
    public static final String PURCHASE_BALANCE_PAID = "PURCHASE_BALANCE_PAID";//买家已将尾款支付至安全账户
    public static final String CREATE_CONTRACT = "CREATE_CONTRACT";//整柜平台 通知卖家上传报关资料与补充备货单号
    public static final String WANT_ASK = "WANT_ASK";//该笔交易对之前求购单的要求
    public static final String QUESTION_SEND = "QUESTION_SEND";//买家对该笔交易的要求发布新的消息
    public static final String QUESTION_REPLY = "QUESTION_REPLY";//卖家对之前买家对要求进行回复
    public static final String DELIVER = "DELIVER";//该笔纯散订单，卖家填写发货时间并上传提单
    public static final String DELIVERY_CONTAINER = "DELIVERY_CONTAINER";//该笔单证齐全的整柜订单,卖家填写发货时间
    public static final String UNLOAD_CONTAINER = "UNLOAD_CONTAINER";//该笔单证齐全的整柜订单,卖家填写卸货时间

    public static final String CANCEL_DICKER = "CANCEL_DICKER";//卖家对求购单所持的报价行进行“撤销”操作
    public static final String CANCEL_DICKER_SPELL_CONTAINER = "CANCEL_DICKER_SPELL_CONTAINER";//整柜订单的买家取消单的全部报价
    public static final String CANCEL_QUOTE = "CANCEL_QUOTE";//卖家自己取消对某个求购单的报价
    public static final String SOLD_SPELL_CONTAINER = "SOLD_SPELL_CONTAINER";//整柜买家放弃本单比对另一个整柜订单达成了交易,求购与报价二选一
    public static final String SUBMIT_CONFIRM_SPELL_CONTAINER = "SUBMIT_CONFIRM_SPELL_CONTAINER";//收货人验货确认收货,求购与报价二选一
    public static final String RELEASE_SPELL_CONTAINER = "RELEASE_SPELL_CONTAINER";//有新的/最新的整柜集采单


    /**
     * Returns null for an empty or null extra string, or when Gson yields null, as it does for the
     * JSON text null. Malformed JSON makes fromJson throw instead. The branch order decides the
     * handling: buyer types are tested first, then seller types, then the shipment types, and only
     * what is left can reach the URL route. No path shown returns a PendingIntent, so the effect
     * of a call is only what the branches do.
     */
    public static PendingIntent judgeTranslate(final Context context, String extra, boolean showReference) {
        if (TextUtils.isEmpty(extra))
            return null;
        MsgExtraData msgExtraData = new Gson().fromJson(extra, MsgExtraData.class);
        if (null == msgExtraData)
            return null;
        // Buyer-side group. QUESTION_REPLY and PASS_DICKER_RECOMMEND are in this list but in
        // neither nested list below, so they land in the innermost else.
        if (RELEASE_ASK.equals(msgExtraData.getPushType())
                || UPDATE_ASK.equals(msgExtraData.getPushType())
                || DEL_ASK.equals(msgExtraData.getPushType())
                || SUBMIT_DICKER.equals(msgExtraData.getPushType())
                || CANCEL_DICKER.equals(msgExtraData.getPushType())
                || SOLD_ASK.equals(msgExtraData.getPushType())
                || RELEASE_SPELL_CONTAINER.equals(msgExtraData.getPushType())
                || DEL_SPELL_CONTAINER.equals(msgExtraData.getPushType())
                || SUBMIT_CONFIRM_SPELL_CONTAINER.equals(msgExtraData.getPushType())
                || SOLD_SPELL_CONTAINER.equals(msgExtraData.getPushType())
                || CANCEL_DICKER_SPELL_CONTAINER.equals(msgExtraData.getPushType())
                || QUESTION_REPLY.equals(msgExtraData.getPushType())
                || PASS_DICKER_RECOMMEND.equals(msgExtraData.getPushType())) {//通知买家
            if (RELEASE_ASK.equals(msgExtraData.getPushType())
                    || UPDATE_ASK.equals(msgExtraData.getPushType())
                    || DEL_ASK.equals(msgExtraData.getPushType())
                    || SUBMIT_DICKER.equals(msgExtraData.getPushType())
                    || SOLD_ASK.equals(msgExtraData.getPushType())
                    || CANCEL_DICKER.equals(msgExtraData.getPushType())) {
                if(msgExtraData.getAssociatedInfoList().size()==1){
                }}else if (RELEASE_SPELL_CONTAINER.equals(msgExtraData.getPushType())
                    || DEL_SPELL_CONTAINER.equals(msgExtraData.getPushType())
                    || SUBMIT_CONFIRM_SPELL_CONTAINER.equals(msgExtraData.getPushType())
                    || SOLD_SPELL_CONTAINER.equals(msgExtraData.getPushType())
                    || CANCEL_DICKER_SPELL_CONTAINER.equals(msgExtraData.getPushType())) {
                if(msgExtraData.getAssociatedInfoList().size()==1){
                }
            } else {
                if(msgExtraData.getAssociatedInfoList().size()==1){
                }
            }
        } else if (QUOTE_NEW.equals(msgExtraData.getPushType())
                || ACCEPT_DICKER.equals(msgExtraData.getPushType())
                || PASS_DICKER.equals(msgExtraData.getPushType())
                || QUOTE_SPELL_CONTAINER.equals(msgExtraData.getPushType())
                || ACCEPT_DICKER_SPELL_CONTAINER.equals(msgExtraData.getPushType())
                || PASS_DICKER_SPELL_CONTAINER.equals(msgExtraData.getPushType())
                || WANT_ASK.equals(msgExtraData.getPushType())
                || QUESTION_SEND.equals(msgExtraData.getPushType())
                || isSellerAskNotice(msgExtraData.getPushType())) {//通知卖家
            if (QUOTE_NEW.equals(msgExtraData.getPushType())
                    || ACCEPT_DICKER.equals(msgExtraData.getPushType())
                    || PASS_DICKER.equals(msgExtraData.getPushType())) {
                if(msgExtraData.getAssociatedInfoList().size()==1){
                  //报价
                }
            }else if (QUOTE_SPELL_CONTAINER.equals(msgExtraData.getPushType())
                    || ACCEPT_DICKER_SPELL_CONTAINER.equals(msgExtraData.getPushType())
                    || PASS_DICKER_SPELL_CONTAINER.equals(msgExtraData.getPushType())) {
                if(msgExtraData.getAssociatedInfoList().size()==1){
                }
            } else {
                if(msgExtraData.getAssociatedInfoList().size()==1){
                }
            }
        } else if (CREATE_CONTRACT.equals(msgExtraData.getPushType())) {
            // CREATE_CONTRACT passes tag 0, while DELIVERY_CONTAINER and UNLOAD_CONTAINER pass tag
            // 1. Each reads only the first associated entry, so the list must hold at least one
            // entry or get(0) throws. The id becomes a string by concatenation with an empty
            // string.
            dealShipmentMsg(context, msgExtraData.getAssociatedInfoList().get(0).getAssociatedId() + "", 0);
        }else if (DELIVERY_CONTAINER.equals(msgExtraData.getPushType())) {
            dealShipmentMsg(context, msgExtraData.getAssociatedInfoList().get(0).getAssociatedId() + "", 1);
        }else if (UNLOAD_CONTAINER.equals(msgExtraData.getPushType())) {
            dealShipmentMsg(context, msgExtraData.getAssociatedInfoList().get(0).getAssociatedId() + "", 1);
        }else if (!isBuyerTracingNotice(msgExtraData.getPushType())) {//对应消息中有关的业务回跳
            if (!TextUtils.isEmpty(msgExtraData.getUrl())) {
                // Only the payload's URL and param are forwarded, with null in every other
                // argument position.
                CommonUtil.dealRoutUrl(context, msgExtraData.getUrl(), null, msgExtraData.getParam(), null, null,null);
            }
        }

        return null;
    }

    /**
     * Receives the associated id as text plus a tag. Callers pass 0 for contract creation and 1
     * for container delivery or unload.
     */
    private static void dealShipmentMsg(Context context, String shipTo, int tag) {

    }

    /**
     * True for exactly three types. Because each constant is the receiver of equals, a null
     * pushType returns false rather than throwing.
     */
    private static boolean isSellerAskNotice(String pushType) {
        if (PURCHASE_DEPOSIT_PAID.equals(pushType)) {
            return true;
        }
        if (PURCHASE_BALANCE_PAID.equals(pushType)) {
            return true;
        }
        if (PRICING_ENABLED_SELLER.equals(pushType)) {
            return true;
        }
        return false;
    }

    /**
     * True for DELIVER, BL_TELEX, SALE_CONTRACT_UPDATE and PRICING_ENABLED_BUYER, and false for
     * null. judgeTranslate uses the negation, so exactly these four are kept out of the URL
     * fallback.
     */
    private static boolean isBuyerTracingNotice(String pushType) {
        if (DELIVER.equals(pushType)) {
            return true;
        }
        if (BL_TELEX.equals(pushType)) {
            return true;
        }
        if (SALE_CONTRACT_UPDATE.equals(pushType)) {
            return true;
        }
        if (PRICING_ENABLED_BUYER.equals(pushType)) {
            return true;
        }
        return false;
    }
}
