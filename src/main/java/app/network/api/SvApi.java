package app.network.api;

import R3.a_2;
import R3.f_2;
import R3.o_2;
import R3.s_2;
import Z2.c_2;

import com.dravalix.android.core.network.dto.ApiResponse;
import com.dravalix.android.core.network.dto.SvEntitlementData;
import com.dravalix.android.core.network.dto.SvOrderCreateData;
import com.dravalix.android.core.network.dto.SvOrderCreateRequest;
import com.dravalix.android.core.network.dto.SvOrderStatusData;
import com.dravalix.android.core.network.dto.SvRedeemRequest;

public interface SvApi {
   @f_2("sv/entitlement")
   Object getSvEntitlement(c_2<? super ApiResponse<SvEntitlementData>> continuation);

   @o_2("sv/redeem")
   Object redeemSvCode(@a_2 SvRedeemRequest request, c_2<? super ApiResponse<SvEntitlementData>> continuation);

   @o_2("sv/order")
   Object createSvOrder(@a_2 SvOrderCreateRequest request, c_2<? super ApiResponse<SvOrderCreateData>> continuation);

   @f_2("sv/order/{orderId}")
   Object getSvOrderStatus(@s_2("orderId") String orderId, c_2<? super ApiResponse<SvOrderStatusData>> continuation);

   @o_2("sv/trial/start")
   Object startSvTrial(c_2<? super ApiResponse<SvEntitlementData>> continuation);
}
