package evroza.com.br.bancodehoras.feature.settings.backup.data.source.remote.datasource;

import b.c.d_2;
import b.x;

import java.util.List;

import evroza.com.br.bancodehoras.feature.timeline.model.Amount;
import evroza.com.br.bancodehoras.feature.timeline.model.Appointment;

/**
 * Every call is scoped by the user string. All methods except fetchVersion take a continuation
 * whose bound gives the result type, e.g. List<Amount> for fetchAmounts.
 */
public interface BackupRemoteDataSource {

    int fetchVersion(String user, int version);

    Object fetchAppointments(String user, d_2<? super List<Appointment>> continuation);

    Object removeAppointment(String user, String id, d_2<? super x> continuation);

    Object saveAmount(String user, Amount amount, d_2<? super String> continuation);

    Object saveAppointment(String user, Appointment appointment, d_2<? super String> continuation);

    Object fetchAmounts(String user, d_2<? super List<Amount>> continuation);

    Object removeAmount(String user, String id, d_2<? super x> continuation);

    Object countAmounts(String user, d_2<? super Integer> continuation);

}
