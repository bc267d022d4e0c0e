package app.data;

import c.b.m;

import app.inject.NorleTecApi;
import app.core.entity.BaseResponseEntity;
import app.core.entity.CountryEntity;

import java.util.List;

import kotlin.q.d.h_2;

/**
 * Passes the token unchanged as the Authorization value of getCountries. Nothing is cached or
 * mapped here.
 */
public final class b implements i.a.domain.repository.CountryRepository {
   private final NorleTecApi norleTecApi;

   @Override
   public m<BaseResponseEntity<List<CountryEntity>>> fetchCountries(String token) {
      h_2.b(token, "token");
      return this.norleTecApi.getCountries(token);
   }

   public b(NorleTecApi norleTecApi) {
      h_2.b(norleTecApi, "norleTecApi");
      this.norleTecApi = norleTecApi;
   }
}
