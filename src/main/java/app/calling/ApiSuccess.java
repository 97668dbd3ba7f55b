package app.calling;

/**
 * A request that got the expected status and whose body decoded; value is what the request's decoder
 * returned (Unit for a 204).
 */
public final class ApiSuccess<T> implements ApiResult<T> {
    public final T value;

    public ApiSuccess(T value) {
        this.value = value;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof ApiSuccess && java.util.Objects.equals(this.value, ((ApiSuccess) other).value);
    }

    public final int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }

    public final String toString() {
        return "Success(value=" + this.value + ")";
    }
}
