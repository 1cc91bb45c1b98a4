package app.network.api;

import R3.a_2;
import R3.f_2;
import R3.o_2;
import Z2.c_2;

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
   @o_2("password/send")
   Object sendPassword(@a_2 SendPasswordRequest request, c_2<? super ApiResponse<SendPasswordData>> continuation);

   @o_2("password/resend")
   Object resendPassword(c_2<? super ApiResponse<ResendPasswordData>> continuation);

   @o_2("password/verify")
   Object verifyPassword(@a_2 PasswordVerifyRequest request, c_2<? super ApiResponse<PasswordVerifyData>> continuation);

   @o_2("password/free-unlock")
   Object requestFreeUnlock(@a_2 FreeUnlockRequest request, c_2<? super ApiResponse<FreeUnlockData>> continuation);

   @f_2("password/free-unlock")
   Object getFreeUnlockStatus(c_2<? super ApiResponse<FreeUnlockStatusData>> continuation);
}
