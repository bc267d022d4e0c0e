/*
 * Declares the server's HTTP endpoints for Retrofit, which generates the implementation. Every
 * method returns an RxJava Observable of BaseResponseEntity wrapping the payload type, with
 * kotlin.Unit where no payload is read. Paths are relative to the Retrofit instance's base URL. Of
 * the seventeen methods, authorize and registerService are the only ones without an Authorization
 * header parameter.
 */
package app.inject;

import io.reactivex.Observable;

import app.core.entity.AuthorizeEntity;
import app.core.entity.BaseResponseEntity;
import app.core.entity.CountryEntity;
import app.core.entity.FavoriteEntity;
import app.core.entity.GroupEntity;
import app.core.entity.HtmlResponseEntity;
import app.core.entity.ImageResponseEntity;
import app.core.entity.PdfResponseEntity;
import app.core.entity.SubjectEntity;
import app.core.entity.TaskEntity;
import app.core.entity.TaskInputEntity;
import app.core.entity.UserData;
import app.model.UserUpdateModel;

import java.util.List;

import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface NorleTecApi {
   /**
    * The token travels as the auth_token query parameter rather than as a header.
    */
   @retrofit2.http.GET("authorize")
   Observable<BaseResponseEntity<AuthorizeEntity>> authorize(@Query("auth_token") String authToken);

   /**
    * The model goes as the request body, encoded by the converter the Retrofit instance is built
    * with, and the Unit result carries no data back.
    */
   @retrofit2.http.PUT("user")
   Observable<BaseResponseEntity<kotlin.Unit>> createUser(@Header("Authorization") String authorization, @retrofit2.http.Body UserUpdateModel model);

   @retrofit2.http.GET("register")
   Observable<BaseResponseEntity<AuthorizeEntity>> registerService(@Query("service") String service, @Query("access_token") String accessToken);

   /**
    * taskKey travels as a query parameter, while the String parameter becomes the request body.
    */
   @POST("task-html-result")
   Observable<BaseResponseEntity<HtmlResponseEntity>> submitHtmlResult(@Header("Authorization") String authorization, @Query("taskKey") String taskKey, @retrofit2.http.Body String body);

   /**
    * Removal is keyed by guid, whereas addFavorite below takes a taskKey and returns a String
    * payload.
    */
   @retrofit2.http.DELETE("favorite")
   Observable<BaseResponseEntity<kotlin.Unit>> deleteFavorite(@Header("Authorization") String authorization, @Query("guid") String guid);

   @retrofit2.http.GET("favorite")
   Observable<BaseResponseEntity<List<FavoriteEntity>>> getFavorites(@Header("Authorization") String authorization);

   @retrofit2.http.GET("countries")
   Observable<BaseResponseEntity<List<CountryEntity>>> getCountries(@Header("Authorization") String authorization);

   @retrofit2.http.GET("subjects")
   Observable<BaseResponseEntity<List<SubjectEntity>>> getSubjects(@Header("Authorization") String authorization);

   @retrofit2.http.GET("task-input")
   Observable<BaseResponseEntity<TaskInputEntity>> getTaskInput(@Header("Authorization") String authorization, @Query("taskKey") String taskKey);

   @retrofit2.http.GET("user")
   Observable<BaseResponseEntity<UserData>> getUser(@Header("Authorization") String authorization);

   @retrofit2.http.GET("task-pdf-result")
   Observable<BaseResponseEntity<PdfResponseEntity>> getTaskPdfResult(@Header("Authorization") String authorization, @Query("taskKey") String taskKey);

   @retrofit2.http.GET("task-image-result")
   Observable<BaseResponseEntity<ImageResponseEntity>> getTaskImageResult(@Header("Authorization") String authorization, @Query("taskKey") String taskKey);

   /**
    * searchContext is sent as a query value, which Retrofit URL-encodes by default.
    */
   @retrofit2.http.GET("tasks-by-context")
   Observable<BaseResponseEntity<List<TaskEntity>>> getTasksByContext(@Header("Authorization") String authorization, @Query("searchContext") String searchContext);

   @POST("favorite")
   Observable<BaseResponseEntity<String>> addFavorite(@Header("Authorization") String authorization, @Query("taskKey") String taskKey);

   @retrofit2.http.GET("tasks")
   Observable<BaseResponseEntity<List<GroupEntity>>> getTasks(@Header("Authorization") String authorization, @Query("subjectKey") String subjectKey);

   /**
    * Takes the same header and subjectKey as getTasks plus parent, and returns TaskEntity items
    * rather than GroupEntity groups.
    */
   @retrofit2.http.GET("tasks-by-parent")
   Observable<BaseResponseEntity<List<TaskEntity>>> getTasksByParent(@Header("Authorization") String authorization, @Query("subjectKey") String subjectKey, @Query("parent") String parent);

   /**
    * Unlike the other methods, the query parameter precedes the Authorization header, so callers
    * must pass countryKey first.
    */
   @retrofit2.http.PUT("update-user-country")
   Observable<BaseResponseEntity<kotlin.Unit>> updateUserCountry(@Query("countryKey") String countryKey, @Header("Authorization") String authorization);
}
