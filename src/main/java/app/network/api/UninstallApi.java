/*
 * Retrofit interface with two suspending POSTs: one requests a code with no body, the other
 * verifies with an UninstallVerifyRequest body and returns MessageData.
 */
package app.network.api;

import retrofit2.http.Body;
import retrofit2.http.POST;
import kotlin.coroutines.Continuation;

import com.dravalix.android.core.network.dto.ApiResponse;
import com.dravalix.android.core.network.dto.MessageData;
import com.dravalix.android.core.network.dto.RequestCodeData;
import com.dravalix.android.core.network.dto.UninstallVerifyRequest;

public interface UninstallApi {
   @POST("device/uninstall/verify")
   Object verifyUninstall(@Body UninstallVerifyRequest request, Continuation<? super ApiResponse<MessageData>> continuation);

   /**
    * The reply type RequestCodeData matches the settings code request.
    */
   @POST("device/uninstall/request-code")
   Object requestUninstallCode(Continuation<? super ApiResponse<RequestCodeData>> continuation);
}
