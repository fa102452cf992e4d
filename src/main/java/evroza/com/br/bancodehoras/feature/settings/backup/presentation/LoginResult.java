/*
 * Closed two-case result of sign-in. The private constructor limits subclasses to the nested
 * Success and Cancelled, and each is one shared INSTANCE.
 */
package evroza.com.br.bancodehoras.feature.settings.backup.presentation;

public abstract class LoginResult {

    private LoginResult() {
    }

    public static final class Success extends LoginResult {
        public static final Success INSTANCE = new Success();

        private Success() {
        }
    }

    public static final class Cancelled extends LoginResult {
        public static final Cancelled INSTANCE = new Cancelled();

        private Cancelled() {
        }
    }

}
