/*
 * Token with an absolute expiry; the handler test expects issuedAt plus timeToLive, for example
 * 1000 + 3600 = 4600.
 */
package unnamed;

/**
 * Token together with the time at which it expires.
 */
public final class ExpiringToken {
    public final String token;
    public final long expiresAt;

    public ExpiringToken(String token, long expiresAt) {
        this.token = token;
        this.expiresAt = expiresAt;
    }
}
