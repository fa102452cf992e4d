/*
 * Uploads each appointment with a null firestoreId under the logged user's id on the Default
 * dispatcher. It then stores the id returned by the remote save in that appointment locally, so a
 * later run skips it.
 */
package evroza.com.br.bancodehoras.feature.settings.backup.domain.usecase

import evroza.com.br.bancodehoras.core.user.domain.GetUserLoggedUseCase
import evroza.com.br.bancodehoras.feature.settings.backup.data.source.repository.BackUpRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SendRemoteBackUpAppointmentsUseCase constructor(
    private val repository: BackUpRepository,
    private val getUserLoggedUseCase: GetUserLoggedUseCase
) {
    suspend operator fun invoke() {
        // The user id is read on the caller's context, before the switch to Dispatchers.Default.
        val userId = getUserLoggedUseCase().userId
        withContext(Dispatchers.Default) {
            val appointments = repository.getAppointments().filter { it.firestoreId == null }
            // Every remote save completes before the first local update starts.
            appointments.map {
                // If this save throws, the forEach below never runs, so no appointment from this
                // run gets its firestoreId stored.
                val id = repository.saveAppointmentFor(userId, it)
                it.copy(firestoreId = id)
            }.forEach {
                repository.updateAppointment(it)
            }
        }
    }
}
