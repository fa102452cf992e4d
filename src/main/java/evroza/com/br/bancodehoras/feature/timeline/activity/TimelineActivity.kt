/*
 * Shows the hours-bank timeline: a list fed by TimelineViewModel, with the toolbar, status bar and
 * floating menu colored from its LiveData, and a floating menu whose buttons open bottom sheets to
 * add appointments or amounts. Clicks and adapter callbacks call view-model methods, and the view
 * model answers through LiveData, including a stream of TimelineEvent values that the activity
 * turns into showcase tours, review prompts, backup suggestions, progress dialogs and in-app
 * updates. Interstitial ads are set up in onCreate and refreshed on each add click. When an ad is
 * ready, the view model decides whether to show it or a review. In-app updates take two steps:
 * checkInAppUpdate stores a qualifying AppUpdateInfo in the view model, and a later StartUpdate
 * event starts the download, whose completion leads to an install snackbar.
 */
package evroza.com.br.bancodehoras.feature.timeline.activity

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.InterstitialAd
import com.google.android.gms.ads.MobileAds
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.firebase.analytics.FirebaseAnalytics

import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt
import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetSequence

import evroza.com.br.bancodehoras.R
import evroza.com.br.bancodehoras.core.logging.Logger
import evroza.com.br.bancodehoras.core.preferences.PreferenceKeys
import evroza.com.br.bancodehoras.core.util.safeShow
import evroza.com.br.bancodehoras.feature.amount.AmountBottomSheet
import evroza.com.br.bancodehoras.feature.appointmentdialog.AppointmentBottomSheet
import evroza.com.br.bancodehoras.feature.filter.FilterBottomSheet
import evroza.com.br.bancodehoras.feature.settings.backup.presentation.suggest.SuggestBackupBottomSheet
import evroza.com.br.bancodehoras.feature.settings.presentation.ui.SettingsBottomSheet
import evroza.com.br.bancodehoras.feature.timeline.adapter.TimelineAdapter
import evroza.com.br.bancodehoras.feature.timeline.event.TimelineEvent
import evroza.com.br.bancodehoras.feature.timeline.model.Amount
import evroza.com.br.bancodehoras.feature.timeline.model.Appointment
import evroza.com.br.bancodehoras.feature.timeline.viewmodel.TimelineViewModel

import kotlinx.android.synthetic.main.activity_main.*

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The layout id passed to the constructor is inflated by super.onCreate, so the synthetic view
 * references are usable from the first setup call onward. Row taps come back through the
 * TimelineAdapter.Listener methods.
 */
class TimelineActivity : AppCompatActivity(R.layout.activity_main), TimelineAdapter.Listener {

    /**
     * Used both as the analytics screen name and as the log tag.
     */
    private val tag: String = TimelineActivity::class.java.simpleName
    /**
     * Created on first use in setupRecyclerView; passing this makes the activity the adapter's
     * listener, so row taps reach onAppointmentClick and onAmountClick.
     */
    private val adapter by lazy { TimelineAdapter(this) }
    /**
     * One interstitial instance for the whole screen; setupAds gives it its unit id and listener
     * before any load.
     */
    private val interstitialAd by lazy { InterstitialAd(this@TimelineActivity) }
    private val analytics by lazy { FirebaseAnalytics.getInstance(this) }
    private val viewModel by viewModel<TimelineViewModel>()
    /**
     * A single tour sequence shared by showAmountShowcase and showSettingsShowcase. Those only
     * queue prompts; nothing is displayed until a Cancelled event calls show.
     */
    private val showcaseHelper by lazy { MaterialTapTargetSequence() }
    /**
     * Assigned only in setupAds; loadAd reads it, so any loadAd call before setupAds would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var request: AdRequest
    /**
     * Shared by the update flow and the Clear and Dismiss events, so whichever path finishes last
     * decides when it disappears.
     */
    private val progressDialog by lazy { ProgressDialog(this) }

