/*
 * Only constant, and every CallException built by the shown code uses it.
 */
package unnamed;

/**
 * Type of a call failure.
 */
public enum ErrorType {
    INTERNAL
}
