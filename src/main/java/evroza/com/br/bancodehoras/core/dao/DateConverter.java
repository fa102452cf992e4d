/*
 * Converts between java.util.Date and its millisecond timestamp as a Long, passing null through
 * unchanged in both directions.
 */
package evroza.com.br.bancodehoras.core.dao;

import java.util.Date;

public final class DateConverter {
    public final Date toDate(Long value) {
        Date date = value == null ? null : new Date(value.longValue());
        return date;
    }

    public final Long toTimestamp(Date date) {
        Long timestamp = date == null ? null : Long.valueOf(date.getTime());
        return timestamp;
    }
}