    private val reviewManager by lazy { ReviewManagerFactory.create(this@TimelineActivity) }
    private val appUpdateManager by lazy { AppUpdateManagerFactory.create(this@TimelineActivity) }

    /**
     * Held lazily so that the same instance is registered in startInAppUpdate and later
     * unregistered; unregistering only matches the exact reference that was registered. The lambda
     * can name itself because the lazy value is resolved before any callback runs.
     */
    private val updateStateListener: InstallStateUpdatedListener by lazy { InstallStateUpdatedListener { downloadState ->
        when (downloadState.installStatus()) {
            // Progress is only logged, for example "downloading: 512/2048"; the UI is not updated.
            InstallStatus.DOWNLOADING -> {
                val bytesDownloaded = downloadState.bytesDownloaded()
                val totalBytesToDownload = downloadState.totalBytesToDownload()
                Logger.log("inappupdate", "downloading: $bytesDownloaded/$totalBytesToDownload")
            }
            // Once the download is complete, the wait dialog goes, the user is offered the
            // install, and the listener is removed so it stops receiving states. Any other install
            // status is ignored.
            InstallStatus.DOWNLOADED -> {
                progressDialog.dismiss()
                showUpdateSnackbar()
                appUpdateManager.unregisterListener(updateStateListener)
            }
        }
    } }

