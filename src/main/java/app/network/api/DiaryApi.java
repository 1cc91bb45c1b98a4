/*
 * Retrofit interface for diary entries: list, fetch, create, update and delete, plus a multipart
 * image upload. Each call suspends and returns its payload wrapped in ApiResponse. Create and
 * update both return the resulting DiaryData, while delete returns only MessageData.
 */
package app.network.api;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import kotlin.coroutines.Continuation;

import com.dravalix.android.core.network.dto.ApiResponse;
import com.dravalix.android.core.network.dto.DiaryCreateRequest;
import com.dravalix.android.core.network.dto.DiaryData;
import com.dravalix.android.core.network.dto.DiaryUpdateRequest;
import com.dravalix.android.core.network.dto.MessageData;
import com.dravalix.android.core.network.dto.UploadImageData;

import java.util.List;

public interface DiaryApi {
   @GET("diaries")
   Object listDiaries(Continuation<? super ApiResponse<List<DiaryData>>> continuation);

   /**
    * The id argument fills the {id} segment; Retrofit URL-encodes it because the path is not
    * marked as encoded.
    */
   @GET("diaries/{id}")
   Object getDiary(@Path("id") String id, Continuation<? super ApiResponse<DiaryData>> continuation);

   @POST("diaries")
   Object createDiary(@Body DiaryCreateRequest request, Continuation<? super ApiResponse<DiaryData>> continuation);

   /**
    * The same id goes into the path while the changes travel in the DiaryUpdateRequest body.
    */
   @PUT("diaries/{id}")
   Object updateDiary(@Path("id") String id, @Body DiaryUpdateRequest request, Continuation<? super ApiResponse<DiaryData>> continuation);

   @DELETE("diaries/{id}")
   Object deleteDiary(@Path("id") String id, Continuation<? super ApiResponse<MessageData>> continuation);

   @Multipart
   @POST("diaries/images")
   Object uploadDiaryImage(@Part MultipartBody.Part image, Continuation<? super ApiResponse<UploadImageData>> continuation);
}
