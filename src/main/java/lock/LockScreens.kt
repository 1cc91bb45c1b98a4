/*
 * Builds the Compose screens for a phone lock, including a clock, a countdown, a PIN keypad with
 * dots, a bedtime diary editor, a quick-launch dialog and confirm dialogs. unlockScreen is the
 * entry point: it collects the view model's UI state and uses it to pick which overlays are shown
 * on top of the main lock content. Local flags in MutableState decide whether the diary and launch
 * panel are open, and the view model holds the rest. launchApp and tryStartActivity start other
 * apps from outside an Activity, so both add FLAG_ACTIVITY_NEW_TASK and catch any exception that
 * startActivity throws.
 */
package lock

import android.content.Context
import android.content.Intent
import android.provider.MediaStore
import app.lock.ClockAppFinder
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import components.DiaryImageGrid
import components.ImagePickerSheet
import kotlinx.coroutines.delay
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.roundToInt

// ── 晚安语录 ──────────────────────────────────────────────────────────

val quotes = listOf(
    "今天辛苦了，好好休息 \uD83C\uDF19",
    "睡个好觉，明天会更好",
    "放下手机，拥抱梦乡",
    "夜深了，世界和你都该休息了"
)

@Composable
fun styledButton(
    text: String,
    enabled: Boolean = true,
    onClick: () -> Unit
) {
    // enabled is passed straight to the Material Button, so a disabled button greys out and
    // ignores clicks.
    Button(onClick = onClick, enabled = enabled) {
        Text(text)
    }
}

// ── 时间页 ───────────────────────────────────────────────────────────────

@Composable
fun clockHeader() {
    // now lives in remembered state, so each write below recomposes both Texts. The loop ends when
    // this composable leaves the composition and its effect is cancelled.
    var now by remember { mutableStateOf(Date()) }
    LaunchedEffect(Unit) {
        while (true) {
            now = Date()
            // A one-second poll means a new minute shows up at most about a second late, and the
            // delay drifts a little over time.
            delay(1000)
        }
    }

    // 时间
    Text(
        text = SimpleDateFormat(
            "HH:mm",
            Locale.getDefault()
        ).format(now),
        fontSize = 64.sp,
        fontWeight = FontWeight.Light,
        color = Color.White
    )
    // 日期 + 星期
    Text(
        text = SimpleDateFormat("M月d日 EEEE", Locale.CHINA).format(now),
        color = Color.White.copy(alpha = 0.6f),
        fontSize = 14.sp
    )
}

// ── 延长时间选择 ──────────────────────────────────────────────────────────

@Composable
fun showTimeOptions(
    remainingSeconds: Long,
    isExtended: Boolean,
    onSelect: (Long) -> Unit
) {
    // 延长剩余时间小于5秒时自动关闭
    LaunchedEffect(Unit) {
        // This check runs only once, on the first composition. If the extension is already used or
        // 5 seconds or fewer are left, onSelect(0) closes the panel at once without offering a
        // choice.
        if (isExtended || remainingSeconds <= 5) onSelect(0)
    }
    if (!isExtended && remainingSeconds > 5) {
        // Only durations shorter than the time left are kept. For example, 12 seconds left gives
        // the options 5 and 10, and 6 seconds left gives only 5.
        val options = listOf(5, 10, 15, 30).filter { it < remainingSeconds }
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(32.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                "✅ 密码正确",
                fontSize = 24.sp,
                color = Color.White
            )
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                "需要用一会儿手机吗？到时间会重新锁屏",
                color = Color.White.copy(alpha = 0.6f),
                fontSize = 14.sp
            )
            Spacer(modifier = Modifier.height(32.dp))
            // Each button reports its duration as a Long, and the "否" button below reports 0, the
            // same value the auto-close uses.
            for (seconds in options) {
                Button(
                    onClick = { onSelect(seconds.toLong()) },
                    modifier = Modifier.fillMaxWidth()
                ) { Text("$seconds") }
                Spacer(modifier = Modifier.height(8.dp))
            }
            Spacer(modifier = Modifier.height(16.dp))
            Button(
                onClick = { onSelect(0) },
                modifier = Modifier.fillMaxWidth()
            ) { Text("否") }
        }
    }
}

// ── 应用启动面板 ─────────────────────────────────────────────────────────

