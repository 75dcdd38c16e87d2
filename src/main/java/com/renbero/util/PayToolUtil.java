/*
 * Runs Google Play Billing purchases and reports them to the server and to the app through
 * EventBus. The singleton connects one BillingClient when it is built. buyProduct looks up a
 * product and launches the purchase screen, and the result arrives in purchasesUpdatedListener;
 * queryPurchases replays owned purchases once setup has succeeded. Both paths meet in
 * handlePurchase, which first records the order remotely and, only after that stream completes,
 * consumes a one-time product or acknowledges a subscription.
 */
package com.renbero.util;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.renbero.R;
import com.renbero.base.MyApplication;
import com.renbero.event.BuySubSuccessEvent;
import com.renbero.event.BuySuccessEvent;
import com.renbero.task.RemoteTask;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.common.collect.ImmutableList;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;

public class PayToolUtil {

    private static PayToolUtil instance;

    public static synchronized PayToolUtil getInstance() {
        if (instance == null) {
            instance = new PayToolUtil();
        }
        return instance;
    }

    /**
     * Neither id contains the subscription tag, so handlePurchase treats both as one-time products
     * that get consumed.
     */
    public static final String SINGLE_ACCOUNT_PRODUCT = "10000";//单个账号
    public static final String MULTI_ACCOUNT_PRODUCT = "10001";
    /**
     * Any product id containing this text is handled as a subscription in handlePurchase.
     */
    private static final String SUB_SKU_TAG = "sub";

    private BillingClient billingClient;
    /**
     * Set only when billing setup reports OK and not cleared on disconnect; queryPurchases does
     * nothing while it is false.
     */
    private boolean mInitFinishTag;

