package app.emailsettings

/** 待定：SleepScreenKt.ConfigContent 的状态，由设置页的界面部分给出 */
class ConfigState
