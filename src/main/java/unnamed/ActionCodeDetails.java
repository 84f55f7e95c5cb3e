package unnamed;

/**
 * Emails that an action code concerns; either may be null.
 */
public final class ActionCodeDetails {
    public final String email;
    public final String previousEmail;

    public ActionCodeDetails(String email, String previousEmail) {
        this.email = email;
        this.previousEmail = previousEmail;
    }

    // Default-argument mask: bit 1 leaves email null, and previousEmail, not given here, is null.
    public ActionCodeDetails(String email, int defaults) {
        this((defaults & 1) != 0 ? null : email, null);
    }
}
