/*
 * Holds ready-made composable content lambdas for dialog cards and text buttons, each rendering
 * fixed Chinese labels through ButtonText. Because they are vals of a singleton object, each
 * lambda is built once, and the same instance is passed wherever a slot is filled. Card lambdas
 * run with a CardScope receiver and button lambdas with a ButtonScope receiver. The buttons differ
 * only by label and by whether colorDawn, colorFog or the default colour is given.
 */
package app.emailsettings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.components.ButtonText
import app.compose.ButtonScope
import app.compose.CardScope

/**
 * Content lambdas for the warning/night cards and the text buttons.
 */
internal object UpdateDialogSlots {
    /**
     * Uses an inline ARGB Color literal instead of the shared colour values that the other slots
     * use.
     */
    val WARN_NETWORK_FAILURE: @Composable CardScope.() -> Unit = {
        ButtonText("⚠️ 网络连接失败，当前显示本地缓存的设置，修改设置需联网", color = Color(0xF2FFFFFF), fontSize = 13.sp, lineHeight = 18.sp)
    }

    val NIGHT_LOCK_CARD: @Composable CardScope.() -> Unit = {
        Column(modifier = Modifier.fillMaxWidth(1.0f).padding(16.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
            ButtonText("快到锁屏时段了", color = colorWhite, fontSize = 15.sp, fontWeight = FontWeight.Bold)
            Spacer(modifier = Modifier.height(4.dp))
            ButtonText("为不打断锁屏，本次更新将在锁屏结束后再提醒你。", color = colorFog, fontSize = 13.sp, lineHeight = 18.sp)
        }
    }

    val RETRY_BUTTON: @Composable ButtonScope.() -> Unit = {
        ButtonText("重试", color = colorDawn)
    }

    val POSTPONE_BUTTON: @Composable ButtonScope.() -> Unit = {
        ButtonText("暂不")
    }

    val ACKNOWLEDGE_BUTTON: @Composable ButtonScope.() -> Unit = {
        ButtonText("知道了")
    }

    /**
     * DISMISS_BUTTON, CANCEL_BUTTON and CANCEL_UPDATE_BUTTON render identically, with the default
     * colour; only CANCEL_INSTALL_BUTTON tints the same label with colorFog.
     */
    val DISMISS_BUTTON: @Composable ButtonScope.() -> Unit = {
        ButtonText("取消")
    }

    val CANCEL_BUTTON: @Composable ButtonScope.() -> Unit = {
        ButtonText("取消")
    }

    val CANCEL_UPDATE_BUTTON: @Composable ButtonScope.() -> Unit = {
        ButtonText("取消")
    }

    /**
     * Emits its two texts and 2dp spacer directly into the CardScope receiver with no wrapping
     * Column, so their arrangement is left to the card's own layout.
     */
    val WARN_AUTHORIZATION_CARD: @Composable CardScope.() -> Unit = {
        ButtonText("\uD83D\uDEE1\uFE0F 尚未完成授权", color = colorWhite, fontSize = 14.sp, fontWeight = FontWeight.Bold)
        Spacer(modifier = Modifier.height(2.dp))
        ButtonText("锁屏与防刷需要几项系统权限，点击开始授权", color = colorFog, fontSize = 13.sp)
    }

    val GOT_IT_BUTTON: @Composable ButtonScope.() -> Unit = {
        ButtonText("知道了")
    }

    val UPDATE_NOW_BUTTON: @Composable ButtonScope.() -> Unit = {
        ButtonText("立即更新", color = colorDawn)
    }

    val CANCEL_INSTALL_BUTTON: @Composable ButtonScope.() -> Unit = {
        ButtonText("取消", color = colorFog)
    }

    /**
     * INSTALL_BUTTON and INSTALL_DEFAULT_BUTTON share a label and differ only in colour: colorDawn
     * here, colorFog in the default variant.
     */
    val INSTALL_BUTTON: @Composable ButtonScope.() -> Unit = {
        ButtonText("安装", color = colorDawn)
    }

    val GO_TO_SETTINGS_BUTTON: @Composable ButtonScope.() -> Unit = {
        ButtonText("去设置", color = colorDawn)
    }

    val INSTALL_DEFAULT_BUTTON: @Composable ButtonScope.() -> Unit = {
        ButtonText("安装", color = colorFog)
    }
}
