package app.lockscreen.setup

import app.lock.storage.OnboardingRepository
import com.dravalix.android.TestEnv
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The wizard's rules: which steps are missing, the advance after a granted re-check, and skipping. */
@RunWith(RobolectricTestRunner::class)
class PermissionViewModelTest {
    @Before
    fun setUp() = TestEnv.reset()

    @After
    fun settle() = Grants.settle()

    private fun loaded(): PermissionViewModel {
        val viewModel = PermissionViewModel(PermissionChecker(TestEnv.app), OnboardingRepository(TestEnv.app))
        TestEnv.waitUntil { viewModel.uiState.value.loaded }
        return viewModel
    }

    @Test
    fun theMissingStepsAreThoseNotGrantedInTheirOrder() {
        Grants.set()
        assertEquals(PermissionStep.entries, loaded().uiState.value.steps)

        Grants.set(notifications = true, exactAlarm = true, autoStart = true, deviceAdmin = true)
        assertEquals(listOf(PermissionStep.ACCESSIBILITY, PermissionStep.BATTERY), loaded().uiState.value.steps)

        Grants.set(notifications = true, accessibility = true, exactAlarm = true, battery = true, autoStart = true, deviceAdmin = true)
        assertEquals(emptyList<PermissionStep>(), loaded().uiState.value.steps)
    }

    @Test
    fun aGrantedReCheckMarksTheStepAndMovesOnAfterTheDelayARefusedOneStays() {
        Grants.set(notifications = true, accessibility = true, autoStart = true, deviceAdmin = true)
        val viewModel = loaded()
        assertEquals(listOf(PermissionStep.EXACT_ALARM, PermissionStep.BATTERY), viewModel.uiState.value.steps)

        viewModel.verifyCurrentStep()
        assertEquals(0, viewModel.uiState.value.index)
        assertFalse(viewModel.uiState.value.advancing)

        Grants.exactAlarm(true)
        val before = System.currentTimeMillis()
        viewModel.verifyCurrentStep()
        assertEquals(true, viewModel.uiState.value.granted[PermissionStep.EXACT_ALARM])
        assertTrue(viewModel.uiState.value.advancing)
        assertEquals(0, viewModel.uiState.value.index)
        TestEnv.waitUntil { viewModel.uiState.value.index == 1 }
        assertTrue(System.currentTimeMillis() - before >= viewModel.advanceDelayMillis)
        assertFalse(viewModel.uiState.value.advancing)
    }

    @Test
    fun skipMovesOnUnlessAnAdvanceIsUnderWay() {
        Grants.set(notifications = true, accessibility = true)
        val viewModel = loaded()
        assertEquals(listOf(PermissionStep.EXACT_ALARM, PermissionStep.BATTERY, PermissionStep.AUTO_START, PermissionStep.DEVICE_ADMIN), viewModel.uiState.value.steps)
        AutoAdvanceAction(viewModel, 1).invoke()
        assertEquals(1, viewModel.uiState.value.index)
        assertEquals(null, viewModel.uiState.value.granted[PermissionStep.EXACT_ALARM])

        Grants.battery(true)
        viewModel.verifyCurrentStep()
        AutoAdvanceAction(viewModel, 1).invoke()
        assertEquals(1, viewModel.uiState.value.index)
        TestEnv.waitUntil { viewModel.uiState.value.index == 2 }
    }
}
