/*
 * Retrofit interface for settings: read and update both return the full SettingsData, and a
 * separate POST asks for a code.
 */
package app.network.api;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import kotlin.coroutines.Continuation;

import com.dravalix.android.core.network.dto.ApiResponse;
import com.dravalix.android.core.network.dto.RequestCodeData;
import com.dravalix.android.core.network.dto.RequestCodeRequest;
import com.dravalix.android.core.network.dto.SettingsData;
import com.dravalix.android.core.network.dto.SettingsUpdateRequest;

public interface SettingsApi {
   @GET("settings")
   Object getSettings(Continuation<? super ApiResponse<SettingsData>> continuation);

   @PUT("settings")
   Object updateSettings(@Body SettingsUpdateRequest request, Continuation<? super ApiResponse<SettingsData>> continuation);

   /**
    * The reply is RequestCodeData, not the settings themselves.
    */
   @POST("settings/request-code")
   Object requestSettingsCode(@Body RequestCodeRequest request, Continuation<? super ApiResponse<RequestCodeData>> continuation);
}
