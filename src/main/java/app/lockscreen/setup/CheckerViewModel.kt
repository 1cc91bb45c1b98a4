package app.lockscreen.setup

import androidx.lifecycle.ViewModel
import app.lock.storage.OnboardingRepository

class CheckerViewModel(private val checker: PermissionChecker, onboardingStore: OnboardingRepository): ViewModel()
