/*
 * Abstracts the Play Billing client: init, observable connection state, SKU detail queries for
 * subscriptions and in-app products, purchase-history handling and purchase launch.
 */
package studio.mp3.srstudio.utils.billing

import android.app.Activity

import androidx.lifecycle.LiveData

import com.android.billingclient.api.SkuDetails

import io.reactivex.Observable

interface BillingService {
  fun init()

  val connectionState: LiveData<BillingConnectionState>

  fun querySubscriptionDetails(): Observable<List<SkuDetails>>

  fun queryInAppDetails(): Observable<List<SkuDetails>>

  fun handlePurchaseHistory()

  /**
   * The Boolean result reports whether launching billing succeeded.
   */
  fun launchBilling(activity: Activity, sku: String): Boolean
}
