/*
 * Getter-only interface exposing a holder's text views, layouts, RecyclerView and plain View, so
 * binding code can fill any implementing holder without knowing its concrete class.
 */
package com.renbero.intf;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public interface ShopListHolderInf {
    TextView getShopCompanyTv();
    LinearLayout getShopCountryLl();
    TextView getShopCountryTv();
    TextView getShopEnterTv();
    RecyclerView getShopGoodsRecyclerView();
    RelativeLayout getShopItemContentRl();
    View getShopItemLine();
    TextView getShopAttentionTv();
    LinearLayout getShopActionBtnLl();
}