@Composable
fun showCloseButton(onClose: () -> Unit) {
    // The context is read here, during composition, because the click lambdas below run outside it
    // and cannot read LocalContext.
    val context = LocalContext.current
    AlertDialog(
        onDismissRequest = onClose,
        confirmButton = {},
        dismissButton = {
            TextButton(onClick = onClose) { Text("关闭") }
        },
        title = { Text("应用") },
        text = {
            Column {
            // ACTION_DIAL with no number opens an empty dialer. If nothing handles the intent,
            // tryStartActivity returns false and the tap does nothing.
            TextButton(onClick = { tryStartActivity(context, Intent(Intent.ACTION_DIAL)) }) {
                Text("电话")
            }
            TextButton(onClick = {
                tryStartActivity(context, Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_APP_MESSAGING))
            }) { TextButtonContent.SMS(this, currentComposer, 0) }
            // This app and the next are started by package name through launchApp, which shows a
            // toast if the package has no launch intent.
            TextButton(onClick = { launchApp(context, "com.eg.android.AlipayGphone") }) { TextButtonContent.ALIPAY(this, currentComposer, 0) }
            TextButton(onClick = { launchApp(context, "com.autonavi.minimap") }) { TextButtonContent.MAP(this, currentComposer, 0) }
            TextButton(onClick = {
                tryStartActivity(context, Intent(MediaStore.INTENT_ACTION_STILL_IMAGE_CAMERA))
            }) { TextButtonContent.CAMERA(this, currentComposer, 0) }
            // findClockIntent may return null, and then the tap does nothing at all.
            TextButton(onClick = {
                ClockAppFinder.findClockIntent(context.packageManager)?.let { tryStartActivity(context, it) }
            }) { TextButtonContent.CLOCK(this, currentComposer, 0) }
            }
        }
    )
}

@Composable
fun showCountdown(
    endUnlockAt: Long?,
) {
    // Polled every second, like the clock, so the countdown updates once per second.
    var now by remember { mutableStateOf(System.currentTimeMillis()) }
    LaunchedEffect(Unit) {
        while (true) {
            now = System.currentTimeMillis()
            delay(1000)
        }
    }
    // A null end time counts as now, so the countdown shows 00:00 instead of failing.
    val endAt = endUnlockAt ?: now
    // The remaining time is clamped at zero so a past end time never goes negative, then divided
    // by 1000 with truncation. For example, 125,999 ms becomes 125 s, which shows as "02:05".
    val remainingSeconds = ((endAt - now).coerceAtLeast(0)) / 1000
    Text(
        "刷太久啦，休息一下 \uD83D\uDCF5",
        color = Color.White,
        fontSize = 22.sp,
        fontWeight = FontWeight.Medium)
    Spacer(modifier = Modifier.height(12.dp))
    Text(
        text = "%02d:%02d".format(
            remainingSeconds / 60,
            remainingSeconds % 60),
        color = Color.White,
        fontSize = 56.sp,
        fontWeight = FontWeight.Light,
    )
    Text("到点自动解锁", color = Color.White.copy(alpha = 0.6f), fontSize = 13.sp)
}

// ── 确认对话框 ────────────────────────────────────────────────────────────

@Composable
fun showConfirmDialog(
    message: String,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit
) {
    // Back or a tap outside the dialog goes to onDismiss, the same path as the cancel text. Only
    // an explicit tap on the confirm text calls onConfirm.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            Text("确认", modifier = Modifier.clickable { onConfirm() })
        },
        dismissButton = {
            Text("取消", modifier = Modifier.clickable { onDismiss() })
        },
        title = { Text("免密解锁") },
        text = { Text(message) }
    )
}

// ── 密码键盘 ──────────────────────────────────────────────────────────────

