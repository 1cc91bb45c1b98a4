package app.util

import android.content.Context
import androidx.core.content.ContextCompat
import java.util.concurrent.Executor

object ExecutorUtils {
    /** 主线程执行器 */
    fun compatExecutor(context: Context): Executor = ContextCompat.getMainExecutor(context)
}
