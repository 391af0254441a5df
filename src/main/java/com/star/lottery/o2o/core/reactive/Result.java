/*
 * An immutable holder for either a value or an error, used to carry onError as ordinary items. The
 * two factories fix which case applies.
 */
package com.star.lottery.o2o.core.reactive;

/**
 * 持有一个值或一个异常的结果。
 *
 * @param <T> 值的类型。
 */
public final class Result<T> {

    private final T value;
    private final Throwable error;
    /**
     * A separate flag is needed because ofValue(null) is still a success and ofError(null) is
     * still a failure.
     */
    private final boolean successful;

    private Result(T value) {
        this.value = value;
        this.error = null;
        this.successful = true;
    }

    private Result(Throwable error) {
        this.value = null;
        this.error = error;
        this.successful = false;
    }

    public static <T> Result<T> ofValue(T value) {
        return new Result<T>(value);
    }

    public static <T> Result<T> ofError(Throwable error) {
        return new Result<T>(error);
    }

    public T getValue() {
        return value;
    }

    public Throwable getError() {
        return error;
    }

    public boolean isSuccessful() {
        return successful;
    }
}
