package evroza.com.br.bancodehoras.feature.settings.backup.domain.usecase

import evroza.com.br.bancodehoras.core.timeline.repository.TimelineRepository
import evroza.com.br.bancodehoras.core.timeline.repository.getTimeline

/**
 * Suggests a backup once at least five timeline entries have not been sent yet.
 */
class SuggestBackupIsNeededUseCase constructor(
    private val timelineRepository: TimelineRepository
) {

    suspend operator fun invoke(): Boolean {
       val timeline = timelineRepository.getTimeline()
        val entriesCountWithoutBackup = timeline.count {
            it.firestoreId == null
        }
        // Four unsent entries return false and a fifth makes it true; an empty timeline returns
        // false.
        val backupMustBeShowed = entriesCountWithoutBackup >= 5
        return backupMustBeShowed
    }
}