    /**
     * Setup order: the list and toolbar come first so that observers have views to write into, and
     * the dialog is configured before any event can show it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupRecyclerView()
        setupToolbar()
        setupClickListeners()
        observeViewModel()
        setupProgressDialog()
        // Asynchronous: it only stores update info for the view model and never starts an update
        // by itself.
        checkInAppUpdate()
        logScreenView()
        setupAds()
        // Started once the screen is resumed: an event set while the observers are not yet active
        // would be replaced by the next one, and the first-run tour would be lost.
        lifecycleScope.launchWhenResumed {
            loadTimeline()
            loadItems()
        }
    }

    private fun setupRecyclerView() {
        val mLayoutManager = LinearLayoutManager(this)
        mLayoutManager.orientation = LinearLayoutManager.VERTICAL
        recyclerPoints.layoutManager = mLayoutManager
        // The RecyclerView is told that item changes do not resize it, so adapter updates skip a
        // full relayout of the list.
        recyclerPoints.setHasFixedSize(true)
        recyclerPoints.adapter = adapter
    }

    private fun setupToolbar() {
        toolbar.setTitleTextColor(ContextCompat.getColor(this, android.R.color.white))
        setSupportActionBar(toolbar)
    }

    private fun setupClickListeners() {
        // Each add button first refreshes the interstitial, then opens its sheet and closes
        // floatAction.
        positiveTime.setOnClickListener {
            loadAd()
            val dialogFragment = AppointmentBottomSheet()
            val bundle = Bundle()
            // The only difference from the negative button below is this flag, which tells
            // AppointmentBottomSheet which kind of appointment it is creating.
            bundle.putBoolean("isPositive", true)
            dialogFragment.arguments = bundle
            dialogFragment.safeShow(supportFragmentManager, "AppointmentBottomSheet")
            floatAction.close(true)
        }

        negativeTime.setOnClickListener {
            loadAd()
            val dialogFragment = AppointmentBottomSheet()
            val bundle = Bundle()
            bundle.putBoolean("isPositive", false)
            dialogFragment.arguments = bundle
            dialogFragment.safeShow(supportFragmentManager, "AppointmentBottomSheet")
            floatAction.close(true)
        }

        includeAmountTime.setOnClickListener {
            loadAd()
            val dialogFragment = AmountBottomSheet()
            dialogFragment.safeShow(supportFragmentManager, "AmountBottomSheet")
            floatAction.close(true)
        }

        // Safe call because the layout may not provide this button; without it, clearing the
        // filter has no trigger here.
        buttonClearFilter?.apply {
            setOnClickListener {
                loadAd()
                logEvent("click_clear_filter", null)
                viewModel.clearFilter()
            }
        }

        buttonShareBankOfHour.setOnClickListener {
            // The shared text embeds whatever label the view model last emitted for the current
            // period.
            val amount = viewModel.periodLabel.value
            val shareBody = "Banco de Horas App\n\nValor atual do banco de horas: $amount \n\nBaixe já: https://play.google.com/store/apps/details?id=com.example.bancodehoras"
            val sharingIntent = Intent(Intent.ACTION_SEND)
            sharingIntent.type = "text/plain"
            sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody)
            startActivity(Intent.createChooser(sharingIntent, getString(R.string.share_amountHourBy)))
        }
    }

    private fun observeViewModel() {
        // Every observer is bound to this activity's lifecycle, so updates are delivered only
        // while it is at least started.
        viewModel.dashboardItems.observe(this, Observer { viewState ->
            adapter.submitList(viewState)
        })

        // The view model sends a string resource id, which is resolved here.
        viewModel.balanceTextRes.observe(this, Observer { title ->
            toolbar?.title = getString(title)
        })

        viewModel.periodLabel.observe(this, Observer {
            amountTime?.text = it
        })

        // Both color streams carry color resource ids; the apply methods resolve them with
        // ContextCompat.
        viewModel.balancePrimaryColor.observe(this, Observer { color ->
            applyStatusBarColor(color)
        })

        viewModel.balanceAccentColor.observe(this, Observer { color ->
            applyThemeColor(color)
        })

        // Maps each one-off UI event to a screen action. Several events only queue or record
        // state, and their visible effect comes from a later event.
        viewModel.uiEvents.observe(this, Observer { event ->
            when (event) {
                is TimelineEvent.ShowFilter -> {
                    logEvent("click_show_filtered_items", null)
                    showFilterDescription(event.text)
                }
                is TimelineEvent.Refreshing -> showEmptyState()
                is TimelineEvent.Loading -> showRecyclerPoints()
                is TimelineEvent.Loaded -> requestReview()
                is TimelineEvent.Failed -> interstitialAd.show()
                is TimelineEvent.Succeeded -> {
                    // After a successful operation, the filter banner is hidden and the data is
                    // reloaded from the view model.
                    hideFilterContainer()
                    viewModel.loadInformation()
                }
                is TimelineEvent.Cancelled -> showcaseHelper.show()
                is TimelineEvent.Empty -> {
                    // Queues the five-step tour and then records through markFirstTime that it was
                    // offered. The tour itself appears only when a Cancelled event calls show on
                    // the sequence.
                    logEvent(PreferenceKeys.Keys.getFirstTimeKey(), null)
                    showAmountShowcase()
                    viewModel.markFirstTime()
                }
                is TimelineEvent.Reset -> {
                    // Same pattern for the backup tip: the settings prompt is appended to the
                    // shared sequence, and the fact is recorded through markFirstTimeBackUp.
                    logEvent("show_case_backup_viewed", null)
                    showSettingsShowcase()
                    viewModel.markFirstTimeBackUp()
                }
                is TimelineEvent.Done -> showSuggestBackupSheet()
                is TimelineEvent.StartUpdate -> startInAppUpdate(event.appUpdateInfo)
                is TimelineEvent.Dismiss -> hideProgressDialog()
                is TimelineEvent.Clear -> showProgressDialog()
                is TimelineEvent.ShowToastMessage -> {
                    Toast.makeText(this, event.message, Toast.LENGTH_LONG).show()
                }
            }
        })

    }

    private fun showSettingsShowcase() {
        // Adds one prompt aimed at the settings menu item. Because the sequence is shared, it
        // plays after any prompts that were already queued.
        showcaseHelper.addPrompt(MaterialTapTargetPrompt.Builder(this)
            .setTarget(R.id.action_settings)
            .setPrimaryText("Configurações")
            .setSecondaryText("Agora você poderá fazer BACKUP dos seus apontamentos!")
            .setIcon(R.drawable.baseline_settings_white_24)
            .setBackgroundColour(ContextCompat.getColor(this, R.color.colorPrimaryDark))
            .setFocalColour(ContextCompat.getColor(this, R.color.colorShowCase))
            .setPrimaryTextColour(ContextCompat.getColor(this, android.R.color.white))
            .create())
    }

    private fun showSuggestBackupSheet() {
        SuggestBackupBottomSheet().safeShow(supportFragmentManager, "SuggestBackupBottomSheet")
    }

    override fun onAppointmentClick(appointment: Appointment) {
        // Tapping a row removes that entry; the list refreshes through dashboardItems.
        viewModel.removeAppointment(appointment)
    }

    override fun onAmountClick(amount: Amount) {
        viewModel.removeAmount(amount)
    }

    private fun hideFilterContainer() {
        containerFilter?.visibility = View.GONE
    }

    private fun setupProgressDialog() {
        // Not cancelable, so only code can dismiss it: the DOWNLOADED state, onActivityResult or a
        // Dismiss event.
        progressDialog.setCancelable(false)
        progressDialog.setTitle("Aguarde...")
    }

    private fun logScreenView() {
        analytics.setCurrentScreen(this, tag, null)
        // A launch intent with a "lembrete" extra logs an analytics event of the same name.
        if (intent?.hasExtra("lembrete") == true) {
            logEvent("lembrete", null)
        }
    }

    private fun checkInAppUpdate() {
        // An update qualifies only if all three checks pass. For example, an update that is
        // available but has priority 0 fails the priority check, and nothing is stored.
        appUpdateManager.appUpdateInfo.addOnSuccessListener { appUpdateInfo ->
            val isUpdateAvailable = appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
            val isUpdateAllowed = appUpdateInfo.updatePriority() >= 1
            if (isUpdateAvailable && isUpdateAllowed && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                viewModel.appUpdateInfo = appUpdateInfo
            }
        }
    }

    /**
     * Chains five prompts, and they play in the order added: add amount, positive time, negative
     * time, share, filter. The last two target menu items, which exist only after
     * onCreateOptionsMenu has inflated the menu.
     */
    private fun showAmountShowcase() {
        showcaseHelper.addPrompt(MaterialTapTargetPrompt.Builder(this)
            .setTarget(R.id.includeAmountTime)
            .setPrimaryText(getString(R.string.show_case_title_))
            .setSecondaryText(getString(R.string.show_case_subtitle))
            .setIcon(R.drawable.baseline_add_white_24)
            .setBackgroundColour(ContextCompat.getColor(this, R.color.colorPrimaryAmount))
            .setFocalColour(ContextCompat.getColor(this, R.color.colorShowCase))
            .setPrimaryTextColour(ContextCompat.getColor(this, android.R.color.white))
            .create())
            .addPrompt(MaterialTapTargetPrompt.Builder(this)
                .setTarget(R.id.positiveTime)
                .setPrimaryText(getString(R.string.show_case_title_positive_time))
                .setSecondaryText(getString(R.string.show_case_subtitle_positive_time))
                .setIcon(R.drawable.baseline_add_white_24)
                .setBackgroundColour(ContextCompat.getColor(this, R.color.colorPrimaryDark))
                .setFocalColour(ContextCompat.getColor(this, R.color.colorShowCase))
                .setPrimaryTextColour(ContextCompat.getColor(this, android.R.color.white))
                .create())
            .addPrompt(MaterialTapTargetPrompt.Builder(this)
                .setTarget(R.id.negativeTime)
                .setPrimaryText(getString(R.string.show_case_title_negative_time))
                .setSecondaryText(getString(R.string.show_case_subtitle_negative_positive_time))
                .setIcon(R.drawable.baseline_remove_white_24)
                .setBackgroundColour(ContextCompat.getColor(this, R.color.colorPrimaryDarkDown))
                .setFocalColour(ContextCompat.getColor(this, R.color.colorShowCase))
                .setPrimaryTextColour(ContextCompat.getColor(this, android.R.color.white))
                .create())
                .addPrompt(MaterialTapTargetPrompt.Builder(this)
                    .setTarget(R.id.action_share)
                    .setPrimaryText(getString(R.string.show_case_title_share))
                    .setSecondaryText(getString(R.string.show_case_subtitle_share))
                    .setIcon(R.drawable.baseline_favorite_white_24)
                    .setBackgroundColour(ContextCompat.getColor(this, R.color.colorPrimaryDark))
                    .setFocalColour(ContextCompat.getColor(this, R.color.colorShowCase))
                    .setPrimaryTextColour(ContextCompat.getColor(this, android.R.color.white))
                    .create())
                    .addPrompt(MaterialTapTargetPrompt.Builder(this)
                        .setTarget(R.id.action_filter)
                        .setPrimaryText(getString(R.string.filter_list))
                        .setSecondaryText(getString(R.string.filter_list_per_date))
                        .setIcon(R.drawable.baseline_filter_list_white_24)
                        .setBackgroundColour(ContextCompat.getColor(this, R.color.colorPrimaryDark))
                        .setFocalColour(ContextCompat.getColor(this, R.color.colorShowCase))
                        .setPrimaryTextColour(ContextCompat.getColor(this, android.R.color.white))
                        .create())
    }

