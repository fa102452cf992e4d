/*
 * Turns one Firestore query document into a timeline Amount. The document's field map goes through
 * Gson into AmountFireStoreResponse, and the nested date and clock are then unpacked with
 * null-tolerant defaults. The document id, not a stored field, is passed as the fifth constructor
 * argument.
 */
package evroza.com.br.bancodehoras.feature.settings.backup.data.source.remote.datasource.mapper;

import com.google.gson.Gson;
import com.google.firebase.Timestamp;
import com.google.firebase.firestore.QueryDocumentSnapshot;

import java.util.Date;

import evroza.com.br.bancodehoras.feature.settings.backup.data.source.remote.datasource.payload.response.AmountFireStoreResponse;
import evroza.com.br.bancodehoras.feature.timeline.model.Amount;
import evroza.com.br.bancodehoras.feature.timeline.model.Clock;

public final class AmountFireStoreMapper {

    private final Gson gson;

    public AmountFireStoreMapper(Gson gson) {
        this.gson = gson;
    }

    public final Amount toAmount(QueryDocumentSnapshot source) {
        // Serialising the map and parsing it back lets Gson fill the typed response from the
        // nested maps and values that Firestore returned.
        String json = gson.toJson(source.getData());
        AmountFireStoreResponse response = gson.fromJson(json, AmountFireStoreResponse.class);
        AmountFireStoreResponse.Date responseDate = response.getDate();
        Integer responseSeconds = responseDate != null ? responseDate.getSeconds() : null;
        // If the date or its seconds is missing, seconds falls back to 0. With nanoseconds also 0,
        // the result is the Unix epoch rather than null.
        long seconds = responseSeconds != null ? responseSeconds.intValue() : 0L;
        AmountFireStoreResponse.Date nanosecondsDate = response.getDate();
        Integer responseNanoseconds = nanosecondsDate != null ? nanosecondsDate.getNanoseconds() : null;
        int nanoseconds = responseNanoseconds != null ? responseNanoseconds : 0;
        Date date = new Timestamp(seconds, nanoseconds).toDate();

        AmountFireStoreResponse.Clock hourClock = response.getClock();
        // Without a clock, hour and minute stay null and are handed to Clock unchanged.
        Integer hour = hourClock != null ? hourClock.getHour() : null;
        AmountFireStoreResponse.Clock minuteClock = response.getClock();
        Integer minute = minuteClock != null ? minuteClock.getMinute() : null;

        return new Amount(
                null,
                date,
                response.getDescription(),
                null,
                source.getId(),
                new Clock(null, hour, minute),
                response.getPositive()
        );
    }

}
