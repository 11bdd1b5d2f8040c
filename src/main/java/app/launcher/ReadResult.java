/*
 * Holds one result of a read, either a Request2 or a Response, with value equality over both
 * fields.
 */
package app.launcher;

import kotlin.jvm.internal.Intrinsics;

public final class ReadResult {
    public final Request2 request;
    public final Response response;

    /**
     * Each constructor sets one field and leaves the other null, so callers can tell which kind
     * was read by checking which is non-null.
     */
    public ReadResult(Request2 r) {
        this.request = r;
        this.response = null;
    }

    public ReadResult(Response r) {
        this.request = null;
        this.response = r;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ReadResult)) return false;
        ReadResult other = (ReadResult) o;
        // Intrinsics.areEqual treats two nulls as equal, so two response-only results compare only
        // their responses.
        if (!Intrinsics.areEqual(this.request, other.request)) return false;
        if (!Intrinsics.areEqual(this.response, other.response)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.request != null ? this.request.hashCode() : 0;
        // With a null request and a response hashing to 7, this gives 31 * 0 + 7 = 7.
        result = 31 * result;
        result += this.response != null ? this.response.hashCode() : 0;
        return result;
    }

    @Override
    public final String toString() {
        return "ReadResult(request=" + this.request + ", response=" + this.response + ")";
    }
}
