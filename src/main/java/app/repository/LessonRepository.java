package app.repository;

import c.b.m;

import app.core.entity.BaseResponseEntity;
import app.core.entity.SubjectEntity;

import java.util.List;

public interface LessonRepository {

    /**
     * The caller supplies the token on each call.
     */
    m<BaseResponseEntity<List<SubjectEntity>>> fetchLessons(String token);

}
