/*
 * Each function makes one AmountDao or AppointmentDao method callable as a suspend call. It hands
 * the calling coroutine's continuation to the Java method and returns whatever that method
 * returns. If the method returns the coroutine-suspended marker, the caller waits until the DAO
 * resumes that continuation with the row id, list or Unit. Any other value is the result at once.
 * Every other argument reaches the DAO unchanged.
 */
package evroza.com.br.bancodehoras.core.dao

import evroza.com.br.bancodehoras.feature.timeline.model.Amount
import evroza.com.br.bancodehoras.feature.timeline.model.Appointment
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// The DAO interfaces are Java, so Kotlin sees each of their methods as a plain call that takes a
// Continuation. These let Kotlin callers use them as the suspending functions they are.

suspend fun AmountDao.insertAmount(amount: Amount): Long =
    suspendCoroutineUninterceptedOrReturn { insertAmount(amount, it) }

suspend fun AmountDao.updateAmount(amount: Amount): Unit =
    suspendCoroutineUninterceptedOrReturn { updateAmount(amount, it) }

suspend fun AmountDao.deleteAmount(amount: Amount): Unit =
    suspendCoroutineUninterceptedOrReturn { deleteAmount(amount, it) }

suspend fun AmountDao.getAllAmounts(): List<Amount> =
    suspendCoroutineUninterceptedOrReturn { getAllAmounts(it) }

/**
 * Null bounds go to the DAO as given; nothing here checks them or their order.
 */
suspend fun AmountDao.getAmountsBetween(startDate: Long?, endDate: Long?): List<Amount> =
    suspendCoroutineUninterceptedOrReturn { getAmountsBetween(startDate, endDate, it) }

suspend fun AppointmentDao.getAppointments(): List<Appointment> =
    suspendCoroutineUninterceptedOrReturn { getAppointments(it) }

suspend fun AppointmentDao.getAppointmentsBetweenDates(start: Long?, end: Long?): List<Appointment> =
    suspendCoroutineUninterceptedOrReturn { getAppointmentsBetweenDates(start, end, it) }

/**
 * The Long is exactly what the DAO returns or resumes with; this layer does not inspect it.
 */
suspend fun AppointmentDao.insertAppointment(appointment: Appointment): Long =
    suspendCoroutineUninterceptedOrReturn { insertAppointment(appointment, it) }

suspend fun AppointmentDao.deleteAppointment(appointment: Appointment): Unit =
    suspendCoroutineUninterceptedOrReturn { deleteAppointment(appointment, it) }

suspend fun AppointmentDao.updateAppointment(appointment: Appointment): Unit =
    suspendCoroutineUninterceptedOrReturn { updateAppointment(appointment, it) }
