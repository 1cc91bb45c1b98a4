package di

import android.app.Application
import android.app.Service
import app.analytics.AnalyticsTracker
import app.auth.AuthRepository
import app.auth.AuthTokenManager
import app.auth.AuthViewModel
import app.auth.PasswordViewModel
import app.auth.TokenStore
import app.diary.DiaryViewModel
import app.galbezo.UninstallRepository
import app.galbezo.UninstallViewModel
import app.lockscreen.setup.CheckerViewModel
import app.lockscreen.setup.PermissionChecker
import app.lockscreen.setup.PermissionViewModel
import app.lock.DeviceAdminChecker
import app.lock.GalbeZoState
import app.lock.LockCoordinator
import app.lock.LockSchedulerServiceInjector
import app.lock.LockStateManager
import app.lock.WhitelistResolver
import app.lock.storage.LockStateRepository
import app.lock.storage.OnboardingRepository
import app.lock.storage.SettingsRepository
import app.lock.storage.UpdatePrefsRepository
import app.network.api.AnalyticsApi
import app.network.api.AuthApi
import app.network.api.DiaryApi
import app.network.api.PasswordApi
import app.network.api.SettingsApi
import app.network.api.SvApi
import app.network.api.UninstallApi
import app.emailsettings.SettingsViewModel
import app.emailsettings.SettingsRepository as ServerSettingsRepository
import app.entitlement.EntitlementManager
import app.update.ApkDownloader
import app.update.ApiClient
import app.update.UpdateNotifier
import com.dravalix.android.MainActivity
import com.dravalix.android.lockcore.LockAccessibilityService
import com.dravalix.android.lockcore.LockSchedulerService
import com.google.gson.Gson
import dagger.hilt.android.components.ServiceComponent
import dagger.hilt.android.internal.builders.ServiceComponentBuilder
import dagger.hilt.android.internal.managers.ServiceComponentManager
import dagger.hilt.internal.GeneratedComponent
import host.PageHost
import javax.inject.Provider
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import lock.LockViewModel
import okhttp3.OkHttpClient
import policy.LockScreenPolicy
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * 应用级依赖图（单例组件）：由 App 的组件管理器创建一次，
 * 为 Application、Activity 和 Service 注入依赖。
 */
