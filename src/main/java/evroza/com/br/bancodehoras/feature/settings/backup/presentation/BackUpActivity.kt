/*
 * Shows a backup screen with three ways to act: start a backup through BackupViewModel, buy one
 * backup credit through Google Play Billing, or watch a rewarded ad to earn credit. Button clicks
 * go to the view model, or into the billing and ad flows. A successful purchase returns through
 * the billing listener, is consumed, and only then calls addBackup; an earned ad reward calls
 * addRewardCount. The view model's actions and progress LiveData then drive the blocking progress
 * dialog, the screen texts and when the activity closes. billingClient is lateinit, so
 * setupBilling must run in onCreate before startBilling or onDestroy use it.
 */
package evroza.com.br.bancodehoras.feature.settings.backup.presentation

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetailsParams
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdCallback
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.analytics.FirebaseAnalytics

import evroza.com.br.bancodehoras.R
import evroza.com.br.bancodehoras.core.logging.Logger
import evroza.com.br.bancodehoras.feature.settings.backup.presentation.action.BackupState

import org.koin.androidx.viewmodel.ext.android.viewModel

class BackUpActivity : AppCompatActivity(R.layout.activity_backup) {

    private val tag = BackUpActivity::class.java.simpleName
    /**
     * Resolved lazily through Koin's viewModel delegate, so the instance is tied to this
     * activity's ViewModel store.
     */
    private val backupViewModel by viewModel<BackupViewModel>()
    /**
     * One dialog is shared by ad loading and backup states, so a dismiss from either source hides
     * it for both.
     */
    private val progressDialog by lazy { ProgressDialog(this) }
    private val firebaseAnalytics by lazy { FirebaseAnalytics.getInstance(this) }

