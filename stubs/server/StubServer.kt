// Stand-in for the DravaLix backend (api/v1): an in-memory server on okhttp3 mockwebserver.
package server

import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartReader
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okhttp3.mockwebserver.SocketPolicy
import okio.Buffer
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.net.InetAddress
import java.security.MessageDigest
import java.security.SecureRandom
import java.time.Instant
import java.time.YearMonth
import java.time.ZoneOffset
import java.time.temporal.ChronoUnit
import java.util.UUID
import java.util.concurrent.TimeUnit
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/** A mail the server would have sent: an e-mail verification code, a lock password... */
data class Mail(val to: String, val purpose: String, val code: String)

/** One analytics event as received; [account] is the sender's e-mail when the request carried a valid token. */
data class Event(val name: String, val category: String?, val properties: JsonObject, val account: String?)

/** Per-account settings, as GET/PUT settings show them. */
data class AccountSettings(
    val lockStartTime: String = "22:30",
    val lockEndTime: String = "07:00",
    val enabled: Boolean = true,
    val trustedEmail: String? = null,
    val timezone: String = "Asia/Shanghai",
    val motivationalQuotes: List<String> = emptyList(),
)

/** A diary as the server keeps it; [createdAt]/[updatedAt] are ISO-8601 instants (UTC). */
data class Diary(
    val id: String,
    val title: String,
    val content: String,
    val images: List<String>,
    val createdAt: String,
    val updatedAt: String,
)

class StubServer {
    /** A salted SHA-256 hash; secrets are stored only as these (one exception: [LockSession.code]). */
    private class Hashed(private val salt: String, private val hash: String) {
        fun matches(secret: String) = MessageDigest.isEqual(digest(salt, secret).toByteArray(), hash.toByteArray())
        companion object {
            private val rnd = SecureRandom()
            fun of(secret: String): Hashed = hex(ByteArray(16).also(rnd::nextBytes)).let { Hashed(it, digest(it, secret)) }
            private fun digest(salt: String, secret: String) =
                hex(MessageDigest.getInstance("SHA-256").digest((salt + secret).toByteArray()))
        }
    }

    private class Account(val id: Long, val email: String, var password: Hashed, val tosVersion: String?) {
        var emailVerified = false
        var verifyCode: String? = null
        var resetCode: String? = null
        var settingsCode: String? = null
        var uninstallCode: String? = null
        var settings = AccountSettings()
        var lockSession: LockSession? = null
        val diaries = ArrayList<Diary>()                        // oldest first
        val freeUnlocks = HashMap<YearMonth, MutableSet<String>>() // month → counted session ids
        var trialStartedAt: Long? = null
        var purchased = false
    }

    /** A short-video membership order; [paid] only through [markPaid]. */
    private class Order(val id: String, val account: Account, var paid: Boolean = false)

    /** [code] is the password mailed for this session; the server keeps only its hash for checking. */
    private class LockSession(
        val id: String, val purpose: String, val to: String, val code: String, var lastSentAt: Long,
    ) {
        val password = Hashed.of(code)
        var failedAttempts = 0
        var lockedUntil: Long? = null
        var resendCount = 0
        var verified = false
    }

    private class StoredImage(val contentType: String, val bytes: ByteArray)

    /** Thrown by a handler; becomes `{"success":false,"error":message}` with [status]. */
    private class ApiError(val status: Int, message: String) : Exception(message)

    private val gson = GsonBuilder().serializeNulls().disableHtmlEscaping().create()
    private val random = SecureRandom()
    private val lock = Any()
    private val web = MockWebServer().apply { dispatcher = Routes() }
    private var started = false

    private val accounts = LinkedHashMap<String, Account>()   // by lower-case e-mail
    private val accessTokens = HashMap<String, Account>()
    private val refreshTokens = HashMap<String, Account>()
    private val mails = ArrayList<Mail>()
    private val eventLog = ArrayList<Event>()
    private val images = HashMap<String, StoredImage>()    // by file name "<id>.<ext>"
    private var nextAccountId = 1L
    private var nextDiaryId = 1L
    private var versionCode = 1
    private var versionName = "1.0.0"
    private val orders = HashMap<String, Order>()
    private val redeemCodes = HashSet<String>()

