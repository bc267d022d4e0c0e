/*
 * Declares the content reads, each returning an Observable of a BaseResponseEntity whose payload
 * type differs per call: a PDF entity, an HTML entity, task lists, a task-input entity, an image
 * entity or a group list. Every call takes a type string plus a subject or key, and
 * fetchTaskDetailsWithKey and fetchFavoriteListPage also take a task title.
 */
package app.repository;

import io.reactivex.Observable;

import app.core.entity.BaseResponseEntity;
import app.core.entity.GroupEntity;
import app.core.entity.HtmlResponseEntity;
import app.core.entity.ImageResponseEntity;
import app.core.entity.PdfResponseEntity;
import app.core.entity.TaskEntity;
import app.core.entity.TaskInputEntity;

import java.util.List;

public interface ContentRepository {

    Observable<BaseResponseEntity<PdfResponseEntity>> fetchTaskDetails(String type, String subject);

    Observable<BaseResponseEntity<HtmlResponseEntity>> fetchTaskDetailsWithKey(String type, String taskTitle, String key);

    Observable<BaseResponseEntity<List<TaskEntity>>> fetchFavoriteList(String type, String key);

    Observable<BaseResponseEntity<List<TaskEntity>>> fetchFavoriteListPage(String type, String key, String taskTitle);

    Observable<BaseResponseEntity<TaskInputEntity>> fetchStatus(String type, String subject);

    Observable<BaseResponseEntity<ImageResponseEntity>> fetchRankings(String type, String subject);

    Observable<BaseResponseEntity<List<GroupEntity>>> fetchRecords(String keyType, String key);
}