    private PayToolUtil() {
        // Uses the application context rather than an activity; the listener field is already
        // assigned here because instance field initializers run before the constructor body,
        // whatever their place in the source.
        billingClient = BillingClient.newBuilder(MyApplication.getApplication())
                .setListener(purchasesUpdatedListener)
                .enablePendingPurchases()
                .build();
        // The connection is asynchronous; buyProduct does not wait for it, while queryPurchases
        // checks mInitFinishTag.
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                Log.e("hjm", "buy--onBillingSetupFinished");
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    mInitFinishTag = true;
                }

            }

            @Override
            public void onBillingServiceDisconnected() {
                Log.e("hjm", "buy--onBillingServiceDisconnected");
            }
        });
    }

    /**
     * Receives the results of flows launched by buyProduct; purchases are processed only for an OK
     * result with a non-null list, so cancelled or failed flows are ignored.
     */
    private PurchasesUpdatedListener purchasesUpdatedListener = new PurchasesUpdatedListener() {
        @Override
        public void onPurchasesUpdated(BillingResult billingResult, @Nullable List<Purchase> purchases) {
            Log.e("hjm", "buy--onPurchasesUpdated");
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK
                    && purchases != null) {
                for (Purchase purchase : purchases) {
                    handlePurchase(purchase, false);
                }
            }
        }
    };

    /**
     * The first product id of the purchase decides the branch, and only purchases in the PURCHASED
     * state are handled, so pending ones wait for a later update or query.
     */
    private void handlePurchase(Purchase purchase, boolean withQuery) {
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
            String sku = purchase.getProducts().get(0);
            Log.e("hjm", "sku==" + sku);
            Log.e("hjm", "originJson==" + purchase.getOriginalJson());
            // Example: id 10000 has no "sub" in it and goes here; such a purchase is sent to the
            // server again each time it is seen, until the consume succeeds.
            if (!sku.contains(SUB_SKU_TAG)) {
                //非订阅产品
                RemoteTask.createOrder(MyApplication.getApplication(), purchase.getOriginalJson(), false)
                        .subscribe(new Subscriber<Object>() {
                            // Consumption lets the same product be bought again; because it runs
                            // only after the server stream completes, an erroring stream consumes
                            // nothing, so the purchase stays owned and a later queryPurchases
                            // sends it again.
                            @Override
                            public void onCompleted() {
                                //处理消耗
                                ConsumeParams consumeParams =
                                        ConsumeParams.newBuilder()
                                                .setPurchaseToken(purchase.getPurchaseToken())
                                                .build();

                                ConsumeResponseListener listener = new ConsumeResponseListener() {
                                    @Override
                                    public void onConsumeResponse(BillingResult billingResult, String outToken) {
                                    }
                                };
                                billingClient.consumeAsync(consumeParams, listener);
                            }

                            @Override
                            public void onNext(Object object) {
                                // Posted for each item the server stream emits, which happens
                                // before onCompleted runs the consume.
                                EventBus.getDefault().post(new BuySuccessEvent());
                            }

                            @Override
                            public void onError(Throwable e) {

                            }
                        });

            } else {
                // Subscriptions that are already acknowledged are skipped, so repeated queries do
                // not resend them to the server.
                if (!purchase.isAcknowledged()) {
                    Log.e("hjm", "str==" + purchase.getOriginalJson());
                    RemoteTask.createOrder(MyApplication.getApplication(), purchase.getOriginalJson(), true)
                            .subscribe(new Subscriber<Object>() {
                                @Override
                                public void onCompleted() {
                                    // Acknowledges only after the server stream completes; if the
                                    // stream errors, the purchase stays unacknowledged and is sent
                                    // again on the next query.
                                    AcknowledgePurchaseParams acknowledgePurchaseParams =
                                            AcknowledgePurchaseParams.newBuilder()
                                                    .setPurchaseToken(purchase.getPurchaseToken())
                                                    .build();
                                    billingClient.acknowledgePurchase(acknowledgePurchaseParams, new AcknowledgePurchaseResponseListener() {
                                        @Override
                                        public void onAcknowledgePurchaseResponse(@NonNull BillingResult billingResult) {
                                        }
                                    });
                                }

                                @Override
                                public void onNext(Object object) {
                                    EventBus.getDefault().post(new BuySuccessEvent(true));
                                    // Example: "sub_1" posts 0 and "sub_2" posts 1; the test is a
                                    // substring match, so "sub_12" posts 0 as well.
                                    if (sku.contains("_1")) {
                                        EventBus.getDefault().post(new BuySubSuccessEvent(0));
                                    } else {
                                        EventBus.getDefault().post(new BuySubSuccessEvent(1));
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {

                                }
                            });
                }
            }
        }
    }


    /**
     * productId:商品ID
     * productType:类型
     * subs 订阅包 inapp 商品
     */
    public void buyProduct(final String productId, final Activity activity, String productType, final Handler handler) {
        // When the check fails it has already shown its toast, so this just returns.
        if (!isGooglePlayServicesAvailable(activity)) {
            return;
        }
        Log.e("hjm", "productId==" + productId);
        // Queries the details of this single product of the given type; the branch below compares
        // only against "subs", so any other type is bought as a one-time product.
        QueryProductDetailsParams queryProductDetailsParams = QueryProductDetailsParams.newBuilder()
                .setProductList(
                        ImmutableList.of(QueryProductDetailsParams.Product.newBuilder()
                                .setProductId(productId)
                                .setProductType(productType)
                                .build()))
                .build();

        billingClient.queryProductDetailsAsync(queryProductDetailsParams, new ProductDetailsResponseListener() {
            @Override
            public void onProductDetailsResponse(@NonNull BillingResult billingResult, @NonNull List<ProductDetails> productDetailsList) {
                try {
                    if (billingResult != null) {
                        // Response code 2 shows the Play service error toast, posted through the
                        // handler so it runs on that handler's thread; without a handler nothing
                        // is shown.
                        if (billingResult.getResponseCode() == 2) {
                            if (handler != null) {
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        Toast.makeText(activity, R.string.google_pay_service_error, Toast.LENGTH_SHORT).show();
                                    }
                                });
                            }
                        }
                    }
                } catch (Exception e) {
                }
                Log.e("hjm", "onProductDetailsResponse");
                Log.e("hjm", "billingResult" + billingResult.getResponseCode());
                // Only the first returned details entry is used; an empty list ends the purchase
                // with no feedback.
                if (productDetailsList != null && productDetailsList.size() > 0) {

                    Log.e("hjm", "size ==" + productDetailsList.size());
                    ImmutableList productDetailsParamsList = null;
                    if ("subs".equals(productType)) {
                        // Subscriptions must carry an offer token; the first offer of the product
                        // is the one purchased.
                        productDetailsParamsList =
                                ImmutableList.of(
                                        BillingFlowParams.ProductDetailsParams.newBuilder()
                                                .setProductDetails(productDetailsList.get(0))
                                                .setOfferToken(productDetailsList.get(0).getSubscriptionOfferDetails().get(0).getOfferToken())
                                                .build()
                                );
                    } else {
                        productDetailsParamsList =
                                ImmutableList.of(
                                        BillingFlowParams.ProductDetailsParams.newBuilder()
                                                // retrieve a value for "productDetails" by calling queryProductDetailsAsync()
                                                .setProductDetails(productDetailsList.get(0))
                                                .build()
                                );
                    }
                    BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                            .setProductDetailsParamsList(productDetailsParamsList)
                            .setIsOfferPersonalized(true)
                            .build();
                    // Opens the Play purchase screen over the activity; the outcome is delivered
                    // to purchasesUpdatedListener, not returned here.
                    billingClient.launchBillingFlow(activity, billingFlowParams);
                }

            }
        });
    }


    //查询已经购买的物品
    public void queryPurchases(ActionCallback actionCallback) {
        // Returns without calling actionCallback until billing setup has succeeded.
        if (!mInitFinishTag) {
            return;
        }
        // Two separate queries run, one for subscriptions and one for one-time products; each
        // replays every returned purchase through handlePurchase and then calls actionCallback
        // with its own list, so the callback fires twice, once per type.
        billingClient.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder()
                        .setProductType("subs")
                        .build(),
                new PurchasesResponseListener() {
                    @Override
                    public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> list) {
                        for (Purchase purchase : list) {
                            handlePurchase(purchase, true);
                        }
                        if (actionCallback != null) {
                            actionCallback.onCallback(ActionCallback.TYPE_QUERY_PURCHASES, list);
                        }
                    }
                }
        );
        billingClient.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder()
                        .setProductType("inapp")
                        .build(),
                new PurchasesResponseListener() {
                    @Override
                    public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> list) {
                        for (Purchase purchase : list) {
                            handlePurchase(purchase, true);
                        }
                        if (actionCallback != null) {
                            actionCallback.onCallback(ActionCallback.TYPE_QUERY_PURCHASES, list);
                        }
                    }
                }
        );
    }


    /**
     * Callback for queryPurchases; checkType is TYPE_QUERY_PURCHASES and bean is the
     * List<Purchase> from one query.
     */
    public interface ActionCallback {
        int TYPE_QUERY_PURCHASES = 0;

        void onCallback(int checkType, Object bean);
    }

    /**
     * Static, so it can be called before any purchase; any status other than SUCCESS shows the
     * Play service error toast and returns false.
     */
    public static boolean isGooglePlayServicesAvailable(Context activity) {
        GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
        int status = googleApiAvailability.isGooglePlayServicesAvailable(activity);
        if (status != ConnectionResult.SUCCESS) {
            Toast.makeText(activity, R.string.google_pay_service_error, Toast.LENGTH_SHORT).show();
            return false;
        } else {
            return true;
        }
    }
}
