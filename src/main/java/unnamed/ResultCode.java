/*
 * Immutable BaseResult subtype that carries a single integer code set once in the constructor.
 */
package unnamed;

public final class ResultCode extends BaseResult {
    public final int code;

    public ResultCode(int code) {
        this.code = code;
    }
}
