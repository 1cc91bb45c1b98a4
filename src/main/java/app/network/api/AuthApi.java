package app.network.api;

import R3.a_2;
import R3.o_2;
import Z2.c_2;

import com.dravalix.android.core.network.dto.ApiResponse;
import com.dravalix.android.core.network.dto.ForgotPasswordRequest;
import com.dravalix.android.core.network.dto.LoginRequest;
import com.dravalix.android.core.network.dto.MessageData;
import com.dravalix.android.core.network.dto.RegisterRequest;
import com.dravalix.android.core.network.dto.ResendVerifyRequest;
import com.dravalix.android.core.network.dto.ResetPasswordRequest;
import com.dravalix.android.core.network.dto.TokenData;
import com.dravalix.android.core.network.dto.UserData;
import com.dravalix.android.core.network.dto.VerifyEmailRequest;

public interface AuthApi {
   @o_2("auth/register")
   Object register(@a_2 RegisterRequest request, c_2<? super ApiResponse<UserData>> continuation);

   @o_2("auth/login")
   Object login(@a_2 LoginRequest request, c_2<? super ApiResponse<TokenData>> continuation);

   @o_2("auth/verify-email")
   Object verifyEmail(@a_2 VerifyEmailRequest request, c_2<? super ApiResponse<MessageData>> continuation);

   @o_2("auth/resend-verify")
   Object resendVerify(@a_2 ResendVerifyRequest request, c_2<? super ApiResponse<MessageData>> continuation);

   @o_2("auth/forgot-password")
   Object forgotPassword(@a_2 ForgotPasswordRequest request, c_2<? super ApiResponse<MessageData>> continuation);

   @o_2("auth/reset-password")
   Object resetPassword(@a_2 ResetPasswordRequest request, c_2<? super ApiResponse<MessageData>> continuation);
}
