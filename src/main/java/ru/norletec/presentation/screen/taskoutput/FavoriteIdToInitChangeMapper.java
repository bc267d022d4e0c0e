package ru.norletec.presentation.screen.taskoutput;

import c.b.x.e_2;
import ru.norletec.domain.states.TaskOutputPartialStateChanges;

/**
 * Turns each id from initIntent into an InitState change. It holds no state, so one instance is
 * shared.
 */
final class FavoriteIdToInitChangeMapper<T, R> implements e_2 {
    public static final FavoriteIdToInitChangeMapper instance = new FavoriteIdToInitChangeMapper();

    public final TaskOutputPartialStateChanges apply(String it) {
        return new TaskOutputPartialStateChanges.InitState(it);
    }

    @Override
    public Object apply(Object value) {
        // Untyped entry point. A non-String value fails with ClassCastException.
        return apply((String) value);
    }
}
