/*
 * Room database base whose subclass supplies the appointment and amount DAOs.
 */
package evroza.com.br.bancodehoras.core.dao;

import androidx.room.RoomDatabase;

public abstract class BankOfHoursDatabase extends RoomDatabase {
   public abstract AppointmentDao appointmentDao();

   public abstract AmountDao amountDao();
}
