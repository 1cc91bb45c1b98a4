/*
 * Retrofit interface for account endpoints, each a suspending POST with a single request body and
 * a reply wrapped in ApiResponse. Registration returns UserData and login returns TokenData. The
 * four verification and password-recovery calls all return MessageData.
 */
package app.network.api;

import retrofit2.http.Body;
import retrofit2.http.POST;
import kotlin.coroutines.Continuation;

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
   /**
    * Paths have no leading slash, so Retrofit resolves them against the path of the configured
    * base URL.
    */
   @POST("auth/register")
   Object register(@Body RegisterRequest request, Continuation<? super ApiResponse<UserData>> continuation);

   /**
    * From Kotlin this is a suspend function; from Java the Object return is either the result or
    * the coroutine suspension marker.
    */
   @POST("auth/login")
   Object login(@Body LoginRequest request, Continuation<? super ApiResponse<TokenData>> continuation);

   /**
    * Both verification calls reply with MessageData, not with a token or user record.
    */
   @POST("auth/verify-email")
   Object verifyEmail(@Body VerifyEmailRequest request, Continuation<? super ApiResponse<MessageData>> continuation);

   @POST("auth/resend-verify")
   Object resendVerify(@Body ResendVerifyRequest request, Continuation<? super ApiResponse<MessageData>> continuation);

   /**
    * Forgot and reset are separate requests with distinct body types, and each replies only with
    * MessageData.
    */
   @POST("auth/forgot-password")
   Object forgotPassword(@Body ForgotPasswordRequest request, Continuation<? super ApiResponse<MessageData>> continuation);

   @POST("auth/reset-password")
   Object resetPassword(@Body ResetPasswordRequest request, Continuation<? super ApiResponse<MessageData>> continuation);
}
