/*
 * Thin repository for a user's favorites: each method checks its String arguments for null, hands
 * them in the same order to the matching API call and returns that Observable unchanged.
 */
package app.data;

import io.reactivex.Observable;

import app.inject.NorleTecApi;
import app.core.entity.BaseResponseEntity;
import app.core.entity.FavoriteEntity;

import java.util.List;

import kotlin.q.d.h_2;

public final class FavoriteRepository implements app.repository.FavoriteRepository {
   private final NorleTecApi norleTecApi;

   @Override
   public Observable<BaseResponseEntity<List<FavoriteEntity>>> fetchFavorites(String accessToken) {
      h_2.b(accessToken, "accessToken");
      return this.norleTecApi.getFavorites(accessToken);
   }

   @Override
   public Observable<BaseResponseEntity<String>> addFavorite(String accessToken, String taskKey) {
      h_2.b(accessToken, "accessToken");
      h_2.b(taskKey, "taskKey");
      return this.norleTecApi.addFavorite(accessToken, taskKey);
   }

   /**
    * Removal takes a guid while addFavorite takes a task key; the two are separate String values.
    */
   @Override
   public Observable<BaseResponseEntity<kotlin.Unit>> removeFavorite(String accessToken, String guid) {
      h_2.b(accessToken, "accessToken");
      h_2.b(guid, "guid");
      return this.norleTecApi.deleteFavorite(accessToken, guid);
   }

   public FavoriteRepository(NorleTecApi norleTecApi) {
      h_2.b(norleTecApi, "norleTecApi");
      this.norleTecApi = norleTecApi;
   }
}
