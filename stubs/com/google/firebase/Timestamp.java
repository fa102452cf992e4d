/*
 * Stand-in for the cloud store's Timestamp: whole seconds since the epoch plus nanoseconds.
 * Its only instance fields are seconds and nanoseconds, so Gson writes it as
 * {"seconds":...,"nanoseconds":...}, the shape the app's mappers read back.
 */
package com.google.firebase;

import java.util.Date;

public final class Timestamp implements Comparable<Timestamp> {
    private final long seconds;
    private final int nanoseconds;

    public Timestamp(long seconds, int nanoseconds) {
        if (nanoseconds < 0 || nanoseconds > 999999999) {
            throw new IllegalArgumentException("Timestamp nanoseconds out of range: " + nanoseconds);
        }
        this.seconds = seconds;
        this.nanoseconds = nanoseconds;
    }

    public Timestamp(Date date) {
        this(floorSeconds(date.getTime()), (int) (date.getTime() - floorSeconds(date.getTime()) * 1000L) * 1000000);
    }

    public static Timestamp now() {
        return new Timestamp(new Date());
    }

    /** Keeps milliseconds; finer nanoseconds are dropped. */
    public Date toDate() {
        return new Date(seconds * 1000L + nanoseconds / 1000000);
    }

    @Override
    public int compareTo(Timestamp other) {
        return seconds != other.seconds ? Long.compare(seconds, other.seconds) : Integer.compare(nanoseconds, other.nanoseconds);
    }

    private static long floorSeconds(long millis) {
        long seconds = millis / 1000L;
        return millis % 1000L < 0 ? seconds - 1 : seconds;
    }
}
