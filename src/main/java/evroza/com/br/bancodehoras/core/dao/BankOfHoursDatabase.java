package evroza.com.br.bancodehoras.core.dao;

import androidx.room.k;

/**
 * Abstract Room database; BankOfHoursDatabase_Impl supplies the tables and DAO instances.
 */
public abstract class BankOfHoursDatabase extends k {
   public abstract AppointmentDao appointmentDao();

   public abstract AmountDao amountDao();
}
