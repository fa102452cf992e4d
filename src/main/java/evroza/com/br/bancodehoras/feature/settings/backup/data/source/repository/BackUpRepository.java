package evroza.com.br.bancodehoras.feature.settings.backup.data.source.repository;

import b.c.d_2;
import b.x;

import java.util.List;

import evroza.com.br.bancodehoras.feature.timeline.model.Amount;
import evroza.com.br.bancodehoras.feature.timeline.model.Appointment;

/**
 * Each operation has a plain form and a "For" form that takes a userId. saveAmountFor and
 * saveAppointmentFor yield a String where the plain saves yield nothing. getAppointmentCount and
 * getAppointmentCountFor return counts, not lists. updateAppointmentNote identifies the
 * appointment by id only.
 */
public interface BackUpRepository {
   Object clearAll(d_2<? super x> continuation);

   Object deleteAmount(Amount amount, d_2<? super x> continuation);

   Object deleteAppointment(Appointment appointment, d_2<? super x> continuation);

   Object deleteAppointmentById(String userId, String appointmentId, d_2<? super x> continuation);

   Object getAmounts(d_2<? super List<Amount>> continuation);

   Object getAmountsFor(String userId, d_2<? super List<Amount>> continuation);

   Object getAppointmentCount(d_2<? super Integer> continuation);

   Object getAppointmentCountFor(String userId, d_2<? super Integer> continuation);

   Object getAppointments(d_2<? super List<Appointment>> continuation);

   Object getAppointmentsFor(String userId, d_2<? super List<Appointment>> continuation);

   Object saveAmount(Amount amount, d_2<? super x> continuation);

   Object saveAmountFor(String userId, Amount amount, d_2<? super String> continuation);

   Object saveAppointment(Appointment appointment, d_2<? super x> continuation);

   Object saveAppointmentFor(String userId, Appointment appointment, d_2<? super String> continuation);

   Object saveRewardsCount(int count, d_2<? super x> continuation);

   Object saveRewardsCountFor(String userId, int count, d_2<? super x> continuation);

   Object updateAmount(Amount amount, d_2<? super x> continuation);

   Object updateAppointment(Appointment appointment, d_2<? super x> continuation);

   Object updateAppointmentNote(String appointmentId, String note, d_2<? super x> continuation);
}
