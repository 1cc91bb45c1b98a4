/*
 * Defines the app's navigation graph as a set of string routes, starting at the onboarding wizard.
 * When the wizard finishes, it sends the user to home or login based on the stored login state.
 * The auth screens chain login → register → verify_email → home. The email travels URL-encoded
 * inside the verify_email route. Home branches out to the diary list, permissions, onboarding,
 * logout and the lock screen. Each success transition uses popUpTo to drop the screens behind it,
 * so Back cannot return into auth or onboarding.
 */
package app.navigation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import app.auth.ForgotPasswordScreen
import app.auth.LoginScreen
import app.auth.RegisterScreen
import app.auth.VerifyEmailScreen
import app.lockscreen.setup.CheckerViewModel
import java.net.URLEncoder

/**
 * NavHost配置
 * 包含所有页面的路由定义和导航逻辑
 */
@Composable
fun NavHostGraph(
    navController: NavHostController
) {
    // Every composable below receives navController through lambdas, so each screen only reports
    // events and this graph decides the destination.
    NavHost(
        navController = navController,
        startDestination = "onboarding_wizard",
        modifier = Modifier
    ) {
        // 登录页面
        composable("login") {
            // Register and forgot-password are pushed on top of login, so their popBackStack calls
            // return here.
            LoginScreen(
                onRegisterClick = { navController.navigate("register") },
                onLoginSuccess = { 
                    // 登录成功后导航到首页，并清除登录页
                    navController.navigate("home") {
                        // Removing login and everything above it makes home the bottom entry, so
                        // Back from home leaves the app instead of reopening login.
                        popUpTo("login") { inclusive = true }
                    }
                },
                onForgotPasswordClick = { navController.navigate("forgot_password") }
            )
        }
        
        // 注册页面
        composable("register") {
            RegisterScreen(
                onRegisterSuccess = { email ->
                    // 注册成功后导航到验证页面，邮箱经 URL 编码后作为路由参数
                    navController.navigate("verify_email/" + URLEncoder.encode(email, "UTF-8"))
                },
                onBackClick = { navController.popBackStack() }
            )
        }
        
        // 邮箱验证页面
        composable(
            route = "verify_email/{email}",
            arguments = listOf(
                navArgument("email") {
                    // The email is the only route argument, and it is read back as a plain string
                    // below.
                    type = NavType.StringType
                }
            )
        ) { backStackEntry ->
            val email = backStackEntry.arguments?.getString("email") ?: ""
            // If the argument is absent, the screen receives an empty email rather than null.
            VerifyEmailScreen(
                email = email,
                onVerifySuccess = { 
                    // 验证成功后导航到首页，并清除所有认证页面
                    navController.navigate("home") {
                        // When reached from login → register, this pops login, register and this
                        // screen in one step.
                        popUpTo("login") { inclusive = true }
                    }
                }
            )
        }
        
        // 忘记密码页面
        composable("forgot_password") {
            ForgotPasswordScreen(
                onBackClick = { navController.popBackStack() }
            )
        }
        
        // 首页
        composable("home") {
            // The context is read here in composable scope because the onStartLock lambda runs
            // outside composition and cannot read LocalContext itself.
            val context = LocalContext.current
            // The view model is scoped to the home back stack entry, so it survives recompositions
            // of this route.
            val checkerViewModel: CheckerViewModel = hiltViewModel()
            app.ui.home.HomeScreen(
                onNavigateToDiary = { 
                    navController.navigate("diary_list")
                },
                onNavigateToPermissions = {
                    navController.navigate("permissions")
                },
                onNavigateToOnboarding = {
                    navController.navigate("onboarding_wizard")
                },
                onLogout = {
                    navController.navigate("logout_confirm")
                },
                onNavigateToLogin = {
                    navController.navigate("login")
                },
                onStartLock = {
                    startLockScreen(context)
                },
                // 四项检查全部通过才视为设置完成
                isSetupComplete = checkerViewModel.checker.value.let {
                    // For example, if three checks are true and fourthStepDone is false, setup
                    // counts as incomplete.
                    it.firstStepDone && it.secondStepDone && it.thirdStepDone && it.fourthStepDone
                }
            )
        }
        
        // 退出确认页面
        composable("logout_confirm") {
            app.ui.logout.LogoutConfirmScreen(
                onBack = { navController.popBackStack() },
                onLogoutSuccess = {
                    // 退出成功后清除所有返回栈，返回登录页
                    navController.navigate("login") {
                        // Clearing the whole stack leaves login as the only entry, so Back after
                        // logout cannot reach home.
                        popUpTo(0) { inclusive = true }
                    }
                }
            )
        }
        
        // 日记列表页面
        composable("diary_list") {
            // Popping returns to home, which is the route that pushes the diary list.
            DiaryListScreen(
                onBack = { navController.popBackStack() }
            )
        }
        
        // 权限向导页面
        composable("permissions") {
            app.permission.PermissionsWizardScreen(
                onBack = { navController.popBackStack() }
            )
        }
        
        // 首启引导页面
        composable("onboarding_wizard") {
            app.navigation.onboarding.OnboardingWizardScreen(
                onFinish = {
                    // 引导完成，检查用户是否已登录
                    val isLoggedIn = try {
                        // Any exception from the token check is treated as logged out, so the flow
                        // falls back to login rather than crashing.
                        app.auth.AuthTokenManager.isLoggedIn()
                    } catch (e: Exception) {
                        false
                    }
                    
                    // 根据登录状态导航到相应页面
                    val targetRoute = if (isLoggedIn) {
                        "home"
                    } else {
                        "login"
                    }
                    
                    navController.navigate(targetRoute) {
                        // Dropping the wizard keeps Back from reopening it, while home can still
                        // push it again through onNavigateToOnboarding.
                        popUpTo("onboarding_wizard") { inclusive = true }
                    }
                }
            )
        }
    }
}
