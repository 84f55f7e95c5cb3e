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
}
