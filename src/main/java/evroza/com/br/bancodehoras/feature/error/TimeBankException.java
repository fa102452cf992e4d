/*
 * Subclass of Throwable itself, not Exception, so callers must declare or catch it.
 */
package evroza.com.br.bancodehoras.feature.error;

public final class TimeBankException extends Throwable {
}
