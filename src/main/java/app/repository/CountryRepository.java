/*
 * Declares one fetch that takes a token and emits the country list, wrapped in BaseResponseEntity,
 * through an Observable.
 */
package app.repository;

import io.reactivex.Observable;

import app.core.entity.BaseResponseEntity;
import app.core.entity.CountryEntity;

import java.util.List;

public interface CountryRepository {

    Observable<BaseResponseEntity<List<CountryEntity>>> fetchCountries(String token);
}
