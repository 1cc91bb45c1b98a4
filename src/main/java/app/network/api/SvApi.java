/*
 * Retrofit interface for sv calls, each suspending and returning an ApiResponse. Reading the
 * entitlement, redeeming a code and starting a trial all return SvEntitlementData, so callers can
 * refresh state from any of them. Orders are created by POST and then looked up by id.
 */
package app.network.api;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import kotlin.coroutines.Continuation;

import com.dravalix.android.core.network.dto.ApiResponse;
import com.dravalix.android.core.network.dto.SvEntitlementData;
import com.dravalix.android.core.network.dto.SvOrderCreateData;
import com.dravalix.android.core.network.dto.SvOrderCreateRequest;
import com.dravalix.android.core.network.dto.SvOrderStatusData;
import com.dravalix.android.core.network.dto.SvRedeemRequest;

public interface SvApi {
   @GET("sv/entitlement")
   Object getSvEntitlement(Continuation<? super ApiResponse<SvEntitlementData>> continuation);

   @POST("sv/redeem")
   Object redeemSvCode(@Body SvRedeemRequest request, Continuation<? super ApiResponse<SvEntitlementData>> continuation);

   @POST("sv/order")
   Object createSvOrder(@Body SvOrderCreateRequest request, Continuation<? super ApiResponse<SvOrderCreateData>> continuation);

   /**
    * The orderId argument fills the {orderId} segment and is URL-encoded by Retrofit.
    */
   @GET("sv/order/{orderId}")
   Object getSvOrderStatus(@Path("orderId") String orderId, Continuation<? super ApiResponse<SvOrderStatusData>> continuation);

   /**
    * Trial start sends no body.
    */
   @POST("sv/trial/start")
   Object startSvTrial(Continuation<? super ApiResponse<SvEntitlementData>> continuation);
}