    private fun setupAds() {
        // Ads are muted, and a single AdRequest is built once and reused for every load.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000")
        MobileAds.setAppMuted(true)
        Log.i(tag, "release")
        request = AdRequest.Builder()
                .build()
        interstitialAd.adUnitId = getString(R.string.prod_ads)

        // When an ad finishes loading, loadAd runs again. Since isLoaded is then true, it hands
        // off to the view model and requests the next ad.
        interstitialAd.adListener = object : AdListener() {
            override fun onAdLoaded() {
                super.onAdLoaded()
                loadAd()
            }
        }
        loadAd()
    }

    private fun loadTimeline() {
        // processFirstTime runs before loadInformation, so any first-run events are emitted before
        // the data load starts.
        viewModel.processFirstTime()
    }

    private fun loadItems() {
        viewModel.loadInformation()
    }

    //region Private methods
    private fun showRecyclerPoints() {
        // The list and the two empty-state texts are always toggled together, so only one of them
        // is visible at a time.
        recyclerPoints.visibility = View.VISIBLE
        textView2.visibility = View.GONE
        textView3.visibility = View.GONE
    }

    private fun showEmptyState() {
        recyclerPoints.visibility = View.GONE
        textView2.visibility = View.VISIBLE
        textView3.visibility = View.VISIBLE
    }

