/*
 * String key under which SessionStore.sessions holds the matching ConfirmationSession.
 */
package unnamed;

/**
 * Id under which a confirmation session is stored.
 */
public final class SessionId {
    public final String id;

    public SessionId(String id) {
        this.id = id;
    }
}
