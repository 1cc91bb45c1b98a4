package app.network.api;

import R3.a_2;
import R3.o_2;
import Z2.c_2;

import com.dravalix.android.core.network.dto.ApiResponse;
import com.dravalix.android.core.network.dto.MessageData;
import com.dravalix.android.core.network.dto.RequestCodeData;
import com.dravalix.android.core.network.dto.UninstallVerifyRequest;

public interface UninstallApi {
   @o_2("device/uninstall/verify")
   Object verifyUninstall(@a_2 UninstallVerifyRequest request, c_2<? super ApiResponse<MessageData>> continuation);

   @o_2("device/uninstall/request-code")
   Object requestUninstallCode(c_2<? super ApiResponse<RequestCodeData>> continuation);
}
