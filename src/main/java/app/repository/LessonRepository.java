/*
 * Declares one fetch that takes a token and emits the subject list, wrapped in BaseResponseEntity,
 * through an Observable.
 */
package app.repository;

import io.reactivex.Observable;

import app.core.entity.BaseResponseEntity;
import app.core.entity.SubjectEntity;

import java.util.List;

public interface LessonRepository {

    Observable<BaseResponseEntity<List<SubjectEntity>>> fetchLessons(String token);

}
