/*
 * Declares the coroutine-style persistence calls for `Appointment`: load all, load between two
 * `Long` bounds, insert with a `Long` result, delete and update, each taking a `Continuation` and
 * returning `Object`.
 */
package evroza.com.br.bancodehoras.core.dao;

import java.util.List;

import evroza.com.br.bancodehoras.feature.timeline.model.Appointment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface AppointmentDao {

    Object getAppointments(Continuation<? super List<Appointment>> continuation);

    Object getAppointmentsBetweenDates(Long start,Long end, Continuation<? super List<Appointment>> continuation);

    Object insertAppointment(Appointment appointment, Continuation<? super Long> continuation);

    Object deleteAppointment(Appointment appointment, Continuation<? super Unit> continuation);

    Object updateAppointment(Appointment appointment, Continuation<? super Unit> continuation);
}
