/*
 * Maps each favorite id from the view's init intent to a FavoriteState.InitState, which the
 * presenter's reducer turns into an initialized state. A value that is not a String fails the
 * cast.
 */
package ru.norletec.presentation.screen.taskoutput;

import io.reactivex.functions.Function;
import app.state.FavoriteState;

final class FavoriteIdToInitChangeMapper<T, R> implements Function {
    public static final FavoriteIdToInitChangeMapper instance = new FavoriteIdToInitChangeMapper();

    public final FavoriteState apply(String it) {
        return new FavoriteState.InitState(it);
    }

    @Override
    public Object apply(Object value) {
        return apply((String) value);
    }
}