    // ---- lifecycle and test access ----

    fun start(): StubServer {
        web.start(InetAddress.getByName("127.0.0.1"), 0)
        started = true
        return this
    }

    val baseUrl: String
        get() {
            check(started) { "StubServer not started" }
            return "http://127.0.0.1:${web.port}$PREFIX"
        }

    fun shutdown() = web.shutdown()

    /** Every mail the server "sent", oldest first. */
    val outbox: List<Mail> get() = synchronized(lock) { mails.toList() }

    fun lastMail(to: String? = null): Mail? =
        synchronized(lock) { mails.lastOrNull { to == null || it.to.equals(to, ignoreCase = true) } }

    fun events(): List<Event> = synchronized(lock) { eventLog.toList() }

    fun settingsOf(email: String): AccountSettings? = synchronized(lock) { accounts[email.trim().lowercase()]?.settings }

    fun setLatestVersion(code: Int, name: String) = synchronized(lock) { versionCode = code; versionName = name }

    /** While false, the APK the version record names answers 404, so its download fails. */
    @Volatile
    var apkAvailable = true

    /** While false, every request is dropped as if the phone were offline. */
    @Volatile
    var reachable = true

    /** Billing answers unpaid: only a test's own call pays an order, which unlocks its account. */
    fun markPaid(orderId: String) = synchronized(lock) { orders.getValue(orderId).let { it.paid = true; it.account.purchased = true } }

    /** Redeem accepts only codes registered here, each once. */
    fun registerRedeemCode(code: String) = synchronized(lock) { redeemCodes += code.trim().uppercase() }

    /** The order ids created so far, oldest first. */
    fun orderIds(): List<String> = synchronized(lock) { orders.keys.toList() }

    /** The server clock (epoch ms): lockouts, resend cooldowns, free-unlock months, diary timestamps. */
    @Volatile
    var now: () -> Long = System::currentTimeMillis

    /** [email]'s diaries, oldest first (empty for an unknown account). */
    fun diariesOf(email: String): List<Diary> = synchronized(lock) { accounts[email.trim().lowercase()]?.diaries?.toList().orEmpty() }

    /** Free unlocks [email] has used in the current month of [now] (UTC). */
    fun freeUnlockUsed(email: String): Int = synchronized(lock) { accounts[email.trim().lowercase()]?.let(::freeUnlocksUsed) ?: 0 }

    /** Registers [email] through the register handler, logs in through the login handler; returns the access token. */
    fun registerAndLogin(email: String, password: String): String = synchronized(lock) {
        val body = JsonObject().apply { addProperty("email", email); addProperty("password", password) }
        register(body)
        login(body)["access_token"] as String
    }

    // ---- routing ----

