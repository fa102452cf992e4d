package evroza.com.br.bancodehoras.core.di

import evroza.com.br.bancodehoras.feature.amount.viewmodel.AmountViewModel
import evroza.com.br.bancodehoras.feature.appointmentedit.EditAppointmentViewModel
import evroza.com.br.bancodehoras.feature.settings.backup.presentation.BackupViewModel
import evroza.com.br.bancodehoras.feature.settings.presentation.viewmodel.SettingsViewModel
import evroza.com.br.bancodehoras.feature.timeline.viewmodel.TimelineViewModel
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner

/** MyApplication has started Koin with its five modules; each view model a screen asks for must resolve. */
@RunWith(RobolectricTestRunner::class)
class KoinGraphTest {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun everyScreenViewModelResolves() {
        val koin = GlobalContext.get()
        koin.get<TimelineViewModel>()
        koin.get<AmountViewModel>()
        koin.get<EditAppointmentViewModel> { parametersOf(true) }
        koin.get<SettingsViewModel>()
        koin.get<BackupViewModel>()
    }
}
