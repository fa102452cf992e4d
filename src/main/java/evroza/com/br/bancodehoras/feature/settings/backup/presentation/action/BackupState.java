/*
 * Closed set of backup screen states, with the private base constructor keeping every subclass
 * nested here. Five stateless states are shared singletons, Error carries a message string, and
 * Unavailable has no INSTANCE.
 */
package evroza.com.br.bancodehoras.feature.settings.backup.presentation.action;

public abstract class BackupState {

    private BackupState() {
    }

    public static final class Idle extends BackupState {
        public static final Idle INSTANCE = new Idle();

        private Idle() {
        }
    }

    public static final class Loading extends BackupState {
        public static final Loading INSTANCE = new Loading();

        private Loading() {
        }
    }

    public static final class Loaded extends BackupState {
        public static final Loaded INSTANCE = new Loaded();

        private Loaded() {
        }
    }

    public static final class Empty extends BackupState {
        public static final Empty INSTANCE = new Empty();

        private Empty() {
        }
    }

    public static final class Ready extends BackupState {
        public static final Ready INSTANCE = new Ready();

        private Ready() {
        }
    }

    public static final class Error extends BackupState {
        private final String message;

        public Error(String message) {
            this.message = message;
        }

        public final String getMessage() {
            return message;
        }
    }

    public static final class Unavailable extends BackupState {
        /**
         * A protected constructor on a final nested class means only code in this package can
         * create it. Each creation yields a distinct object, so compare it by type, not identity.
         */
        protected Unavailable() {
        }
    }

}
