package ru.norletec.presentation;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

/**
 * Holds no state, so the single shared INSTANCE serves every caller. Each Throwable it receives is
 * passed on to Timber.e.
 */
final class ErrorLogger<T> implements Consumer<Throwable> {
    public static final ErrorLogger INSTANCE = new ErrorLogger();

    @Override
    public final void accept(Throwable throwable) {
        Timber.e(throwable);
    }
}
