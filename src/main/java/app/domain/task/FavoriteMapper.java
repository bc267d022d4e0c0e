/*
 * Maps an add-favorite response to a FavoriteState.
 */
package app.domain.task;

import io.reactivex.functions.Function;

import app.core.entity.BaseResponseEntity;
import app.state.FavoriteState;

import kotlin.q.d.h_2;

final class FavoriteMapper<T, R> implements Function<BaseResponseEntity<String>, FavoriteState> {
  public static final FavoriteMapper INSTANCE = new FavoriteMapper();

  @Override
  public final FavoriteState apply(BaseResponseEntity<String> it) {
    h_2.b(it, "it");
    // A non-null response becomes AddToFavoriteComplete with that string, and a null one becomes
    // AddToFavoriteError holding an Exception with no message.
    return it.getResponse() != null ? new FavoriteState.AddToFavoriteComplete(it.getResponse()) : new FavoriteState.AddToFavoriteError(new Exception());
  }
}
