/*
 * Builds one of two auth forms each time it is invoked with a composer and an int flag, choosing
 * the layout from layoutVariant, which only the constructors set. Both layouts read the current
 * values of the captured c0_2 states on every run. For each input or button they reuse an object
 * fetched from the composer, and build a fresh CodeInputHandler, SendOrVerifyCodeAction,
 * MiscAction or SubmitCredentialsAction only when that lookup asks for one. Every path, including
 * the skipped one, returns Unit.INSTANCE.
 */
package app.auth;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import P.O0_2;

import S.X0_2;
import S.c0_2;

/** Form content of the password reset screen (variant 0) and of the login screen (variant 1). */
public final class AuthFormLambda implements Function2 {
    // 0: password reset form, 1: login form
    public final int layoutVariant;
    /**
     * Passed to composer.h in every handler lookup and captured by each handler built, in both
     * variants.
     */
    public final AuthViewModel viewModel;
    /**
     * Goes to the closing O0_2.h call in variant 0, and to the first of the two closing O0_2.h
     * calls in variant 1.
     */
    public final Function0 firstAction;
    /**
     * firstState, secondState and thirdState change roles by variant: in variant 0 they hold the
     * UI state, the e-mail and the code, and in variant 1 the e-mail, the password and the UI
     * state. Each branch of invoke reads them under its own meaning.
     */
    public final c0_2 firstState;
    public final c0_2 secondState;
    public final c0_2 thirdState;
    // New password state in variant 0, action of the second button in variant 1
    public final Object lastCapture;

    /**
     * Sets layoutVariant to 0 and stores the new-password state in lastCapture, which invoke later
     * casts back to c0_2.
     */
    public AuthFormLambda(AuthViewModel viewModel, Function0 firstAction, c0_2 uiState, c0_2 emailState, c0_2 codeState, c0_2 newPasswordState) {
        this.layoutVariant = 0;
        this.viewModel = viewModel;
        this.firstAction = firstAction;
        this.firstState = uiState;
        this.secondState = emailState;
        this.thirdState = codeState;
        this.lastCapture = newPasswordState;
    }

    /**
     * Sets layoutVariant to 1 and stores secondAction in lastCapture, which invoke casts to
     * Function0. Pairing each constructor with its variant is what keeps both casts of lastCapture
     * valid.
     */
    public AuthFormLambda(AuthViewModel viewModel, Function0 firstAction, Function0 secondAction, c0_2 emailState, c0_2 passwordState, c0_2 uiState) {
        this.layoutVariant = 1;
        this.viewModel = viewModel;
        this.firstAction = firstAction;
        this.lastCapture = secondAction;
        this.firstState = emailState;
        this.secondState = passwordState;
        this.thirdState = uiState;
    }