    /**
     * Reassigned by loadRewardedAd at startup and after every ad close, so each show uses a newly
     * loaded instance.
     */
    private var rewardedAd: RewardedAd? = null
    /**
     * Assigned only in setupBilling; startBilling and onDestroy read it.
     */
    private lateinit var billingClient: BillingClient

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        firebaseAnalytics.setCurrentScreen(this, tag, null)
        loadRewardedAd()
        setupToolbar()
        setupButtons()
        setupProgressDialog()
        observeViewModel()
        setupBilling()
    }

    private fun setupToolbar() {
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    private fun setupButtons() {
        // The safe call skips wiring the listener if the layout lacks this view, instead of
        // throwing.
        findViewById<TextView>(R.id.backupMake)?.setOnClickListener {
            logEvent("click_to_make_backup")
            backupViewModel.makeBackup()
        }
        findViewById<TextView>(R.id.backupBuy)?.setOnClickListener {
            logEvent("click_buy_backup")
            startBilling()
        }
        findViewById<TextView>(R.id.backupAds)?.setOnClickListener {
            logEvent("click_show_ads_to_earn_backup")
            showRewardedAd()
        }
    }

    private fun loadRewardedAd() {
        rewardedAd = createRewardedAd(getString(R.string.rewards_ads))
    }

    private fun showRewardedAd() {
        // False covers a null ad, one still loading, and one whose load failed; all of these show
        // the connection snackbar.
        if (rewardedAd?.isLoaded == true) {
            val callback = object : RewardedAdCallback() {
                override fun onRewardedAdOpened() {
                    Logger.log("reward", "onRewardedAdOpened")
                    super.onRewardedAdOpened()
                }

                override fun onRewardedAdClosed() {
                    Logger.log("reward", "onRewardedAdClosed")
                    super.onRewardedAdClosed()
                    // The closed ad is replaced right away so the next tap on backupAds has a
                    // loaded ad ready.
                    loadRewardedAd()
                }

                override fun onUserEarnedReward(reward: RewardItem) {
                    logEvent("on_user_earned_reward")
                    // The reward amount reported by the ad SDK is passed to the view model
                    // unchanged as the earned count.
                    backupViewModel.addRewardCount(reward.amount)
                    Logger.log(
                        "reward",
                        "onRewarded! currency: " + reward.type + "  amount: " + reward.amount
                    )
                }

                override fun onRewardedAdFailedToShow(errorCode: Int) {
                    Logger.log("reward", "onRewardedAdFailedToShow")
                    super.onRewardedAdFailedToShow(errorCode)
                    // Codes 0 to 3 map to readable log text; any other code returns early, so only
                    // the generic failure line is logged.
                    val message = when (errorCode) {
                        3 -> {
                            "The ad can not be shown when the app is not in foreground."
                        }
                        0 -> {
                            "Something happened internally."
                        }
                        1 -> {
                            "The rewarded ad has already been shown. RewardedAd objects are one-time use objects and can only be shown once. Instantiate and load a new RewardedAd to display a new ad."
                        }
                        2 -> {
                            "The ad has not been successfully loaded."
                        }
                        else -> return
                    }
                    Logger.log("reward", message)
                }
            }
            rewardedAd?.show(this, callback)
        } else {
            showMessage("Verifique sua conexão com a internet!")
        }
    }

    private fun startBilling() {
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingServiceDisconnected() {
                Logger.log("billing", "disconnect")
            }

            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    // Exactly one in-app product id is queried, so the returned list is expected
                    // to hold at most that one entry.
                    val skuListStr = arrayListOf<String>("backup_one")
                    val querySkuBuilder = SkuDetailsParams.newBuilder()
                        .setSkusList(skuListStr)
                        .setType(BillingClient.SkuType.INAPP)
                    billingClient.querySkuDetailsAsync(
                        querySkuBuilder.build()
                    ) { billingResult, skuList ->
                        Logger.log("billing", "skulist->" + skuList?.size)
                        // The first returned detail is used as the product offered in the purchase
                        // flow.
                        val skuDetails = skuList?.firstOrNull()!!
                        val billingFlowParams = BillingFlowParams.newBuilder()
                            .setSkuDetails(skuDetails)
                            .build()
                        // The returned result only reports whether the flow launched; the purchase
                        // outcome arrives later in the listener built in setupBilling.
                        val result = billingClient.launchBillingFlow(
                            this@BackUpActivity,
                            billingFlowParams
                        )
                        Logger.log("billing", "response launchBillingFlow->" + result.debugMessage)
                    }
                }
            }
        })
    }

    private fun createRewardedAd(adUnitId: String): RewardedAd {
        // The dialog opens at load start and is dismissed by both the loaded and failed-to-load
        // callbacks, so it never waits on a show.
        showProgress()
        val rewardedAd = RewardedAd(this, adUnitId)
        val adLoadCallback = object : RewardedAdLoadCallback() {
            override fun onRewardedAdLoaded() {
                hideProgress()
                Logger.log("reward", "onRewardedAdLoaded")
            }

            override fun onRewardedAdFailedToLoad(errorCode: Int) {
                hideProgress()
                Logger.log("reward", "onRewardedAdFailedToLoad")
                logEvent("on_rewarded_ad_failed_to_load")
            }
        }
        // Loading is asynchronous: the instance is returned unloaded, and isLoaded becomes true
        // only after onRewardedAdLoaded.
        rewardedAd.loadAd(AdRequest.Builder().build(), adLoadCallback)
        return rewardedAd
    }

    private fun consumePurchase(purchase: Purchase) {
        val params = ConsumeParams.newBuilder()
            .setPurchaseToken(purchase.purchaseToken)
            .build()
        // Consuming the in-app item lets it be bought again; the backup credit is granted only
        // when consumption returns OK.
        billingClient.consumeAsync(params) { result, _ ->
            if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                Logger.log("billing", "consume response->" + result)
                backupViewModel.addBackup()
                logEvent("purchase_consumed_with_success")
            }
        }
    }

    private fun logEvent(eventName: String, bundle: Bundle? = null) {
        firebaseAnalytics.logEvent(eventName, bundle)
    }

    private fun showMessage(message: String) {
        Snackbar.make(findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG).show()
    }

    private fun setupBilling() {
        billingClient = BillingClient.newBuilder(this)
            .enablePendingPurchases()
            .setListener { result, purchases ->
                Logger.log("billing", "result->" + result.debugMessage)
                Logger.log("billing", "purchases->" + purchases)
                if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                    // Only purchases in the PURCHASED state are consumed, so pending ones are
                    // skipped here. launchWhenCreated holds each consume until the lifecycle is at
                    // least CREATED.
                    purchases?.filter { purchase ->
                        purchase.purchaseState == Purchase.PurchaseState.PURCHASED
                    }?.forEach { purchase ->
                        lifecycleScope.launchWhenCreated {
                            consumePurchase(purchase)
                        }
                    }
                }
            }.build()
    }

    private fun setupProgressDialog() {
        // Not cancelable, so the user cannot dismiss it by tapping outside or pressing back while
        // work is running.
        progressDialog.setCancelable(false)
        progressDialog.setTitle("Realizando backup...")
    }

    private fun observeViewModel() {
        // Idle shows the dialog, while Loading and Loaded hide it. Error shows a snackbar and
        // leaves the dialog as it is. Empty closes the screen.
        backupViewModel.actions.observe(this, { state ->
            when (state) {
                is BackupState.Idle -> showProgress()
                is BackupState.Loading, is BackupState.Loaded -> hideProgress()
                is BackupState.Error -> showMessage(state.message)
                is BackupState.Empty -> {
                    // RESULT_OK tells the calling activity that this flow ended normally before
                    // the screen closes.
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }
        })
        // Each emission rewrites every label, the bar value and both button texts, so state must
        // carry all fields and not only the changed ones.
        backupViewModel.progress.observe(this, { state ->
            findViewById<TextView>(R.id.backupTitle)?.text = state.title
            findViewById<TextView>(R.id.backupSubTitle)?.text = state.subTitle
            findViewById<ProgressBar>(R.id.backupProgressBar)?.progress = state.progress
            findViewById<TextView>(R.id.backupProgressBarLabel)?.text = state.progressLabel
            findViewById<TextView>(R.id.backupBuy)?.text = state.buttonBuy
            findViewById<TextView>(R.id.backupAds)?.text = state.buttonAds
        })
    }

    private fun showProgress() {
        progressDialog.show()
    }

    private fun hideProgress() {
        progressDialog.dismiss()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.backup_menu, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closes the billing connection opened by startBilling; it runs on every destroy,
        // including a destroy caused by a configuration change.
        billingClient.endConnection()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar up arrow acts like the back key and consumes the event.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }

        // Opens BackupKnowMore, but does not return here, so the event also falls through to the
        // superclass handler.
        if (item.itemId == R.id.action_know_more) {
            val intent = Intent(this, BackupKnowMore::class.java)
            startActivity(intent)
        }
        return super.onOptionsItemSelected(item)
    }

}