@Composable
fun keyCell(
    label: String,
    enabled: Boolean,
    onClick: () -> Unit
) {
    // An empty label draws a transparent cell that cannot be clicked, so it keeps the keypad's
    // grid aligned. Disabled keys stay visible but dimmer.
    Box(
        modifier = Modifier
            .size(72.dp)
            .clip(CircleShape)
            .background(
                if (label.isEmpty()) Color.Transparent
                else Color.White.copy(alpha = if (enabled) 0.1f else 0.04f)
            )
            .clickable(enabled = label.isNotEmpty() && enabled, onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        Text(
            label,
            color = Color.White.copy(alpha = if (enabled) 1f else 0.3f),
            fontSize = 28.sp,
            fontWeight = FontWeight.Light
        )
    }
}

// ── 睡前记录 ──────────────────────────────────────────────────────────────

@Composable
fun showDiaryEditor(
    saving: Boolean,
    saved: Boolean,
    images: List<String>,
    uploading: Boolean,
    onUpload: (File) -> Unit,
    onRemoveImage: (String) -> Unit,
    onSave: (String) -> Unit,
    onClose: () -> Unit
) {
    // The draft text is remembered only while the editor is in the composition. Closing the editor
    // drops any text that was not saved.
    var text by remember { mutableStateOf("") }
    var pendingDelete by remember { mutableStateOf(false) }

    // The picker sheet is declared after the Column inside the Box, so it draws above the editor
    // content.
    Box(modifier = Modifier.fillMaxSize()) {
        LockBackground(Modifier.fillMaxSize())
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(20.dp)
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text("✕",
                    modifier = Modifier
                        .clip(CircleShape)
                        .clickable(onClick = onClose)
                        .padding(8.dp),
                    color = Color.White,
                    fontSize = 24.sp
                )
                Spacer(modifier = Modifier.width(12.dp))
                Text(
                    "睡前随记",
                    color = Color.White,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Medium
                )
            }
            Spacer(modifier = Modifier.height(16.dp))
            // Once saved is true, the input is swapped for a confirmation. The two weighted
            // spacers split the free height and centre the message.
            if (saved) {
                Spacer(modifier = Modifier.weight(1f))
                Text("已保存 ✓",
                    modifier = Modifier.fillMaxWidth(),
                    color = Color.White,
                    fontSize = 18.sp, )
                Spacer(modifier = Modifier.weight(1f))
                Button(
                    onClick = onClose,
                    modifier = Modifier.fillMaxWidth()
                ) { Text("关闭") }
            } else {
                TextField(
                    value = text,
                    onValueChange = { text = it },
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f),
                    placeholder = { Text("写点什么") },
                    colors = TextFieldDefaults.colors(
                        focusedTextColor = Color.White,
                        unfocusedTextColor = Color.White,
                        cursorColor = Color.White,
                        focusedIndicatorColor = Color.White.copy(alpha = 0.5f),
                        unfocusedIndicatorColor = Color.White.copy(alpha = 0.25f)
                    )
                )
                Spacer(modifier = Modifier.height(12.dp))
                DiaryImageGrid(
                    images = images,
                    uploading = uploading,
                    editable = true,
                    onRemove = onRemoveImage,
                    onAdd = { pendingDelete = true }
                )
                Spacer(modifier = Modifier.height(12.dp))
                Button(
                    onClick = { onSave(text) },
                    modifier = Modifier.fillMaxWidth(),
                    enabled = (text.isNotBlank() || images.isNotEmpty()) && !saving
                ) { Text("保存") }
            }
        }
        ImagePickerSheet(
            visible = pendingDelete,
            allowMultiple = false,
            onDismiss = { pendingDelete = false },
            onPicked = { file ->
                onUpload(file)
                pendingDelete = false
            }
        )
    }
}

// ── 锁屏主界面 ──────────────────────────────────────────────────────────

@Composable
fun unlockScreen(
    onUnlocked: () -> Unit,
    viewModel: LockViewModel = hiltViewModel()
) {
    // The state holder is kept as well as its delegated value because the holder object itself is
    // handed to UnlockScreen below.
    val uiStateHolder = viewModel.uiState.collectAsStateWithLifecycle()
    val uiState by uiStateHolder
    val context = LocalContext.current
    // Each flag is kept as its MutableState object and also read through delegation. The same
    // objects are passed to UnlockScreen, so both places see one shared state.
    val diaryFlag = remember { mutableStateOf(false) }
    var showDiary by diaryFlag
    val launchPadFlag = remember { mutableStateOf(false) }
    var showLaunchPad by launchPadFlag

    // This is keyed on verified, so it runs again whenever verified changes and calls onUnlocked
    // only when the value is exactly true. A null or false value does nothing.
    LaunchedEffect(uiState.verified) {
        if (uiState.verified == true) onUnlocked()
    }
    Box(modifier = Modifier.fillMaxSize()) {
        LockBackground(Modifier.fillMaxSize())
        Surface(modifier = Modifier.fillMaxSize(), color = Color.Transparent) {
            // Cooling-down status is read from the lock state manager on each recomposition, not
            // from uiState, and the same value is passed for two arguments.
            val coolingDown = viewModel.lockStateManager.isCoolingDown()
            UnlockScreen(viewModel, uiStateHolder as S.c0_2<*>, coolingDown, coolingDown, diaryFlag as S.c0_2<*>, launchPadFlag as S.c0_2<*>)
                .invoke(currentComposer, 0)
        }

        // Overlays are drawn in the order they are declared: diary, then launch panel, then the
        // free-unlock confirm dialog on top.
        if (showDiary) {
            showDiaryEditor(
                saving = uiState.diarySaving,
                saved = uiState.diarySaved,
                images = uiState.diaryImages,
                uploading = uiState.diaryUploading,
                onUpload = viewModel::uploadDiaryImage,
                onRemoveImage = viewModel::removeDiaryImage,
                onSave = { viewModel.saveDiary(it) },
                onClose = {
                    viewModel.closeDiary()
                    showDiary = false
                }
            )
        }

        if (showLaunchPad) {
            showCloseButton(onClose = { showLaunchPad = false })
        }

        if (uiState.freeUnlockConfirmVisible) {
            val used = uiState.freeUnlockUsed
            val remaining = uiState.freeUnlockRemaining
            // A pending retry comes first. Next, if the server count is known, used=2 and
            // remaining=3 give "第 3 次 … 剩余 3 次". Otherwise a generic message defers the count to
            // the server.
            val message = if (uiState.freeUnlockRetryPending) {
                "上次免密请求未收到结果，确认重试？（不会重复扣减）"
            } else if (remaining != null) {
                "确认使用本月第 ${used + 1} 次免密解锁？剩余 $remaining 次"
            } else {
                "确认使用本月免密解锁？剩余次数以服务器为准"
            }
            showConfirmDialog(
                message = message,
                onConfirm = { viewModel.confirmFreeUnlock() },
                onDismiss = { viewModel.cancelFreeUnlock() })
        }
    }
}