    private inner class Routes : Dispatcher() {
        override fun dispatch(request: RecordedRequest): MockResponse = synchronized(lock) {
            if (!reachable) return MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AFTER_REQUEST)
            try {
                route(request)
            } catch (e: ApiError) {
                fail(e.status, e.message ?: "请求错误")
            } catch (e: Exception) {
                fail(500, "服务器内部错误: $e")
            }
        }
    }

    private fun route(req: RecordedRequest): MockResponse {
        val fullPath = req.requestUrl?.encodedPath.orEmpty()
        if (!fullPath.startsWith(PREFIX)) return fail(404, "接口不存在")
        val path = fullPath.removePrefix(PREFIX)
        return when ("${req.method} $path") {
            "POST auth/register" -> ok(register(body(req)))
            "POST auth/login" -> ok(login(body(req)))
            "POST auth/verify-email" -> ok(verifyEmail(body(req)))
            "POST auth/resend-verify" -> ok(resendVerify(body(req)))
            "POST auth/forgot-password" -> ok(forgotPassword(body(req)))
            "POST auth/reset-password" -> ok(resetPassword(body(req)))
            "GET settings" -> ok(settingsJson(account(req).settings))
            "PUT settings" -> ok(updateSettings(account(req), body(req)))
            "POST settings/request-code" -> ok(requestSettingsCode(account(req), body(req)))
            "POST device/uninstall/request-code" -> ok(requestUninstallCode(account(req)))
            "POST device/uninstall/verify" -> ok(verifyUninstall(account(req), body(req)))
            "POST password/send" -> ok(sendPassword(account(req), body(req)))
            "POST password/verify" -> ok(verifyPassword(account(req), body(req)))
            "POST password/resend" -> ok(resendPassword(account(req)))
            "GET password/free-unlock" -> ok(freeUnlockStatus(account(req)))
            "POST password/free-unlock" -> ok(freeUnlock(account(req), body(req)))
            "GET diaries" -> ok(account(req).diaries.asReversed().map(::diaryJson))
            "POST diaries" -> ok(diaryJson(createDiary(account(req), body(req))))
            "POST diaries/images" -> { account(req); ok(uploadImage(req)) }
            "POST analytics/events" -> ok(trackEvents(accountOrNull(req), body(req)))
            "GET app/version" -> ok(versionJson())
            "GET sv/entitlement" -> ok(entitlementJson(account(req)))
            "POST sv/trial/start" -> ok(startTrial(account(req)))
            "POST sv/order" -> ok(createOrder(account(req), body(req)))
            "POST sv/redeem" -> ok(redeem(account(req), body(req)))
            else -> when {
                req.method == "GET" && path.startsWith("app/download/") && path.endsWith(".apk") -> if (apkAvailable) apk(path) else fail(404, "安装包不存在")
                req.method == "GET" && path.startsWith("uploads/") -> image(path.removePrefix("uploads/"))
                req.method == "GET" && path.startsWith("sv/order/") -> ok(orderStatus(account(req), path.removePrefix("sv/order/")))
                req.method == "GET" && path.startsWith("sv/pay/") -> json(200, mapOf("order_id" to path.removePrefix("sv/pay/"), "message" to "模拟收银台：需由测试标记为已支付"))
                path.startsWith("diaries/") && path.count { it == '/' } == 1 -> ok(diary(account(req), req, path.removePrefix("diaries/")))
                else -> fail(404, "接口不存在")
            }
        }
    }

    // ---- handlers (called with the lock held) ----

    private fun register(b: JsonObject): Map<String, Any?> {
        val email = b.str("email")?.trim()?.lowercase().orEmpty()
        val password = b.str("password").orEmpty()
        if (!email.contains('@')) throw ApiError(400, "邮箱格式不正确")
        if (password.length < 6) throw ApiError(400, "密码至少需要6位")
        if (email in accounts) throw ApiError(409, "邮箱已注册")
        val account = Account(nextAccountId++, email, Hashed.of(password), b.str("tos_version"))
        accounts[email] = account
        val code = sixDigits()
        account.verifyCode = code
        mails += Mail(email, "verify_email", code)
        return mapOf("id" to account.id, "email" to account.email, "email_verified" to account.emailVerified)
    }

    private fun login(b: JsonObject): Map<String, Any?> {
        val email = b.str("email")?.trim()?.lowercase()
        val password = b.str("password")
        if (email.isNullOrEmpty() || password.isNullOrEmpty()) throw ApiError(400, "请输入邮箱和密码")
        val account = accounts[email]
        if (account == null || !account.password.matches(password)) throw ApiError(401, "邮箱或密码错误")
        val access = newToken().also { accessTokens[it] = account }
        val refresh = newToken().also { refreshTokens[it] = account }
        return mapOf("access_token" to access, "refresh_token" to refresh, "expires_in" to 3600, "token_type" to "bearer")
    }

    private fun accountByEmail(b: JsonObject): Account =
        accounts[b.str("email")?.trim()?.lowercase().orEmpty()] ?: throw ApiError(404, "账号不存在")

    private fun verifyEmail(b: JsonObject): Map<String, Any?> {
        val account = accountByEmail(b)
        if (account.emailVerified) return mapOf("message" to "邮箱已验证")
        val code = b.str("code")?.trim()
        if (code == null || code != account.verifyCode) throw ApiError(400, "验证码错误")
        account.emailVerified = true
        account.verifyCode = null
        return mapOf("message" to "邮箱验证成功")
    }

    private fun resendVerify(b: JsonObject): Map<String, Any?> {
        val account = accountByEmail(b)
        if (account.emailVerified) throw ApiError(400, "邮箱已验证")
        val code = sixDigits()
        account.verifyCode = code
        mails += Mail(account.email, "verify_email", code)
        return mapOf("message" to "验证码已重新发送")
    }

    private fun forgotPassword(b: JsonObject): Map<String, Any?> {
        val account = accountByEmail(b)
        val code = sixDigits()
        account.resetCode = code
        mails += Mail(account.email, "reset_password", code)
        return mapOf("message" to "验证码已发送")
    }

    private fun resetPassword(b: JsonObject): Map<String, Any?> {
        val account = accountByEmail(b)
        val code = b.str("code")?.trim()
        if (code == null || code != account.resetCode) throw ApiError(400, "验证码错误或已过期")
        val newPassword = b.str("new_password").orEmpty()
        if (newPassword.length < 6) throw ApiError(400, "密码至少需要6位")
        account.password = Hashed.of(newPassword)
        account.resetCode = null
        // Every session of the account ends: its access and refresh tokens stop working.
        accessTokens.values.removeAll { it === account }
        refreshTokens.values.removeAll { it === account }
        return mapOf("message" to "密码已重置")
    }

    private fun updateSettings(account: Account, b: JsonObject): Map<String, Any?> {
        var s = account.settings
        b.str("lock_start_time")?.let { s = s.copy(lockStartTime = hhmm(it)) }
        b.str("lock_end_time")?.let { s = s.copy(lockEndTime = hhmm(it)) }
        b.bool("enabled")?.let { s = s.copy(enabled = it) }
        b.str("trusted_email")?.trim()?.let {
            if (!it.contains('@')) throw ApiError(400, "信任邮箱格式不正确")
            s = s.copy(trustedEmail = it)
        }
        b.str("timezone")?.let { s = s.copy(timezone = it) }
        b.strings("motivational_quotes")?.let { s = s.copy(motivationalQuotes = it) }
        // Turning protection off or changing a set trusted e-mail needs the code mailed by settings/request-code.
        val old = account.settings
        if ((old.enabled && !s.enabled && old.trustedEmail != null) || (old.trustedEmail != null && s.trustedEmail != old.trustedEmail)) {
            val code = b.str("verification_code")?.trim()
            if (code == null || code != account.settingsCode) throw ApiError(400, "验证码错误")
            account.settingsCode = null
        }
        account.settings = s
        return settingsJson(s)
    }

    /** The code goes to the trusted e-mail, or to [target_email] / the account while none is set. */
    private fun requestSettingsCode(account: Account, b: JsonObject): Map<String, Any?> {
        val to = account.settings.trustedEmail ?: b.str("target_email")?.trim() ?: account.email
        val code = sixDigits()
        account.settingsCode = code
        mails += Mail(to, b.str("type") ?: "settings_change", code)
        return mapOf("message" to "验证码已发送", "sent_to" to mask(to))
    }

    /** The uninstall code goes to the trusted e-mail (the account's own while none is set). */
    private fun requestUninstallCode(account: Account): Map<String, Any?> {
        val to = account.settings.trustedEmail ?: account.email
        val code = sixDigits()
        account.uninstallCode = code
        mails += Mail(to, "uninstall", code)
        return mapOf("message" to "验证码已发送", "sent_to" to mask(to))
    }

    private fun verifyUninstall(account: Account, b: JsonObject): Map<String, Any?> {
        val code = b.str("code")?.trim()
        if (code == null || code != account.uninstallCode) throw ApiError(400, "验证码错误")
        account.uninstallCode = null
        return mapOf("message" to "验证通过，5 分钟内可以卸载")
    }

    private fun sendPassword(account: Account, b: JsonObject): Map<String, Any?> {
        val purpose = (b.str("purpose") ?: "lock").trim().lowercase()
        val trusted = account.settings.trustedEmail
            ?: return mapOf("success" to false, "message" to "未设置信任邮箱")
        val code = sixDigits()
        account.lockSession = LockSession(UUID.randomUUID().toString(), purpose, trusted, code, now())
        mails += Mail(trusted, purpose, code)
        return mapOf("success" to true, "message" to "密码已发送至 ${mask(trusted)}")
    }

    private fun lockSession(account: Account) = account.lockSession ?: throw ApiError(400, "没有进行中的锁屏密码")

    private fun verifyPassword(account: Account, b: JsonObject): Map<String, Any?> {
        val s = lockSession(account)
        val password = b.str("password") ?: throw ApiError(400, "请输入密码")
        val t = now()
        s.lockedUntil?.let { until ->
            if (t < until) return verifyJson(s, false, "尝试次数过多", secondsUntil(until, t))
            s.lockedUntil = null
            s.failedAttempts = 0
        }
        if (s.password.matches(password)) {
            s.verified = true
            return verifyJson(s, true, "密码正确", 0)
        }
        s.failedAttempts++
        if (s.failedAttempts < MAX_ATTEMPTS) {
            return verifyJson(s, false, "密码错误，还可尝试 ${MAX_ATTEMPTS - s.failedAttempts} 次", 0)
        }
        s.lockedUntil = t + LOCKOUT_MS
        return verifyJson(s, false, "尝试次数过多", secondsUntil(t + LOCKOUT_MS, t))
    }

    private fun verifyJson(s: LockSession, success: Boolean, message: String, lockedSeconds: Int) = mapOf(
        "success" to success,
        "message" to message,
        "failed_attempts" to s.failedAttempts,
        "is_locked" to (lockedSeconds > 0),
        "remaining_seconds" to lockedSeconds,
    )

    private fun resendPassword(account: Account): Map<String, Any?> {
        val s = lockSession(account)
        val t = now()
        val cooldown = secondsUntil(s.lastSentAt + RESEND_COOLDOWN_MS, t)
        fun reply(success: Boolean, message: String, cooldown: Int?, used: Int = s.resendCount, limitReached: Boolean = false) = mapOf(
            "success" to success,
            "message" to message,
            "limit_reached" to limitReached,
            "cooldown_remaining_seconds" to cooldown,
            "resend_used" to used,
            "resend_limit" to RESEND_LIMIT,
        )
        if (s.resendCount >= RESEND_LIMIT) return reply(false, "重发次数已达上限", null, limitReached = true)
        if (cooldown > 0) return reply(false, "请稍后再试", cooldown)
        // A resend mails a fresh password; the previous one stops working.
        val fresh = LockSession(s.id, s.purpose, s.to, sixDigits(), t).apply { resendCount = s.resendCount + 1 }
        account.lockSession = fresh
        mails += Mail(fresh.to, fresh.purpose, fresh.code)
        return reply(true, "已重新发送", null, used = fresh.resendCount)
    }

    private fun freeUnlocksUsed(account: Account) = account.freeUnlocks[month()]?.size ?: 0

    private fun freeUnlockStatus(account: Account): Map<String, Any?> = freeUnlocksUsed(account).let {
        mapOf("used" to it, "limit" to FREE_UNLOCK_LIMIT, "remaining" to FREE_UNLOCK_LIMIT - it)
    }

    private fun freeUnlock(account: Account, b: JsonObject): Map<String, Any?> {
        val counted = account.freeUnlocks.getOrPut(month()) { HashSet() }
        val sessionId = b.str("session_id")?.trim()?.takeIf { it.isNotEmpty() }
        val granted = (sessionId != null && sessionId in counted) || counted.size < FREE_UNLOCK_LIMIT
        if (granted) counted += sessionId ?: UUID.randomUUID().toString()
        return mapOf("success" to granted) + freeUnlockStatus(account) +
            mapOf("message" to if (granted) "已免密解锁" else "本月免密已用完")
    }

    private fun entitlementJson(account: Account): Map<String, Any?> {
        val started = account.trialStartedAt
        val ends = started?.plus(TRIAL_MS)
        val status = when {
            account.purchased -> "purchased"
            started == null -> "trial_not_started"
            now() < ends!! -> "trial"
            else -> "expired"
        }
        return mapOf(
            "status" to status, "trial_started_at" to started?.let(::iso), "trial_ends_at" to ends?.let(::iso),
            "purchased" to account.purchased, "price_fen" to PRICE_FEN, "pay_methods" to listOf("wechat", "alipay"),
        )
    }

    /** The trial starts once per account; later calls answer the entitlement as it is. */
    private fun startTrial(account: Account): Map<String, Any?> {
        if (account.trialStartedAt == null && !account.purchased) account.trialStartedAt = now()
        return entitlementJson(account)
    }

    private fun createOrder(account: Account, b: JsonObject): Map<String, Any?> {
        if (account.purchased) throw ApiError(400, "已永久解锁，无需重复购买")
        val order = Order(UUID.randomUUID().toString().replace("-", ""), account)
        orders[order.id] = order
        return mapOf("order_id" to order.id, "pay_url" to "${baseUrl}sv/pay/${order.id}", "product_id" to b.str("product_id"))
    }

    private fun orderStatus(account: Account, id: String): Map<String, Any?> {
        val order = orders[id]?.takeIf { it.account === account } ?: throw ApiError(404, "订单不存在")
        return mapOf("order_id" to order.id, "status" to if (order.paid) "paid" else "pending")
    }

    private fun redeem(account: Account, b: JsonObject): Map<String, Any?> {
        val code = b.str("code")?.trim()?.uppercase().orEmpty()
        if (!redeemCodes.remove(code)) throw ApiError(400, "兑换码无效或已被使用")
        account.purchased = true
        return entitlementJson(account)
    }

    private fun createDiary(account: Account, b: JsonObject): Diary {
        val title = title(b.str("title"))
        val at = isoNow()
        val diary = Diary(
            id = (nextDiaryId++).toString(),
            title = title,
            content = b.str("content").orEmpty(),
            images = b.strings("images").orEmpty(),
            createdAt = at,
            updatedAt = at,
        )
        account.diaries += diary
        return diary
    }

    /** GET, PUT (non-null fields only) or DELETE diaries/{id}. */
    private fun diary(account: Account, req: RecordedRequest, id: String): Map<String, Any?> {
        val index = account.diaries.indexOfFirst { it.id == id }
        if (index < 0) throw ApiError(404, "日记不存在")
        val d = account.diaries[index]
        return when (req.method) {
            "GET" -> diaryJson(d)
            "PUT" -> {
                val b = body(req)
                val updated = d.copy(
                    title = b.str("title")?.let(::title) ?: d.title,
                    content = b.str("content") ?: d.content,
                    images = b.strings("images") ?: d.images,
                    updatedAt = isoNow(),
                )
                account.diaries[index] = updated
                diaryJson(updated)
            }
            "DELETE" -> {
                account.diaries.removeAt(index)
                mapOf("message" to "已删除")
            }
            else -> throw ApiError(405, "不支持的请求方法")
        }
    }

    private fun title(value: String?) = value?.trim()?.takeIf { it.isNotEmpty() } ?: throw ApiError(400, "标题不能为空")

    /** Stores the first non-empty part of a multipart/form-data body; answers its URL under uploads/. */
    private fun uploadImage(req: RecordedRequest): Map<String, Any?> {
        val boundary = req.getHeader("Content-Type")?.toMediaTypeOrNull()
            ?.takeIf { it.type == "multipart" }?.parameter("boundary")
            ?: throw ApiError(400, "请使用 multipart/form-data 上传图片")
        val (headers, bytes) = try {
            MultipartReader(req.body.clone(), boundary).use { reader ->
                generateSequence { reader.nextPart() }
                    .map { part -> part.use { it.headers to it.body.readByteArray() } }
                    .firstOrNull { it.second.isNotEmpty() }
            }
        } catch (e: IOException) {
            throw ApiError(400, "上传格式错误")
        } ?: throw ApiError(400, "请选择要上传的图片")
        val declared = headers["Content-Type"]?.toMediaTypeOrNull()?.let { "${it.type}/${it.subtype}" }
        val fileExt = FILENAME.find(headers["Content-Disposition"].orEmpty())?.groupValues?.get(1)
            ?.substringAfterLast('.', "")?.lowercase()?.let { if (it == "jpeg") "jpg" else it }
        val type = declared?.takeIf { it in IMAGE_TYPES }
            ?: IMAGE_TYPES.entries.firstOrNull { it.value == fileExt }?.key
            ?: throw ApiError(400, "仅支持图片文件")
        val name = "${hex(ByteArray(8).also(random::nextBytes))}.${IMAGE_TYPES.getValue(type)}"
        images[name] = StoredImage(type, bytes)
        return mapOf("url" to "${baseUrl}uploads/$name")
    }

    private fun image(name: String): MockResponse {
        val img = images[name] ?: return fail(404, "图片不存在")
        return MockResponse().setResponseCode(200)
            .setHeader("Content-Type", img.contentType)
            .setBody(Buffer().write(img.bytes))
    }

    private fun trackEvents(account: Account?, b: JsonObject): Map<String, Any?> {
        val list = b.get("events")?.takeIf { it.isJsonArray }?.asJsonArray
        if (list == null || list.size() == 0) throw ApiError(400, "事件列表不能为空")
        val batch = list.map { e ->
            val o = e as? JsonObject ?: throw ApiError(400, "事件格式错误")
            Event(
                name = o.str("event_name") ?: throw ApiError(400, "缺少 event_name"),
                category = o.str("event_category"),
                properties = o.get("properties") as? JsonObject ?: JsonObject(),
                account = account?.email,
            )
        }
        eventLog += batch
        return mapOf("accepted" to batch.size)
    }

    private fun versionJson(): Map<String, Any?> = mapOf(
        "version" to versionName,
        "android" to mapOf(
            "versionCode" to versionCode,
            "versionName" to versionName,
            "downloadUrl" to "${baseUrl}app/download/$versionName.apk",
        ),
    )

    /** A small zip named like the APK, sent in slices so that the download reports its progress. */
    private fun apk(path: String): MockResponse {
        val bytes = ByteArrayOutputStream().also { out ->
            ZipOutputStream(out).use { zip ->
                zip.setLevel(0)
                zip.putNextEntry(ZipEntry("stub.txt"))
                zip.write("DravaLix stand-in APK ${path.substringAfterLast('/')}".toByteArray())
                zip.write(ByteArray(8 * 1024))
                zip.closeEntry()
            }
        }.toByteArray()
        return MockResponse().setResponseCode(200)
            .setHeader("Content-Type", "application/vnd.android.package-archive")
            .setBody(Buffer().write(bytes))
            .throttleBody(4096, 500, TimeUnit.MILLISECONDS)
    }

    // ---- helpers ----

    private fun settingsJson(s: AccountSettings): Map<String, Any?> = mapOf(
        "lock_start_time" to s.lockStartTime,
        "lock_end_time" to s.lockEndTime,
        "enabled" to s.enabled,
        "trusted_email" to s.trustedEmail,
        "timezone" to s.timezone,
        "motivational_quotes" to s.motivationalQuotes,
    )

    private fun diaryJson(d: Diary): Map<String, Any?> = mapOf(
        "id" to d.id,
        "title" to d.title,
        "content" to d.content,
        "images" to d.images,
        "created_at" to d.createdAt,
        "updated_at" to d.updatedAt,
    )

    private fun month(): YearMonth = YearMonth.from(Instant.ofEpochMilli(now()).atZone(ZoneOffset.UTC))

    private fun isoNow() = iso(now())

    private fun iso(t: Long) = Instant.ofEpochMilli(t).truncatedTo(ChronoUnit.SECONDS).toString()

    /** Whole seconds from [t] until [until], rounded up; 0 when passed. */
    private fun secondsUntil(until: Long, t: Long) = ((until - t + 999) / 1000).coerceAtLeast(0).toInt()

    private fun accountOrNull(req: RecordedRequest): Account? =
        req.getHeader("Authorization")?.trim()?.takeIf { it.startsWith("Bearer ", ignoreCase = true) }
            ?.let { accessTokens[it.substring(7).trim()] }

    private fun account(req: RecordedRequest): Account = accountOrNull(req) ?: throw ApiError(401, "未登录")

    private fun body(req: RecordedRequest): JsonObject {
        val text = req.body.clone().readUtf8()
        val parsed = try { JsonParser.parseString(text) } catch (e: JsonParseException) { null }
        return parsed as? JsonObject ?: throw ApiError(400, "请求格式错误")
    }

    private fun JsonObject.value(key: String): JsonElement? = get(key)?.takeUnless { it.isJsonNull }

    private fun JsonObject.str(key: String): String? = value(key)?.let {
        if (it.isJsonPrimitive) it.asString else throw ApiError(400, "参数 $key 格式错误")
    }

    private fun JsonObject.bool(key: String): Boolean? = value(key)?.let {
        if (it.isJsonPrimitive && it.asJsonPrimitive.isBoolean) it.asBoolean else throw ApiError(400, "参数 $key 格式错误")
    }

    private fun JsonObject.strings(key: String): List<String>? = value(key)?.let { v ->
        if (!v.isJsonArray || v.asJsonArray.any { !it.isJsonPrimitive }) throw ApiError(400, "参数 $key 格式错误")
        v.asJsonArray.map { it.asString }
    }

    private fun hhmm(value: String): String =
        value.trim().takeIf { HHMM.matches(it) } ?: throw ApiError(400, "时间格式应为 HH:mm")

    private fun ok(data: Any?) = json(200, mapOf("success" to true, "data" to data, "error" to null))

    private fun fail(status: Int, message: String) = json(status, mapOf("success" to false, "data" to null, "error" to message))

    private fun json(status: Int, body: Map<String, Any?>) = MockResponse().setResponseCode(status)
        .setHeader("Content-Type", "application/json; charset=utf-8")
        .setBody(gson.toJson(body))

    private fun sixDigits() = "%06d".format(random.nextInt(1_000_000))

    private fun newToken() = hex(ByteArray(24).also(random::nextBytes))

    private companion object {
        const val PREFIX = "/api/v1/"
        const val MAX_ATTEMPTS = 5
        const val LOCKOUT_MS = 60_000L
        const val RESEND_LIMIT = 3
        const val RESEND_COOLDOWN_MS = 60_000L
        const val FREE_UNLOCK_LIMIT = 3
        const val TRIAL_MS = 7 * 24 * 60 * 60 * 1000L
        const val PRICE_FEN = 2990
        val IMAGE_TYPES = mapOf(
            "image/jpeg" to "jpg", "image/png" to "png", "image/webp" to "webp",
            "image/gif" to "gif", "image/heic" to "heic", "image/heif" to "heif", "image/bmp" to "bmp",
        )
        val FILENAME = Regex("filename=\"([^\"]*)\"")
        val HHMM = Regex("([01][0-9]|2[0-3]):[0-5][0-9]")

        fun hex(bytes: ByteArray) = bytes.joinToString("") { "%02x".format(it) }

        /** "alice@example.com" → "a***@example.com". */
        fun mask(email: String): String {
            val at = email.indexOf('@')
            return if (at <= 0) email else email.take(1) + "***" + email.substring(at)
        }
    }
}
