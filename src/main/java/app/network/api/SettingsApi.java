package app.network.api;

import R3.a_2;
import R3.f_2;
import R3.o_2;
import R3.p_2;
import Z2.c_2;

import com.dravalix.android.core.network.dto.ApiResponse;
import com.dravalix.android.core.network.dto.RequestCodeData;
import com.dravalix.android.core.network.dto.RequestCodeRequest;
import com.dravalix.android.core.network.dto.SettingsData;
import com.dravalix.android.core.network.dto.SettingsUpdateRequest;

public interface SettingsApi {
   @f_2("settings")
   Object getSettings(c_2<? super ApiResponse<SettingsData>> continuation);

   @p_2("settings")
   Object updateSettings(@a_2 SettingsUpdateRequest request, c_2<? super ApiResponse<SettingsData>> continuation);

   @o_2("settings/request-code")
   Object requestSettingsCode(@a_2 RequestCodeRequest request, c_2<? super ApiResponse<RequestCodeData>> continuation);
}
