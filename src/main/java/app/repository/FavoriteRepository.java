package app.repository;

import io.reactivex.Observable;

import app.core.entity.BaseResponseEntity;
import app.core.entity.FavoriteEntity;

import java.util.List;

public interface FavoriteRepository {

    Observable<BaseResponseEntity<List<FavoriteEntity>>> fetchFavorites(String token);

    /**
     * Unlike fetchFavorites, removal and adding take a task or favorite key beside the token.
     */
    Observable<BaseResponseEntity<kotlin.Unit>> removeFavorite(String token, String guid);

    Observable<BaseResponseEntity<String>> addFavorite(String token, String taskKey);
}
