/*
 * Implements ContentRepository by routing each method to one NorleTecApi endpoint whose name
 * usually differs from the method's. The API object passed to the constructor is the only state.
 * Payloads come wrapped in BaseResponseEntity: PDF, image, HTML or input results per task, or
 * lists of tasks or groups.
 */
package app.data;

import io.reactivex.Observable;

import app.core.entity.BaseResponseEntity;
import app.core.entity.GroupEntity;
import app.core.entity.HtmlResponseEntity;
import app.core.entity.ImageResponseEntity;
import app.core.entity.PdfResponseEntity;
import app.core.entity.TaskEntity;
import app.core.entity.TaskInputEntity;
import app.repository.ContentRepository;
import app.inject.NorleTecApi;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Thin pass-through to NorleTecApi. Every method null-checks its arguments and then returns the
 * API call unchanged, with no caching or mapping.
 */
public final class ApiRepository implements ContentRepository {

    private final NorleTecApi norleTecApi;

    public ApiRepository(NorleTecApi norleTecApi) {
        Intrinsics.checkParameterIsNotNull(norleTecApi, "norleTecApi");
        this.norleTecApi = norleTecApi;
    }

    /**
     * Served by getTaskPdfResult, so the payload is a PdfResponseEntity. A null argument throws
     * before the API is called.
     */
    @Override
    public Observable<BaseResponseEntity<PdfResponseEntity>> fetchTaskDetails(String token, String taskKey) {
        Intrinsics.checkParameterIsNotNull(token, "token");
        Intrinsics.checkParameterIsNotNull(taskKey, "taskKey");
        return norleTecApi.getTaskPdfResult(token, taskKey);
    }

    /**
     * Served by getTasksByParent, with subjectKey and parent passed on in that order after the
     * token.
     */
    @Override
    public Observable<BaseResponseEntity<List<TaskEntity>>> fetchFavoriteListPage(String token, String subjectKey, String parent) {
        Intrinsics.checkParameterIsNotNull(token, "token");
        Intrinsics.checkParameterIsNotNull(subjectKey, "subjectKey");
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        return norleTecApi.getTasksByParent(token, subjectKey, parent);
    }

    /**
     * Served by getTaskInput, whose payload is a TaskInputEntity holding one body string.
     */
    @Override
    public Observable<BaseResponseEntity<TaskInputEntity>> fetchStatus(String token, String taskKey) {
        Intrinsics.checkParameterIsNotNull(token, "token");
        Intrinsics.checkParameterIsNotNull(taskKey, "taskKey");
        return norleTecApi.getTaskInput(token, taskKey);
    }

    /**
     * Served by getTaskImageResult; the payload's model is a list of strings.
     */
    @Override
    public Observable<BaseResponseEntity<ImageResponseEntity>> fetchRankings(String token, String taskKey) {
        Intrinsics.checkParameterIsNotNull(token, "token");
        Intrinsics.checkParameterIsNotNull(taskKey, "taskKey");
        return norleTecApi.getTaskImageResult(token, taskKey);
    }

    /**
     * Served by getTasks, and yields a list of GroupEntity objects for the subject key.
     */
    @Override
    public Observable<BaseResponseEntity<List<GroupEntity>>> fetchRecords(String token, String subjectKey) {
        Intrinsics.checkParameterIsNotNull(token, "token");
        Intrinsics.checkParameterIsNotNull(subjectKey, "subjectKey");
        return norleTecApi.getTasks(token, subjectKey);
    }

    /**
     * Sends body together with taskKey through submitHtmlResult and yields an HtmlResponseEntity.
     */
    @Override
    public Observable<BaseResponseEntity<HtmlResponseEntity>> fetchTaskDetailsWithKey(String token, String taskKey, String body) {
        Intrinsics.checkParameterIsNotNull(token, "token");
        Intrinsics.checkParameterIsNotNull(taskKey, "taskKey");
        Intrinsics.checkParameterIsNotNull(body, "body");
        return norleTecApi.submitHtmlResult(token, taskKey, body);
    }

    /**
     * Served by getTasksByContext, with searchText as the second argument.
     */
    @Override
    public Observable<BaseResponseEntity<List<TaskEntity>>> fetchFavoriteList(String token, String searchText) {
        Intrinsics.checkParameterIsNotNull(token, "token");
        Intrinsics.checkParameterIsNotNull(searchText, "searchText");
        return norleTecApi.getTasksByContext(token, searchText);
    }

}
