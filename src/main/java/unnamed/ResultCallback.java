/*
 * Same invoke shape as AppCheckCallback; the tests use one for kind 23 and Example uses one for
 * kind 21.
 */
package unnamed;

import kotlin.Result;

/**
 * Callback that is handed the boxed outcome of a task through invoke.
 */
public interface ResultCallback {
    void invoke(Result result);
}
