/*
 * Retrofit interface for password calls, each suspending and returning an ApiResponse. Send and
 * verify post request bodies, resend posts with no body, and free unlock shares one path that is
 * posted to for a request and read with GET for its status.
 */
package app.network.api;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import kotlin.coroutines.Continuation;

import com.dravalix.android.core.network.dto.ApiResponse;
import com.dravalix.android.core.network.dto.FreeUnlockData;
import com.dravalix.android.core.network.dto.FreeUnlockRequest;
import com.dravalix.android.core.network.dto.FreeUnlockStatusData;
import com.dravalix.android.core.network.dto.PasswordVerifyData;
import com.dravalix.android.core.network.dto.PasswordVerifyRequest;
import com.dravalix.android.core.network.dto.ResendPasswordData;
import com.dravalix.android.core.network.dto.SendPasswordData;
import com.dravalix.android.core.network.dto.SendPasswordRequest;

public interface PasswordApi {
   @POST("password/send")
   Object sendPassword(@Body SendPasswordRequest request, Continuation<? super ApiResponse<SendPasswordData>> continuation);

   /**
    * No body is sent; the call carries only what the client adds to every request.
    */
   @POST("password/resend")
   Object resendPassword(Continuation<? super ApiResponse<ResendPasswordData>> continuation);

   @POST("password/verify")
   Object verifyPassword(@Body PasswordVerifyRequest request, Continuation<? super ApiResponse<PasswordVerifyData>> continuation);

   /**
    * POST and GET on the same path are told apart only by method, so changing one path here leaves
    * the other unchanged.
    */
   @POST("password/free-unlock")
   Object requestFreeUnlock(@Body FreeUnlockRequest request, Continuation<? super ApiResponse<FreeUnlockData>> continuation);

   @GET("password/free-unlock")
   Object getFreeUnlockStatus(Continuation<? super ApiResponse<FreeUnlockStatusData>> continuation);
}
