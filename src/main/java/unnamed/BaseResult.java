package unnamed;

/**
 * Base of the results that this library hands to callers.
 */
public abstract class BaseResult {
}
