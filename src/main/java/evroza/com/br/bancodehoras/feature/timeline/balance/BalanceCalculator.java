/*
 * Computes time-bank balances in minutes. Appointment durations and stored amounts are each split
 * by their isPositive flag into credit and debt, and each balance is credit minus debt.
 * totalMinutes adds the appointment balance to the amount balance. The nested ClockConverter turns
 * a signed minute total back into an unsigned hours-and-minutes Clock, with a separate sign check.
 * The calculator keeps no state between calls.
 */
package evroza.com.br.bancodehoras.feature.timeline.balance;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import evroza.com.br.bancodehoras.feature.timeline.model.Amount;
import evroza.com.br.bancodehoras.feature.timeline.model.Appointment;
import evroza.com.br.bancodehoras.feature.timeline.model.Clock;
import kotlin.math.MathKt;

/*
 * Calculates balances, in minutes, of appointments and of amounts.
 */

public final class BalanceCalculator {

    /**
     * Single shared converter; its constructor is private, so this is the only instance.
     */
    public static final ClockConverter converter = new ClockConverter();

    /**
     * Turns an amount of minutes into a clock and tells whether minutes are non-negative.
     */
    public static final class ClockConverter {

        private ClockConverter() {
        }

        /*
         * Given an amount of minutes, we return the right clock and yeah, it's even negative-friendly!
         */
        public final Clock fromMinutes(final int minutes) {
            // Works on the absolute value in hours: -135 becomes 135, then 2.25 hours, giving 2
            // hours and round(0.25 * 60) = 15 minutes. The sign is dropped, so it has to be read
            // from the original value, for example with isNonNegative.
            double absoluteMinutes = minutes;

            if (minutes < 0) absoluteMinutes *= -1;
            absoluteMinutes /= 60;

            int amountHours = (int) absoluteMinutes;
            int minutesLeft =
                MathKt.roundToInt((absoluteMinutes - amountHours) * 60);

            return new Clock(null, amountHours, minutesLeft);
        }

        public final boolean isNonNegative(int minutes) {
            return minutes >= 0;
        }
    }

    // Adds two amounts of minutes
    private int sum(int minutes, int other) {
        // Subtracting the negation gives the same int result as minutes + other.
        return minutes - -other;
    }

    /**
     * Balance of the appointments plus the balance of the time bank amounts, in minutes.
     */
    public final int totalMinutes(List<Appointment> appointments, List<Amount> timeBank) {
        int amountBalance = amountMinutes(timeBank);
        // Example: an appointment balance of 105 and an amount balance of -30 give 75.
        return sum(appointmentMinutes(appointments), amountBalance);
    }

    public final int durationMinutes(Appointment point) {
        Clock startClock = point.getStartClock();
        Integer startHour = startClock != null ? startClock.getHour() : null;
        Integer startMinute = startClock != null ? startClock.getMinute() : null;
        // A missing start clock, hour or minute counts as 0, so the time falls back to hour 0,
        // minute 0 on the appointment's date.
        Calendar start = calendarAt(point.getDate(),
                startHour != null ? startHour : 0,
                startMinute != null ? startMinute : 0);

        Clock endClock = point.getEndClock();
        Integer endHour = endClock != null ? endClock.getHour() : null;
        Integer endMinute = endClock != null ? endClock.getMinute() : null;
        Calendar end = calendarAt(point.getDate(),
                endHour != null ? endHour : 0,
                endMinute != null ? endMinute : 0);

        // An end clock before the start clock means the appointment ends on the next day
        if (end.before(start)) end.add(Calendar.DAY_OF_MONTH, 1);

        // Both calendars come from the same date, so seconds and milliseconds carried over from it
        // cancel in the difference. For example, a start of 22:30 and an end of 1:15 roll the end
        // over by a day, giving 165 minutes. The millisecond count is truncated to whole minutes.
        long diff = end.getTime().getTime() - start.getTime().getTime();
        return (int) TimeUnit.MILLISECONDS.toMinutes(diff);
    }

    /**
     * Starts from the given date's time, then overrides the HOUR and MINUTE fields, leaving the
     * other fields as the date had them.
     */
    private Calendar calendarAt(Date date, int hour, int minute) {
        Calendar calendar = Calendar.getInstance();
        calendar.isSet(Calendar.AM_PM);
        calendar.setTime(date);
        calendar.set(Calendar.HOUR, hour);
        calendar.set(Calendar.MINUTE, minute);
        return calendar;
    }

    public final int appointmentMinutes(List<Appointment> appointments) {
        int devDebt = 0;
        if (appointments != null) {
            for (Appointment appointment : appointments) {
                // Entries whose flag is null match neither loop, so they count as neither debt nor
                // credit.
                if (Boolean.FALSE.equals(appointment.isPositive())) {
                    devDebt += durationMinutes(appointment);
                }
            }
        }

        int devCredit = 0;
        if (appointments != null) {
            for (Appointment appointment : appointments) {
                if (Boolean.TRUE.equals(appointment.isPositive())) {
                    devCredit += durationMinutes(appointment);
                }
            }
            // Example: credits of 120 and 30 minutes against a 45-minute debt give 105. A null
            // list returns 0, and a list with only debts returns a negative number.
            devCredit -= devDebt;
        }

        return devCredit;
    }

    /**
     * Same credit-minus-debt rule as appointmentMinutes, but each entry contributes its stored
     * clock value instead of a duration.
     */
    public final int amountMinutes(List<Amount> amounts) {
        int devDebt = 0;
        if (amounts != null) {
            for (Amount amount : amounts) {
                if (Boolean.FALSE.equals(amount.isPositive())) {
                    devDebt += minutesOf(amount);
                }
            }
        }

        int devCredit = 0;
        if (amounts != null) {
            for (Amount amount : amounts) {
                if (Boolean.TRUE.equals(amount.isPositive())) {
                    devCredit += minutesOf(amount);
                }
            }
            devCredit -= devDebt;
        }

        return devCredit;
    }

    /**
     * Hours times 60 plus minutes, so 1 hour 30 gives 90; a missing clock, hour or minute counts
     * as 0.
     */
    private int minutesOf(Amount amount) {
        Clock clock = amount.getClock();
        Integer hour = clock != null ? clock.getHour() : null;
        Clock minuteClock = amount.getClock();
        Integer minute = minuteClock != null ? minuteClock.getMinute() : null;
        return (hour != null ? hour : 0) * 60
            + (minute != null ? minute : 0);
    }

}