// ── 冷淡风小键盘 ─────────────────────────────────────────────────────────

@Composable
fun showKeypad(
    enabled: Boolean,
    onKey: (String) -> Unit,
    onBack: () -> Unit
) {
    // A 4×3 layout where the blank cell at bottom-left only fills the grid and "⌫" is routed to
    // onBack.
    val keys = listOf(
        listOf("1", "2", "3"),
        listOf("4", "5", "6"),
        listOf("7", "8", "9"),
        listOf("", "0", "⌫")
    )
    Column(
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        for (row in keys) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(24.dp)
            ) {
                for (key in row) {
                    keyCell(
                        label = key,
                        enabled = enabled && key.isNotEmpty(),
                        onClick = { if (key == "⌫") onBack() else onKey(key) })
                }
            }
        }
    }
}
// ── 6位点阵输入框 ────────────────────────────────────────────────────────

@Composable
fun showPinDots(filled: Int, errorCount: Int) {
    // The offset is remembered across recompositions, so a shake that is still running keeps its
    // current position.
    val shake = remember { Animatable(0f) }
    // 输错时抖动
    LaunchedEffect(errorCount) {
        if (errorCount > 0) {
            // The dots jump 20 px to the right and then spring back to 0 with high bounce, which
            // gives a few quick oscillations.
            shake.snapTo(20f)
            shake.animateTo(0f, spring(dampingRatio = Spring.DampingRatioHighBouncy))
        }
    }
    Row(
        modifier = Modifier.offset { IntOffset(shake.value.roundToInt(), 0) },
        horizontalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // Exactly six dots are drawn. A filled count of 0 or less leaves all six dim, and a count
        // of 6 or more fills all of them.
        for (i in 0 until 6) {
            Box(
                modifier = Modifier
                    .size(16.dp)
                    .clip(CircleShape)
                    .background(if (i < filled) Color.White else Color.White.copy(alpha = 0.25f))
            )
        }
    }
}

// ── 启动 App ─────────────────────────────────────────────────────────────

fun launchApp(context: Context, packageName: String) {
    // runCatching is inline, so the return below exits launchApp itself. Any exception from
    // startActivity is swallowed without a message.
    runCatching {
        val intent = context.packageManager.getLaunchIntentForPackage(packageName)
        // A null launch intent means the package is not installed or has no launcher activity, and
        // the user gets a short toast.
        if (intent == null) {
            android.widget.Toast.makeText(context, "未安装该应用", android.widget.Toast.LENGTH_SHORT).show()
            return
        }
        // NEW_TASK is required because the context may not be an Activity.
        intent.flags = intent.flags or Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }
}

// ── 尝试启动目标 App ──────────────────────────────────────────────────────

fun tryStartActivity(context: Context, intent: Intent): Boolean {
    // Returns true only if startActivity did not throw, for example when no app handles the
    // intent. The flag is added to the caller's Intent object itself.
    return runCatching {
        intent.flags = intent.flags or Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }.isSuccess
}
