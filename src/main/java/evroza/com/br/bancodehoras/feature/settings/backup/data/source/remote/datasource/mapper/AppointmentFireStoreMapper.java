/*
 * Turns one Firestore query document into a timeline Appointment. The document's field map is
 * serialised with Gson and parsed back as AppointmentFireStoreResponse. The nested date and the
 * start and end clocks are then unpacked with null-tolerant defaults. Because the response-side
 * Clock and Date types are imported, the model Clock and java.util.Date are written with full
 * names to avoid the clash. The document id is passed through as the fifth constructor argument.
 */
package evroza.com.br.bancodehoras.feature.settings.backup.data.source.remote.datasource.mapper;

import com.google.gson.Gson;
import com.google.firebase.Timestamp;
import com.google.firebase.firestore.QueryDocumentSnapshot;

import evroza.com.br.bancodehoras.feature.settings.backup.data.source.remote.datasource.payload.response.AppointmentFireStoreResponse;
import evroza.com.br.bancodehoras.feature.settings.backup.data.source.remote.datasource.payload.response.Clock;
import evroza.com.br.bancodehoras.feature.settings.backup.data.source.remote.datasource.payload.response.Date;
import evroza.com.br.bancodehoras.feature.timeline.model.Appointment;

public final class AppointmentFireStoreMapper {

    private final Gson gson;

    public AppointmentFireStoreMapper(Gson gson) {
        this.gson = gson;
    }

    public final Appointment toAppointment(QueryDocumentSnapshot source) {
        // The JSON round trip lets Gson map Firestore's nested values onto the typed response.
        String json = gson.toJson(source.getData());
        AppointmentFireStoreResponse response = gson.fromJson(json, AppointmentFireStoreResponse.class);
        Date responseDate = response.getDate();
        Integer responseSeconds = responseDate != null ? responseDate.getSeconds() : null;
        // Missing date parts default to 0 seconds and 0 nanoseconds, which gives the Unix epoch,
        // not null.
        long seconds = responseSeconds != null ? responseSeconds.intValue() : 0L;
        Date nanosecondsDate = response.getDate();
        Integer responseNanoseconds = nanosecondsDate != null ? nanosecondsDate.getNanoseconds() : null;
        int nanoseconds = responseNanoseconds != null ? responseNanoseconds : 0;
        java.util.Date date = new Timestamp(seconds, nanoseconds).toDate();

        Clock startHourClock = response.getStartClock();
        Integer startHour = startHourClock != null ? startHourClock.getHour() : null;
        Clock startMinuteClock = response.getStartClock();
        Integer startMinute = startMinuteClock != null ? startMinuteClock.getMinute() : null;
        // Each clock is built even when its source is absent, and in that case it holds a null
        // hour and minute.
        evroza.com.br.bancodehoras.feature.timeline.model.Clock startClock =
                new evroza.com.br.bancodehoras.feature.timeline.model.Clock(null, startHour, startMinute);

        Clock endHourClock = response.getEndClock();
        Integer endHour = endHourClock != null ? endHourClock.getHour() : null;
        Clock endMinuteClock = response.getEndClock();
        Integer endMinute = endMinuteClock != null ? endMinuteClock.getMinute() : null;
        evroza.com.br.bancodehoras.feature.timeline.model.Clock endClock =
                new evroza.com.br.bancodehoras.feature.timeline.model.Clock(null, endHour, endMinute);

        return new Appointment(
                null,
                date,
                response.getDescription(),
                null,
                source.getId(),
                startClock,
                endClock,
                response.getPositive()
        );
    }

}