    private fun loadAd() {
        // Handing off happens only when an ad is already loaded. A new load is requested in either
        // case.
        if (interstitialAd.isLoaded) {
            showAdsOrInAppReview()
        }

        interstitialAd.loadAd(request)
    }

    private fun showAdsOrInAppReview() {
        // Runs in the lifecycle scope, so the view-model call waits until the activity is at least
        // created and is cancelled when the activity is destroyed.
        lifecycleScope.launchWhenCreated { viewModel.showAdsOrInAppReview(false) }
    }

    private fun requestReview() {
        // Two steps: request the ReviewInfo, then launch the flow with it. A failure at either
        // step resets the viewed flag through setInAppReviewIsViewed(false) and logs a failure.
        // Success only logs an event.
        reviewManager.requestReviewFlow().addOnCompleteListener { request ->
            if (request.isSuccessful) {
                // We can get the ReviewInfo object
                val reviewInfo: ReviewInfo = request.result
                val flow = reviewManager.launchReviewFlow(this, reviewInfo)
                flow.addOnSuccessListener {
                    logEvent("in_app_review_success", null)
                }.addOnFailureListener {
                    viewModel.setInAppReviewIsViewed(false)
                    logEvent("in_app_review_failure", null)
                }
            } else {
                viewModel.setInAppReviewIsViewed(false)
                logEvent("in_app_review_failure", null)
            }
        }
    }

