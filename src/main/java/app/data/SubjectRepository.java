/*
 * Lesson repository backed only by the injected API: the constructor rejects a null API and
 * fetchLessons a null token, each through h_2.b, which throws before any request is built, and the
 * API's Observable is returned as it comes.
 */
package app.data;

import io.reactivex.Observable;

import app.inject.NorleTecApi;
import app.core.entity.BaseResponseEntity;
import app.core.entity.SubjectEntity;

import java.util.List;

import kotlin.q.d.h_2;

/**
 * fetchLessons passes the token unchanged as the Authorization value of getSubjects, with no
 * mapping.
 */
public final class SubjectRepository implements app.repository.LessonRepository {
   private final NorleTecApi norleTecApi;

   public SubjectRepository(NorleTecApi norleTecApi) {
      h_2.b(norleTecApi, "norleTecApi");
      this.norleTecApi = norleTecApi;
   }

   @Override
   public Observable<BaseResponseEntity<List<SubjectEntity>>> fetchLessons(String token) {
      h_2.b(token, "token");
      return this.norleTecApi.getSubjects(token);
   }
}
