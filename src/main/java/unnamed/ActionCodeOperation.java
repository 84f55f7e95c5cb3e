/*
 * Operations an action code can name; their declaration order does not follow the numeric code in
 * ActionCodeResponse.
 */
package unnamed;

/**
 * Operation that an action code performs.
 */
public enum ActionCodeOperation {
    PASSWORD_RESET,
    VERIFY_EMAIL,
    RECOVER_EMAIL,
    EMAIL_SIGN_IN,
    VERIFY_AND_CHANGE_EMAIL,
    REVERT_SECOND_FACTOR_ADDITION,
    UNKNOWN
}
