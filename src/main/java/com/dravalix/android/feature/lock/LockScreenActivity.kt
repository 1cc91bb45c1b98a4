package com.dravalix.android.feature.lock

import android.os.Bundle
import androidx.activity.ComponentActivity

/** 锁屏期间全屏显示的界面 */
class LockScreenActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        c.c_2.a(this) {
        }
    }
}