    @Override
    public final Object invoke(Object p, Object p2) {
        // Any value other than 0 takes the login layout, though the constructors only ever set 0
        // or 1.
        switch (this.layoutVariant) {
            case 0: {
                S.m_2 $composer = (S.m_2) p;
                S.q skippingComposer;
                // Nothing changed: skip the group
                if ((((Number) p2).intValue() & 3) == 2 && (skippingComposer = (S.q) $composer).x()) {
                    skippingComposer.L();
                } else {
                    X0_2 uiState = this.firstState;
                    // False shows the e-mail step and true shows the code and new-password step.
                    // The UI state is read again through getValue further down rather than held in
                    // a local.
                    boolean resetCodeSent = ((AuthUiState) uiState.getValue()).resetCodeSent;
                    S.U_2 empty = S.l_2.a;
                    AuthViewModel viewModel = this.viewModel;
                    e0.l_2 modifier = e0.l_2.a;
                    c0_2 emailState = this.secondState;
                    if (!resetCodeSent) {
                        S.q composer = (S.q) $composer;
                        composer.Q(-506984445);
                        String email = (String) emailState.getValue();
                        composer.Q(-16353581);
                        // The object from composer.G() is kept unless composer.h(viewModel) is
                        // true or that object is the value held in empty. In either of those cases
                        // a new CodeInputHandler with tag 0 is built and passed to composer.a0.
                        // Every handler lookup below follows the same pattern.
                        boolean emailChanged = composer.h(viewModel);
                        Object onEmailChange = composer.G();
                        if (emailChanged || onEmailChange == empty) {
                            onEmailChange = new CodeInputHandler(viewModel, emailState, 0);
                            composer.a0(onEmailChange);
                        }
                        Function1 emailHandler = (Function1) onEmailChange;
                        // Each composer.Q call in this method has a matching later
                        // composer.p(false). There is one right after each handler lookup and one
                        // at the end of each step branch, so the counts stay equal on every path.
                        composer.p(false);
                        v0.c_2.a(email, emailHandler, "邮箱", null, false, 6, false, composer, 196992, 88);
                        A.c_2.b(composer, androidx.compose.foundation.layout.d_2.c(modifier, 8));
                        v0.c_2.b(((AuthUiState) uiState.getValue()).error, null, composer, 0);
                        A.c_2.b(composer, androidx.compose.foundation.layout.d_2.c(modifier, 16));
                        composer.Q(-16345321);
                        boolean sendChanged = composer.h(viewModel);
                        Object onSendCode = composer.G();
                        if (sendChanged || onSendCode == empty) {
                            // SendOrVerifyCodeAction gets the e-mail state object, not the email
                            // string read above.
                            onSendCode = new SendOrVerifyCodeAction(viewModel, emailState, 0);
                            composer.a0(onSendCode);
                        }
                        Function0 sendAction = (Function0) onSendCode;
                        composer.p(false);
                        // The loading flag comes fresh from the UI state and is passed as the
                        // fourth argument, as it is for every button in this class.
                        v0.c_2.d("发送验证码", sendAction, null, ((AuthUiState) uiState.getValue()).loading, false, composer, 6,
                                20);
                        composer.p(false);
                    } else {
                        S.q composer = (S.q) $composer;
                        composer.Q(-506597379);
                        c0_2 codeState = this.thirdState;
                        String code = (String) codeState.getValue();
                        composer.Q(-16340477);
                        boolean codeChanged = composer.h(viewModel);
                        Object onCodeChange = composer.G();
                        if (codeChanged || onCodeChange == empty) {
                            // The code input uses tag 1 and the new-password input tag 2. Together
                            // with tag 0 for the e-mail, the three handlers of this layout differ
                            // only by their tag.
                            onCodeChange = new CodeInputHandler(viewModel, codeState, 1);
                            composer.a0(onCodeChange);
                        }
                        Function1 codeHandler = (Function1) onCodeChange;
                        composer.p(false);
                        v0.c_2.a(code, codeHandler, "6 位验证码", null, false, 3, false, composer, 196992, 88);
                        A.c_2.b(composer, androidx.compose.foundation.layout.d_2.c(modifier, 12));
                        c0_2 newPasswordState = (c0_2) this.lastCapture;
                        String newPassword = (String) newPasswordState.getValue();
                        composer.Q(-16331815);
                        boolean passwordChanged = composer.h(viewModel);
                        Object onPasswordChange = composer.G();
                        if (passwordChanged || onPasswordChange == empty) {
                            onPasswordChange = new CodeInputHandler(viewModel, newPasswordState, 2);
                            composer.a0(onPasswordChange);
                        }
                        Function1 passwordHandler = (Function1) onPasswordChange;
                        composer.p(false);
                        // Passes true as the fifth argument, where the e-mail and code inputs pass
                        // false; the login password input does the same.
                        v0.c_2.a(newPassword, passwordHandler, "新密码（至少 6 位）", null, true, 0,
                                false, composer, 24960, 104);
                        A.c_2.b(composer, androidx.compose.foundation.layout.d_2.c(modifier, 8));
                        v0.c_2.b(((AuthUiState) uiState.getValue()).error, null, composer, 0);
                        A.c_2.b(composer, androidx.compose.foundation.layout.d_2.c(modifier, 16));
                        composer.Q(-16322551);
                        boolean resetChanged = composer.h(viewModel);
                        Object onReset = composer.G();
                        if (resetChanged || onReset == empty) {
                            // MiscAction gets the e-mail state from the first step together with
                            // the code and new-password states. The e-mail entered before
                            // resetCodeSent turned true is therefore still passed along.
                            onReset = new MiscAction(viewModel, emailState, codeState, newPasswordState, 0);
                            composer.a0(onReset);
                        }
                        Function0 resetAction = (Function0) onReset;
                        composer.p(false);
                        // The fifth argument is true only when the code is exactly 6 characters
                        // and the new password has at least 6. For example, code "12345" with
                        // password "abcdef" gives 5 == 6, so false is passed, while "123456" with
                        // "abcdef" gives true.
                        v0.c_2.d("重置密码", resetAction, null, ((AuthUiState) uiState.getValue()).loading,
                                ((String) codeState.getValue()).length() == 6 && ((String) newPasswordState.getValue()).length() >= 6,
                                composer, 6, 4);
                        composer.p(false);
                    }
                    // Runs after either step, so the gap of 8 and the closing O0_2.h call with
                    // firstAction and submitContent appear under both. It uses $composer because
                    // each composer local is scoped to its branch.
                    A.c_2.b($composer, androidx.compose.foundation.layout.d_2.c(modifier, 8));
                    a0.a_2 submitContent = AuthComposables.submitContent;
                    O0_2.h(this.firstAction, null, false, null, null, null, submitContent, $composer, 805306368, 510);
                }
                return Unit.INSTANCE;
            }
            default: {
                S.m_2 $composer = (S.m_2) p;
                S.q skippingComposer;
                // Nothing changed: skip the group
                if ((((Number) p2).intValue() & 3) == 2 && (skippingComposer = (S.q) $composer).x()) {
                    skippingComposer.L();
                } else {
                    // Here firstState is the e-mail and thirdState the UI state, the reverse of
                    // the order in variant 0.
                    c0_2 emailState = this.firstState;
                    String email = (String) emailState.getValue();
                    S.q composer = (S.q) $composer;
                    composer.Q(527584374);
                    AuthViewModel viewModel = this.viewModel;
                    boolean emailChanged = composer.h(viewModel);
                    Object onEmailChange = composer.G();
                    S.U_2 empty = S.l_2.a;
                    if (emailChanged || onEmailChange == empty) {
                        // Tags 3 and 4 keep the login handlers apart from tags 0 to 2 used by the
                        // reset layout.
                        onEmailChange = new CodeInputHandler(viewModel, emailState, 3);
                        composer.a0(onEmailChange);
                    }
                    Function1 emailHandler = (Function1) onEmailChange;
                    composer.p(false);
                    v0.c_2.a(email, emailHandler, "邮箱", null, false, 6, false, composer, 196992, 88);
                    e0.l_2 modifier = e0.l_2.a;
                    A.c_2.b(composer, androidx.compose.foundation.layout.d_2.c(modifier, 12));
                    c0_2 passwordState = this.secondState;
                    String password = (String) passwordState.getValue();
                    composer.Q(527589561);
                    boolean passwordChanged = composer.h(viewModel);
                    Object onPasswordChange = composer.G();
                    if (passwordChanged || onPasswordChange == empty) {
                        onPasswordChange = new CodeInputHandler(viewModel, passwordState, 4);
                        composer.a0(onPasswordChange);
                    }
                    Function1 passwordHandler = (Function1) onPasswordChange;
                    composer.p(false);
                    v0.c_2.a(password, passwordHandler, "密码", null, true, 0, false, composer, 24960, 104);
                    // smallGap is the 8 used both before the error and before the two closing
                    // calls.
                    float smallGap = 8;
                    A.c_2.b(composer, androidx.compose.foundation.layout.d_2.c(modifier, smallGap));
                    X0_2 uiState = this.thirdState;
                    v0.c_2.b(((AuthUiState) uiState.getValue()).error, null, composer, 0);
                    A.c_2.b(composer, androidx.compose.foundation.layout.d_2.c(modifier, 16));
                    composer.Q(527596795);
                    boolean loginChanged = composer.h(viewModel);
                    Object onLogin = composer.G();
                    if (loginChanged || onLogin == empty) {
                        // SubmitCredentialsAction gets the e-mail and password state objects, not
                        // the strings read above.
                        onLogin = new SubmitCredentialsAction(viewModel, emailState, passwordState, 0);
                        composer.a0(onLogin);
                    }
                    Function0 loginAction = (Function0) onLogin;
                    composer.p(false);
                    // The fifth argument is the constant false, so this form runs no length check
                    // of the kind the reset button has.
                    v0.c_2.d("登录", loginAction, null, ((AuthUiState) uiState.getValue()).loading, false, composer, 6, 20);
                    A.c_2.b(composer, androidx.compose.foundation.layout.d_2.c(modifier, smallGap));
                    a0.a_2 loginContent = AuthComposables.loginContent;
                    // firstAction pairs with loginContent and the Function0 in lastCapture pairs
                    // with registerContent, in that order.
                    O0_2.h(this.firstAction, null, false, null, null, null, loginContent, composer, 805306368, 510);
                    a0.a_2 registerContent = AuthComposables.registerContent;
                    O0_2.h((Function0) this.lastCapture, null, false, null, null, null, registerContent, composer, 805306368, 510);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
