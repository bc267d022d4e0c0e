/*
 * Turns an error from the add-favorite stream into an AddToFavoriteError state carrying the
 * throwable, so subscribers receive a state rather than an error.
 */
package app.domain.task;

import io.reactivex.functions.Function;

import app.state.FavoriteState;

import kotlin.q.d.h_2;

final class FavoriteErrorMapper<T, R> implements Function<Throwable, FavoriteState> {
  public static final FavoriteErrorMapper INSTANCE = new FavoriteErrorMapper();

  @Override
  public final FavoriteState.AddToFavoriteError apply(Throwable it) {
    h_2.b(it, "it");
    return new FavoriteState.AddToFavoriteError(it);
  }
}
