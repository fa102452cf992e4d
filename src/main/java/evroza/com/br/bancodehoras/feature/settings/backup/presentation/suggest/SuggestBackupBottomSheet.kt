/*
 * Bottom sheet that suggests making a backup and walks the user through Google login and the
 * backup screen. The make-backup button only asks the settings view model to check login, and the
 * backup state it then emits decides what happens: Loaded starts the login activity, Ready starts
 * the backup activity, and Error shows a snackbar. A successful login also goes straight to the
 * backup activity. A successful backup reloads the shared timeline view model and shows a
 * confirming snackbar. Both activity launchers are registered in onViewCreated before the state
 * observer is attached.
 */
package evroza.com.br.bancodehoras.feature.settings.backup.presentation.suggest

import android.app.Dialog
import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.analytics.FirebaseAnalytics
import evroza.com.br.bancodehoras.R
import evroza.com.br.bancodehoras.core.fragment.HourBottomSheet
import evroza.com.br.bancodehoras.feature.settings.backup.presentation.AuthLoginContract
import evroza.com.br.bancodehoras.feature.settings.backup.presentation.BackupActivityContract
import evroza.com.br.bancodehoras.feature.settings.backup.presentation.BackupKnowMore
import evroza.com.br.bancodehoras.feature.settings.backup.presentation.LoginResult
import evroza.com.br.bancodehoras.feature.settings.backup.presentation.action.BackupState
import evroza.com.br.bancodehoras.feature.settings.presentation.viewmodel.SettingsViewModel
import evroza.com.br.bancodehoras.feature.timeline.viewmodel.TimelineViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class SuggestBackupBottomSheet : HourBottomSheet() {

    /**
     * Lazy because requireContext() only works once the fragment is attached; the first use is the
     * screen event logged in onViewCreated.
     */
    private val analytics: FirebaseAnalytics by lazy {
        FirebaseAnalytics.getInstance(requireContext())
    }

    // Shared with the hosting activity
    private val timelineViewModel: TimelineViewModel by sharedViewModel()

    /**
     * Scoped to this sheet rather than the activity, so the backup state observed here belongs to
     * this sheet alone, unlike timelineViewModel.
     */
    private val settingsViewModel: SettingsViewModel by viewModel()

    /**
     * Built on first access, which is setupProgressDialog in onViewCreated, so the activity
     * already exists by then.
     */
    private val progressDialog by lazy { ProgressDialog(requireActivity()) }

    /**
     * Both launchers are assigned in the register methods; calling a launch before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var openGoogleLogin: ActivityResultLauncher<Unit>
    private lateinit var openBackup: ActivityResultLauncher<Unit>

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // Open the sheet fully expanded
            (this as BottomSheetDialog).setOnShowListener {
                val bottomSheet =
                    findViewById<FrameLayout>(R.id.design_bottom_sheet)
                // If the dialog has no design_bottom_sheet container, the sheet simply keeps its
                // default state.
                bottomSheet?.let {
                    val behavior = BottomSheetBehavior.from(it)
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.bottomsheet_suggest_backup, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        logEvent("show_screen_backup_suggested")

        setupProgressDialog()
        // Launchers are registered before observeState, so a state that triggers a launch always
        // finds them set; registration also has to happen before the fragment is started.
        registerGoogleLoginLauncher()
        registerBackupLauncher()
        setupButtons(view)

        observeState()
    }

    private fun logEvent(name: String, bundle: Bundle? = null) {
        analytics.logEvent(name, bundle)
    }

    private fun observeState() {
        // Tied to viewLifecycleOwner, so the observer is removed when the sheet's view is
        // destroyed.
        settingsViewModel.stateLiveData.observe(viewLifecycleOwner) { state ->
            when (state) {
                is BackupState.Loading -> {
                    hideProgressDialog()
                }

                is BackupState.Loaded -> {
                    launchGoogleLogin()
                }

                is BackupState.Ready -> {
                    launchBackup()
                }

                is BackupState.Error -> {
                    showSnackbar(state.message)
                }

                is BackupState.Idle -> {
                    showProgressDialog()
                }
            }
        }
    }

    private fun registerGoogleLoginLauncher() {
        openGoogleLogin = registerForActivityResult(AuthLoginContract()) { result ->
            when (result) {
                // A successful login skips the view model and opens the backup screen directly.
                LoginResult.Success.INSTANCE -> launchBackup()
                // Every cancelled login gets the same internet-connection message, and the sheet
                // closes.
                LoginResult.Cancelled.INSTANCE -> showSnackbar("Verifique sua conexão com a internet!")
            }
        }
    }

    private fun registerBackupLauncher() {
        // The contract yields a Boolean; on false nothing happens and the sheet stays open.
        openBackup = registerForActivityResult(BackupActivityContract()) { success ->
            if (success) {
                // The timeline is reloaded before showSnackbar, which dismisses this sheet.
                timelineViewModel.loadInformation()
                showSnackbar("Backup realizado com sucesso!")
            }
        }
    }

    private fun launchGoogleLogin() = openGoogleLogin.launch(Unit)

    private fun launchBackup() = openBackup.launch(Unit)

    private fun setupProgressDialog() {
        progressDialog.setCancelable(false)
        progressDialog.setTitle("Aguarde...")
    }

    private fun showProgressDialog() = progressDialog.show()

    private fun hideProgressDialog() = progressDialog.dismiss()

    /**
     * The wait dialog and the sheet are dismissed first; the snackbar is anchored to the activity's
     * content view, so it stays visible after the sheet has gone.
     */
    private fun showSnackbar(message: String) {
        hideProgressDialog()
        dismiss()
        // Called after dismiss(), but still in the same call, so requireActivity() still returns
        // the host.
        Snackbar.make(
            requireActivity().findViewById(android.R.id.content),
            message,
            Snackbar.LENGTH_LONG
        ).show()
    }

    private fun setupButtons(view: View) {
        view.findViewById<TextView>(R.id.backupMake).setOnClickListener {
            logEvent("click_backup_from_suggest")
            // The click only starts the login check; every launch waits for the resulting state.
            settingsViewModel.checkLogin()
        }

        view.findViewById<TextView>(R.id.backupKnowMore).setOnClickListener {
            logEvent("click_backup_know_more")
            // Opens the explanation screen without dismissing the sheet, so it is still there when
            // the user returns.
            startActivity(Intent(requireActivity(), BackupKnowMore::class.java))
        }
    }
}
