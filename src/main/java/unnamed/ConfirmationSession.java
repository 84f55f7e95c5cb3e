package unnamed;

/**
 * Confirmation session that a task returns, kept in SessionStore.
 */
public final class ConfirmationSession {
}
