/*
 * Reads and writes the timeline's appointments and amounts through their two DAOs, running each
 * call on the IO dispatcher so callers may suspend from any context. Reads merge both lists into
 * one, sorted newest first. Writes check the model's runtime type and route it to the matching
 * DAO.
 */
package evroza.com.br.bancodehoras.core.timeline.source

import java.util.Date
import evroza.com.br.bancodehoras.core.dao.AmountDao
import evroza.com.br.bancodehoras.core.dao.AppointmentDao
import evroza.com.br.bancodehoras.core.dao.deleteAmount
import evroza.com.br.bancodehoras.core.dao.deleteAppointment
import evroza.com.br.bancodehoras.core.dao.getAllAmounts
import evroza.com.br.bancodehoras.core.dao.getAmountsBetween
import evroza.com.br.bancodehoras.core.dao.getAppointments
import evroza.com.br.bancodehoras.core.dao.getAppointmentsBetweenDates
import evroza.com.br.bancodehoras.core.dao.insertAmount
import evroza.com.br.bancodehoras.core.dao.insertAppointment
import evroza.com.br.bancodehoras.core.dao.updateAmount
import evroza.com.br.bancodehoras.core.dao.updateAppointment
import evroza.com.br.bancodehoras.feature.timeline.model.Amount
import evroza.com.br.bancodehoras.feature.timeline.model.Appointment
import evroza.com.br.bancodehoras.feature.timeline.model.BaseModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TimelineLocalDataSource(
    private val appointmentDao: AppointmentDao,
    private val amountDao: AmountDao
) {

    /**
     * Both lists are fetched one after the other and joined with appointments first, then sorted
     * by date descending. The sort is stable, so entries with equal dates keep that order.
     */
    suspend fun getTimeline(): List<BaseModel> = withContext(Dispatchers.IO) {
        val amounts = amountDao.getAllAmounts()
        val appointments = appointmentDao.getAppointments()
        return@withContext (appointments + amounts).sortedByDescending { it.date }
    }

    suspend fun filterTimeLinePerDate(
        start: Date?,
        end: Date?
    ): List<BaseModel> = withContext(Dispatchers.IO) {
        // Bounds are passed as epoch milliseconds, or null when a date is absent, and the DAO
        // queries decide how a null bound filters.
        val amounts = amountDao.getAmountsBetween(start?.time, end?.time)
        val appointments = appointmentDao.getAppointmentsBetweenDates(start?.time, end?.time)
        return@withContext (appointments + amounts).sortedByDescending { it.date }
    }

    /**
     * A null model, or one that is neither an Appointment nor an Amount, is silently ignored, and
     * the explicit return makes the block yield Unit.
     */
    suspend fun saveItem(model: BaseModel?) = withContext(Dispatchers.IO) {
        if (model is Appointment) {
            appointmentDao.insertAppointment(model)
        } else if (model is Amount) {
            amountDao.insertAmount(model)
        }
        return@withContext
    }

    /**
     * Uses the same type dispatch as saveItem, sending the model to the matching update call.
     */
    suspend fun updateItem(model: BaseModel?) = withContext(Dispatchers.IO) {
        if (model is Appointment) {
            appointmentDao.updateAppointment(model)
        } else if (model is Amount) {
            amountDao.updateAmount(model)
        }
        return@withContext
    }

    /**
     * Deletion also dispatches on runtime type, so a subclass of BaseModel other than these two is
     * never removed.
     */
    suspend fun removeItem(model: BaseModel?) = withContext(Dispatchers.IO) {
        if (model is Appointment) {
            appointmentDao.deleteAppointment(model)
        } else if (model is Amount) {
            amountDao.deleteAmount(model)
        }
        return@withContext
    }
}
