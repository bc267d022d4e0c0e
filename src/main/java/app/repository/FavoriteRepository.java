package app.repository;

import io.reactivex.Observable;

import app.core.entity.BaseResponseEntity;
import app.core.entity.FavoriteEntity;

import java.util.List;

public interface FavoriteRepository {

    Observable<BaseResponseEntity<List<FavoriteEntity>>> fetchFavorites(String token);

    /**
     * Unlike fetchFavorites, removal and key lookup take a type and key, not a token.
     */
    Observable<BaseResponseEntity<kotlin.Unit>> removeFavorite(String type, String key);

    Observable<BaseResponseEntity<String>> fetchFavoriteKey(String type, String key);
}
