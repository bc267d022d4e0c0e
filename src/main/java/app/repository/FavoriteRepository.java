package app.repository;

import c.b.m;

import app.core.entity.BaseResponseEntity;
import app.core.entity.FavoriteEntity;

import java.util.List;

public interface FavoriteRepository {

    m<BaseResponseEntity<List<FavoriteEntity>>> fetchFavorites(String token);

    /**
     * Unlike fetchFavorites, removal and key lookup take a type and key, not a token.
     */
    m<BaseResponseEntity<kotlin.m>> removeFavorite(String type, String key);

    m<BaseResponseEntity<String>> fetchFavoriteKey(String type, String key);
}