    private fun showUpdateSnackbar() {
        // The snackbar stays on screen until acted on. Its action calls completeUpdate, which
        // installs the update that has already been downloaded.
        val snackbar = Snackbar.make(findViewById<View>(android.R.id.content), getString(R.string.inappupdate_snackbar_description), Snackbar.LENGTH_INDEFINITE)
        snackbar.setAction(getString(R.string.inappupdate_install)) {
            appUpdateManager.completeUpdate()
        }
        snackbar.setActionTextColor(ContextCompat.getColor(this, R.color.colorAccent))
        snackbar.show()
    }

    private fun showProgressDialog() {
        progressDialog.show()
    }

    private fun hideProgressDialog() {
        progressDialog.dismiss()
    }

    private fun startInAppUpdate(appUpdateInfo: AppUpdateInfo) {
        // The listener is registered before the flow starts, so the DOWNLOADING and DOWNLOADED
        // states are not missed.
        appUpdateManager.registerListener(updateStateListener)
        // Request code 12345 is matched in onActivityResult.
        appUpdateManager.startUpdateFlowForResult(appUpdateInfo, 0, this@TimelineActivity, 12345)
    }

    private fun showFilterDescription(text: String) {
        filterDescription?.text = text

        containerFilter?.visibility = View.VISIBLE
    }

    private fun logEvent(name: String, bundle: Bundle?) {
        analytics.logEvent(name, bundle)
    }

    private fun applyStatusBarColor(color: Int) {
        // Setting the status bar color needs API 21, so older devices keep the theme's color.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            val window = window
            window.statusBarColor = ContextCompat.getColor(this@TimelineActivity, color)
        }
    }

    private fun applyThemeColor(color: Int) {
        // The app bar and both floatAction colors, normal and pressed, receive the same resolved
        // color.
        app_bar.setBackgroundColor(ContextCompat.getColor(this@TimelineActivity, color))
        floatAction.menuButtonColorNormal = ContextCompat.getColor(this@TimelineActivity, color)
        floatAction.menuButtonColorPressed = ContextCompat.getColor(this@TimelineActivity, color)
    }
    //endregion

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Whatever the result, the outcome is logged and the wait dialog is dismissed.
        if (requestCode == 12345) {
            when (resultCode) {
                Activity.RESULT_OK -> logEvent("inappupdate_success", null)
                else -> logEvent("inappupdate_failure", null)
            }
            hideProgressDialog()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu, menu)
        // The menu is inflated before returning the superclass result. This must happen before any
        // tour prompt aimed at a menu item is shown.
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Unknown item ids fall through to the superclass handler, like the handled ones.
        when (item.itemId) {
            R.id.action_filter -> {
                FilterBottomSheet().safeShow(supportFragmentManager, "FilterBottomSheet")
            }
            R.id.action_share -> {
                logEvent(PreferenceKeys.Keys.getShareAppKey(),null)
                val sharingIntent = Intent(Intent.ACTION_SEND)
                sharingIntent.type = "text/plain"
                sharingIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.example.bancodehoras")
                startActivity(Intent.createChooser(sharingIntent, getString(R.string.share_via)))
            }
            R.id.action_settings -> {
                SettingsBottomSheet().safeShow(supportFragmentManager, "SettingsBottomSheet")
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // Covers a download that finished while the screen was not listening. As long as the
        // status stays DOWNLOADED, every resume shows the snackbar again.
        appUpdateManager.appUpdateInfo.addOnSuccessListener {
            if (it.installStatus() == InstallStatus.DOWNLOADED) {
                showUpdateSnackbar()
                appUpdateManager.unregisterListener(updateStateListener)
            }
        }
    }

    // The install-state listener that the update flow registered goes with the screen.
    override fun onDestroy() {
        appUpdateManager.unregisterListener(updateStateListener)
        super.onDestroy()
    }
}
