/*
 * Drives the backup settings screen: public methods launch coroutines on viewModelScope that call
 * the backup use cases, then publish screen states through actions and a title, bar value and
 * label through progress. Failures are caught by execute or an equivalent runCatching, recorded
 * with the crash reporter and mapped to screen states by handleError. After each change that can
 * alter the counts (adding rewards, adding a backup, restoring), loadInformation runs again so
 * progress shows the new numbers. Both LiveData are written with value, so these methods rely on
 * viewModelScope running them on the main thread.
 */
package evroza.com.br.bancodehoras.feature.settings.backup.presentation

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import evroza.com.br.bancodehoras.R
import evroza.com.br.bancodehoras.core.logging.CrashReporter
import evroza.com.br.bancodehoras.feature.error.TimeBankException
import evroza.com.br.bancodehoras.feature.settings.backup.domain.usecase.AddBackupUseCase
import evroza.com.br.bancodehoras.feature.settings.backup.domain.usecase.AddRewardsQuantityAndAddBackUpRemoteIfNeededUseCase
import evroza.com.br.bancodehoras.feature.settings.backup.domain.usecase.BackUpCountUseCase
import evroza.com.br.bancodehoras.feature.settings.backup.domain.usecase.GetRemoteBackupUseCase
import evroza.com.br.bancodehoras.feature.settings.backup.domain.usecase.ConsumeBackUpUseCase
import evroza.com.br.bancodehoras.feature.settings.backup.domain.usecase.GetQuantityBackUpUseCase
import evroza.com.br.bancodehoras.feature.settings.backup.domain.usecase.SendRemoteBackUpAmountsUseCase
import evroza.com.br.bancodehoras.feature.settings.backup.domain.usecase.SendRemoteBackUpAppointmentsUseCase
import evroza.com.br.bancodehoras.feature.settings.backup.domain.usecase.UserHasBackupUseCase
import evroza.com.br.bancodehoras.feature.settings.backup.domain.usecase.getBackUpCount
import evroza.com.br.bancodehoras.feature.settings.backup.presentation.action.BackupState
import evroza.com.br.bancodehoras.feature.settings.backup.presentation.event.BackupAction
import evroza.com.br.bancodehoras.feature.settings.backup.presentation.progress.BackUpState
import kotlinx.coroutines.launch

