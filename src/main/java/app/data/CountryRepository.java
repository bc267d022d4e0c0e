/*
 * Forwards a country request to the injected API and returns the API's Observable, so its
 * threading and errors are whatever that Observable does; a null token or a null API throws at
 * once, before any request object exists.
 */
package app.data;

import io.reactivex.Observable;

import app.inject.NorleTecApi;
import app.core.entity.BaseResponseEntity;
import app.core.entity.CountryEntity;

import java.util.List;

import kotlin.q.d.h_2;

/**
 * Passes the token unchanged as the Authorization value of getCountries. Nothing is cached or
 * mapped here.
 */
public final class CountryRepository implements app.repository.CountryRepository {
   private final NorleTecApi norleTecApi;

   @Override
   public Observable<BaseResponseEntity<List<CountryEntity>>> fetchCountries(String token) {
      h_2.b(token, "token");
      return this.norleTecApi.getCountries(token);
   }

   public CountryRepository(NorleTecApi norleTecApi) {
      h_2.b(norleTecApi, "norleTecApi");
      this.norleTecApi = norleTecApi;
   }
}
