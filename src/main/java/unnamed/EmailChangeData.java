/*
 * ActionCodeData that also carries the previous email; the handler test only sees it used for
 * operations 2 and 5.
 */
package unnamed;

/**
 * Data of an action code that changes an email, with the previous one.
 */
public final class EmailChangeData extends ActionCodeData {
    public final String previousEmail;

    public EmailChangeData(String email, String previousEmail) {
        super(email);
        this.previousEmail = previousEmail;
    }
}
