/*
 * Error handler for RxJava subscriptions that discards every Throwable passed to it, shared
 * through INSTANCE.
 */
package ru.norletec.presentation.screen.taskoutput;

import io.reactivex.functions.Consumer;

final class NoOpErrorConsumer<T> implements Consumer<Throwable> {
    public static final NoOpErrorConsumer INSTANCE = new NoOpErrorConsumer();

    NoOpErrorConsumer() {
    }

    @Override
    public final void accept(Throwable th) {
    }
}