class AppComponent(private val app: Application) :
    GeneratedComponent,
    ServiceComponent,
    ServiceComponentManager.ServiceComponentBuilderEntryPoint,
    LockSchedulerServiceInjector,
    LockAccessibilityService.ServiceEntryPoint,
    ViewModelProvider.Factory {

    val baseUrl: String get() = BASE_URL

    val gson: Gson by lazy { Gson() }
    val tokenStore: TokenStore by lazy { TokenStore(app).also { AuthTokenManager.tokenStore = it } }

    val okHttpClient: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .addInterceptor { chain ->
                val token = tokenStore.accessToken
                val request = if (token.isNullOrBlank()) chain.request()
                else chain.request().newBuilder().header("Authorization", "Bearer $token").build()
                chain.proceed(request)
            }
            .build()
    }

    val retrofit: Retrofit by lazy {
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
    }

    val passwordApi: PasswordApi by lazy { retrofit.create(PasswordApi::class.java) }
    val analyticsApi: AnalyticsApi by lazy { retrofit.create(AnalyticsApi::class.java) }
    val diaryApi: DiaryApi by lazy { retrofit.create(DiaryApi::class.java) }
    val authApi: AuthApi by lazy { retrofit.create(AuthApi::class.java) }
    val svApi: SvApi by lazy { retrofit.create(SvApi::class.java) }
    val settingsApi: SettingsApi by lazy { retrofit.create(SettingsApi::class.java) }
    val uninstallApi: UninstallApi by lazy { retrofit.create(UninstallApi::class.java) }

    val analyticsTracker: AnalyticsTracker by lazy { AnalyticsTracker(app, analyticsApi) }
    val settingsRepository: SettingsRepository by lazy { SettingsRepository(app) }
    val lockStateRepository: LockStateRepository by lazy { LockStateRepository(app) }
    val updatePrefsRepository: UpdatePrefsRepository by lazy { UpdatePrefsRepository(app) }
    val authRepository: AuthRepository by lazy {
        AuthRepository(authApi, tokenStore, settingsRepository, analyticsTracker)
    }
    val lockStateManager: LockStateManager by lazy { LockStateManager(lockStateRepository) }
    val galbeZoState: GalbeZoState by lazy { GalbeZoState() }
    val lockCoordinator: LockCoordinator by lazy {
        LockCoordinator(app, passwordApi, lockStateManager, settingsRepository, analyticsTracker)
    }
    val apiClient: ApiClient by lazy {
        ApiClient(gson, baseUrl, app.packageManager.getPackageInfo(app.packageName, 0).longVersionCode.toInt())
    }
    val updateNotifier: UpdateNotifier by lazy { UpdateNotifier(app) }
    val entitlementManager: EntitlementManager by lazy { EntitlementManager(svApi, settingsRepository, tokenStore) }
    val serverSettingsRepository: ServerSettingsRepository by lazy { ServerSettingsRepository(settingsApi, settingsRepository) }
    val pageHost: PageHost by lazy { PageHost() }
    val lockScreenPolicy: LockScreenPolicy by lazy { LockScreenPolicy() }
    val whitelistResolver: WhitelistResolver by lazy { WhitelistResolver(app) }
    val deviceAdminChecker: DeviceAdminChecker by lazy { DeviceAdminChecker(app) }

    val tokenStoreProvider: Provider<TokenStore> = Provider { tokenStore }
    val analyticsTrackerProvider: Provider<AnalyticsTracker> = Provider { analyticsTracker }

    fun injectMainActivity(activity: MainActivity) {
        activity.tokenStore = tokenStore
        activity.lockScreenPolicy = lockScreenPolicy
        activity.pageHost = pageHost
    }

    override fun injectLockSchedulerService(service: LockSchedulerService) {
        service.settingsStore = settingsRepository
        service.lockStateManager = lockStateManager
        service.lockController = lockCoordinator
        service.tokenStore = tokenStore
        service.updateChecker = apiClient
        service.updatePrefsStore = updatePrefsRepository
        service.updateNotifier = updateNotifier
    }

    override fun lockStateManager(): LockStateManager = lockStateManager
    override fun whitelistResolver(): WhitelistResolver = whitelistResolver
    override fun adminChecker(): DeviceAdminChecker = deviceAdminChecker
    override fun galbeZoState(): GalbeZoState = galbeZoState
    override fun settingsRepository(): SettingsRepository = settingsRepository

    /** 创建各界面的 ViewModel；不认识的类交回默认工厂 */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T = when (modelClass) {
        LockViewModel::class.java ->
            LockViewModel(passwordApi, diaryApi, lockStateManager, settingsRepository, analyticsTracker)
        AuthViewModel::class.java -> AuthViewModel(authRepository)
        PasswordViewModel::class.java -> PasswordViewModel(passwordApi, authRepository, settingsRepository)
        DiaryViewModel::class.java -> DiaryViewModel(diaryApi)
        UninstallViewModel::class.java -> UninstallViewModel(UninstallRepository(uninstallApi), deviceAdminChecker, galbeZoState)
        PermissionViewModel::class.java -> PermissionViewModel(PermissionChecker(app), OnboardingRepository(app))
        CheckerViewModel::class.java -> CheckerViewModel(PermissionChecker(app), OnboardingRepository(app))
        SettingsViewModel::class.java -> SettingsViewModel(
            svApi, entitlementManager, settingsRepository, serverSettingsRepository, passwordApi, apiClient, ApkDownloader(app),
        )
        else -> throw IllegalArgumentException("unknown ViewModel ${modelClass.name}")
    } as T

    override fun serviceComponentBuilder(): ServiceComponentBuilder = object : ServiceComponentBuilder {
        override fun service(service: Service): ServiceComponentBuilder = this
        override fun build(): ServiceComponent = this@AppComponent
    }

    companion object {
        /** 服务端地址：系统属性 dravalix.baseUrl，默认正式地址；只读一次 */
        val BASE_URL: String by lazy { System.getProperty("dravalix.baseUrl") ?: "https://api.diary.example/api/v1/" }
    }
}
