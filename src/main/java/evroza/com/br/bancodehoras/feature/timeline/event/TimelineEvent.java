/*
 * Defines a closed set of event types for the timeline. The private constructor lets only the
 * nested classes extend TimelineEvent, so code that branches on an event can cover every case with
 * instanceof checks. Variants without data are singletons reached through INSTANCE. Variants that
 * carry a message, a text or update info get value equality, a null-safe hashCode and a readable
 * toString, all built on that one field.
 */
package evroza.com.br.bancodehoras.feature.timeline.event;

import com.google.android.play.core.appupdate.AppUpdateInfo;

public abstract class TimelineEvent {

    /**
     * Private, so no class outside this one can add a subtype.
     */
    private TimelineEvent() {
    }

    /**
     * Data-free event: the private constructor leaves INSTANCE as the only object, so these events
     * are matched by identity. The other stateless variants below follow the same pattern.
     */
    public static final class Loading extends TimelineEvent {
        public static final Loading INSTANCE = new Loading();

        private Loading() {
        }
    }

    public static final class Refreshing extends TimelineEvent {
        public static final Refreshing INSTANCE = new Refreshing();

        private Refreshing() {
        }
    }

    public static final class Empty extends TimelineEvent {
        public static final Empty INSTANCE = new Empty();

        private Empty() {
        }
    }

    public static final class Clear extends TimelineEvent {
        public static final Clear INSTANCE = new Clear();

        private Clear() {
        }
    }

    public static final class Loaded extends TimelineEvent {
        public static final Loaded INSTANCE = new Loaded();

        private Loaded() {
        }
    }

    public static final class Failed extends TimelineEvent {
        public static final Failed INSTANCE = new Failed();

        private Failed() {
        }
    }

    public static final class Succeeded extends TimelineEvent {
        public static final Succeeded INSTANCE = new Succeeded();

        private Succeeded() {
        }
    }

    public static final class Dismiss extends TimelineEvent {
        public static final Dismiss INSTANCE = new Dismiss();

        private Dismiss() {
        }
    }

    public static final class Idle extends TimelineEvent {
        public static final Idle INSTANCE = new Idle();

        private Idle() {
        }
    }

    public static final class Cancelled extends TimelineEvent {
        public static final Cancelled INSTANCE = new Cancelled();

        private Cancelled() {
        }
    }

    public static final class Reset extends TimelineEvent {
        public static final Reset INSTANCE = new Reset();

        private Reset() {
        }
    }

    public static final class Done extends TimelineEvent {
        public static final Done INSTANCE = new Done();

        private Done() {
        }
    }

    public static final class ErrorDateFilter extends TimelineEvent {
        private final String message;

        public ErrorDateFilter(String message) {
            this.message = message;
        }

        public final String getMessage() {
            return message;
        }

        /**
         * The same object is equal at once. Otherwise the other object must be an ErrorDateFilter
         * whose message is also null or equals this one, so two events built from the same text
         * compare equal.
         */
        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof ErrorDateFilter) {
                    ErrorDateFilter filter = (ErrorDateFilter) other;
                    if (message == null ? filter.message == null : message.equals(filter.message)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String value = message;
            // A null message hashes to 0, keeping hashCode consistent with the null-equals-null
            // rule in equals.
            return value != null ? value.hashCode() : 0;
        }

        @Override
        public String toString() {
            // Example: a message of abc gives ErrorDateFilter(message=abc).
            return "ErrorDateFilter(message=" + message + ")";
        }
    }

    /**
     * Equality, hash and text form follow the same null-safe rules as ErrorDateFilter, applied to
     * this class's message.
     */
    public static final class ShowToastMessage extends TimelineEvent {
        private String message;

        public final String getMessage() {
            return message;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof ShowToastMessage) {
                    ShowToastMessage toast = (ShowToastMessage) other;
                    if (message == null ? toast.message == null : message.equals(toast.message)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String value = message;
            return value != null ? value.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "ShowToastMessage(message=" + message + ")";
        }

        protected ShowToastMessage() {
        }
    }

    /**
     * Carries a Play Core AppUpdateInfo; equality delegates to AppUpdateInfo.equals, with two null
     * values counting as equal.
     */
    public static final class StartUpdate extends TimelineEvent {
        private final AppUpdateInfo appUpdateInfo;

        public StartUpdate(AppUpdateInfo appUpdateInfo) {
            this.appUpdateInfo = appUpdateInfo;
        }

        public final AppUpdateInfo getAppUpdateInfo() {
            return appUpdateInfo;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof StartUpdate) {
                    StartUpdate update = (StartUpdate) other;
                    if (appUpdateInfo == null ? update.appUpdateInfo == null : appUpdateInfo.equals(update.appUpdateInfo)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            AppUpdateInfo value = appUpdateInfo;
            // Uses AppUpdateInfo's own hashCode so equal events hash alike; null gives 0.
            return value != null ? value.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "StartUpdate(appUpdateInfo=" + appUpdateInfo + ")";
        }
    }

    /**
     * Carries a text value, with the same null-safe equality, hash and text form as the message
     * events.
     */
    public static final class ShowFilter extends TimelineEvent {
        private final String text;

        public ShowFilter(String text) {
            this.text = text;
        }

        public final String getText() {
            return text;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof ShowFilter) {
                    ShowFilter filter = (ShowFilter) other;
                    if (text == null ? filter.text == null : text.equals(filter.text)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String value = text;
            return value != null ? value.hashCode() : 0;
        }

        @Override
        public String toString() {
            // Example: the text abc gives ShowFilter(text=abc).
            return "ShowFilter(text=" + text + ")";
        }
    }
}
