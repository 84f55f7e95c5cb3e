package unnamed;

/**
 * Data of an action code: the email it concerns.
 */
public class ActionCodeData {
    public final String email;

    public ActionCodeData(String email) {
        this.email = email;
    }

    public String getEmail() {
        return email;
    }
}
