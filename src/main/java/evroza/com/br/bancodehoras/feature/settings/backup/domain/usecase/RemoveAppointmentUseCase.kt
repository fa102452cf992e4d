/*
 * Deletes an appointment locally, then removes its cloud copy under the logged-in user's id if it
 * has a firestoreId.
 */
package evroza.com.br.bancodehoras.feature.settings.backup.domain.usecase

import evroza.com.br.bancodehoras.core.logging.CrashReporter
import evroza.com.br.bancodehoras.core.user.domain.GetUserLoggedUseCase
import evroza.com.br.bancodehoras.feature.settings.backup.data.source.repository.BackUpRepository
import evroza.com.br.bancodehoras.feature.timeline.model.Appointment

class RemoveAppointmentUseCase(
    private val repository: BackUpRepository,
    private val getUserLoggedUseCase: GetUserLoggedUseCase,
    private val logger: CrashReporter
) {
    suspend operator fun invoke(appointment: Appointment) {
        // This runs outside the try, so a local delete failure propagates and skips the remote
        // step.
        repository.deleteAppointment(appointment)
        appointment.firestoreId?.let {
            // Any Throwable here is only recorded, so the caller never sees remote errors.
            try {
                val userId = getUserLoggedUseCase().userId
                repository.deleteAppointmentById(userId, it)
            } catch (t: Throwable) {
                logger.recordException(t)
            }
        }
    }
}
