/*
 * Raw token with its issue time and time to live; the handler test expects kind 0 to add the two
 * into ExpiringToken.expiresAt, and kinds 1 and 2 to take only the token.
 */
package unnamed;

/**
 * Token as a task returns it, with its issue time and time to live.
 */
public final class TokenResult {
    public final String token;
    public final long issuedAt;
    public final long timeToLive;

    public TokenResult(String token, long issuedAt, long timeToLive) {
        this.token = token;
        this.issuedAt = issuedAt;
        this.timeToLive = timeToLive;
    }
}
