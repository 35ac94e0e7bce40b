/*
 * Mutable pair of an int code, starting at 0, and a ResultCode, starting at SUCCESS; setResult
 * rejects null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ResultHolder {
    public int code;
    public ResultCode result;

    public final int getCode() {
        return this.code;
    }

    public final void setCode(int code) {
        this.code = code;
    }

    public final ResultCode getResult() {
        return this.result;
    }

    public final void setResult(ResultCode result) {
        Intrinsics.checkNotNullParameter(result, "<set-?>");
        this.result = result;
    }

    public ResultHolder() {
        this.result = ResultCode.SUCCESS;
    }
}
