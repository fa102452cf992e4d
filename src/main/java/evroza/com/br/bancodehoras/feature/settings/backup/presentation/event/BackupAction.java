/*
 * Closed set of five data-free actions, with the private constructor keeping subclasses nested
 * here. Each action is one shared INSTANCE, so handlers can branch with instanceof or compare by
 * reference. Adding an action means adding another nested singleton.
 */
package evroza.com.br.bancodehoras.feature.settings.backup.presentation.event;

public abstract class BackupAction {

    private BackupAction() {
    }

    public static final class Restore extends BackupAction {
        public static final Restore INSTANCE = new Restore();

        private Restore() {
        }
    }

    public static final class Backup extends BackupAction {
        public static final Backup INSTANCE = new Backup();

        private Backup() {
        }
    }

    public static final class Cancel extends BackupAction {
        public static final Cancel INSTANCE = new Cancel();

        private Cancel() {
        }
    }

    public static final class Confirm extends BackupAction {
        public static final Confirm INSTANCE = new Confirm();

        private Confirm() {
        }
    }

    public static final class Dismiss extends BackupAction {
        public static final Dismiss INSTANCE = new Dismiss();

        private Dismiss() {
        }
    }

}