class BackupViewModel(
    private val sendRemoteBackUpAppointmentsUseCase: SendRemoteBackUpAppointmentsUseCase,
    private val sendRemoteBackUpAmountsUseCase: SendRemoteBackUpAmountsUseCase,
    private val getRemoteBackupUseCase: GetRemoteBackupUseCase,
    private val userHasBackupUseCase: UserHasBackupUseCase,
    private val consumeBackUpUseCase: ConsumeBackUpUseCase,
    private val addRewardsQuantityAndAddBackUpRemoteIfNeededUseCase: AddRewardsQuantityAndAddBackUpRemoteIfNeededUseCase,
    private val addBackupUseCase: AddBackupUseCase,
    private val getRewardsQuantityUseCase: BackUpCountUseCase,
    private val getQuantityBackUpUseCase: GetQuantityBackUpUseCase,
    private val logger: CrashReporter,
    application: Application,
) : AndroidViewModel(application) {

    /**
     * Screen states are written only through postAction; observers get the read-only actions view.
     */
    private val actionsMutable = MutableLiveData<BackupState>()
    val actions: LiveData<BackupState> = actionsMutable

    /**
     * Written only by loadInformation.
     */
    private val progressMutable = MutableLiveData<BackUpState>()
    val progress: LiveData<BackUpState> = progressMutable

    /**
     * On creation the screen starts in Idle and the counters load once; a load failure goes
     * through handleError.
     */
    init {
        viewModelScope.launch {
            postAction(BackupState.Idle.INSTANCE)
            execute { loadInformation() }
        }
    }

    private fun showMessage(message: String) {
        postAction(BackupState.Error(message))
    }

    private fun handleError(throwable: Throwable) {
        // A TimeBankException switches the screen to Loaded; any other failure shows the
        // connection message and ends the wait with Loading.
        when (throwable) {
            is TimeBankException -> showEmptyState()
            else -> {
                showMessage("Verifique sua conexão com a internet!")
                postAction(BackupState.Loading.INSTANCE)
            }
        }
    }

    /**
     * Sets value synchronously, so active observers receive each posted state in turn; LiveData
     * requires this on the main thread.
     */
    private fun postAction(action: BackupState) {
        this.actionsMutable.value = action
    }

    private fun showEmptyState() {
        postAction(BackupState.Loaded.INSTANCE)
    }

    /**
     * Counters are reloaded only when the reward use case returns without throwing; on failure
     * nothing is reloaded.
     */
    fun addRewardCount(rewards: Int) {
        viewModelScope.launch {
            runCatching {
                addRewardsQuantityAndAddBackUpRemoteIfNeededUseCase(rewards)
            }.onSuccess {
                execute { loadInformation() }
            }.onFailure { error ->
                logger.recordException(error)
                handleError(error)
            }
        }
    }

    /**
     * Steps run in order and each runs only if the previous one returned; the first exception
     * skips the rest, including the reload and final states, and goes to handleError.
     */
    internal suspend fun realizeBackUp() {
        execute {
            sendRemoteBackUpAppointmentsUseCase()
            sendRemoteBackUpAmountsUseCase()
            getRemoteBackupUseCase()
            consumeBackUpUseCase()
            loadInformation()
            postAction(BackupState.Loading.INSTANCE)
            postAction(BackupState.Empty.INSTANCE)
        }
    }

    // Runs the block, logging and handling any failure it throws.
    internal suspend fun execute(block: suspend () -> Unit) {
        // Calls to execute are nested here, so an exception is handled by the innermost execute
        // and the outer block continues past it.
        runCatching {
            block.invoke()
        }.onFailure { error ->
            logger.recordException(error)
            handleError(error)
        }
    }

    /**
     * If either read throws, progress keeps its previous value.
     */
    internal suspend fun loadInformation() {
        val remaining = getQuantityBackUpUseCase()
        val quantity = getRewardsQuantityUseCase.getBackUpCount()
        // The bar value is the count times ten, so a count of 3 gives 30; the title format
        // receives the remaining quantity and the label receives the count.
        progressMutable.value = BackUpState.create(
            title = getApplication<Application>()
                .getString(R.string.backup_title)
                .format(remaining),
            progress = (quantity * 10),
            progressLabel = getApplication<Application>()
                .getString(R.string.backup_progressLabel)
                .format(quantity),
        )
    }

    /**
     * Restore runs the full backup flow; Backup and the other three actions only show a message.
     */
    fun makeBackup() {
        viewModelScope.launch {
            postAction(BackupState.Idle.INSTANCE)
            execute {
                when (userHasBackupUseCase()) {
                    BackupAction.Restore.INSTANCE -> realizeBackUp()
                    BackupAction.Backup.INSTANCE -> showMessage("Não há items para fazer backup")
                    BackupAction.Cancel.INSTANCE,
                    BackupAction.Confirm.INSTANCE,
                    BackupAction.Dismiss.INSTANCE -> showMessage("Você não possui backup disponível!")
                }
                // Runs after any branch, including a completed realizeBackUp, whose own execute
                // catches its failures, so Loading is the last state posted unless
                // userHasBackupUseCase throws.
                postAction(BackupState.Loading.INSTANCE)
            }
        }
    }

    /**
     * Passes a fixed amount of 1 to the add-backup use case, then reloads the counters as
     * addRewardCount does.
     */
    fun addBackup() {
        viewModelScope.launch {
            runCatching {
                addBackupUseCase(1)
            }.onSuccess {
                execute { loadInformation() }
            }.onFailure { error ->
                logger.recordException(error)
                handleError(error)
            }
        }
    }
}
