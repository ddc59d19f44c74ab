/*
 * Suspends for one second, then launches a multi-step fetch for the splash view model on the IO
 * dispatcher and returns without awaiting it.
 */
package app.fragment

import androidx.lifecycle.viewModelScope

import com.apps.expert.xzzm.view.ViewSplash

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import app.renretec.viewmodel.MultiStepFetchTask

class SplashLoader(private val splash: ViewSplash) {
    suspend fun load() {
        delay(Companion.DEFAULT_DELAY)
        // Unused; reading it only makes sure the dispatcher holder is initialized.
        val defaultDispatcher = Dispatchers.Default
        // The job belongs to viewModelScope, so clearing that view model cancels it.
        splash.viewModel.viewModelScope.launch(Dispatchers.IO, block = MultiStepFetchTask(splash.viewModel, null) as suspend CoroutineScope.() -> Unit)
    }

    companion object {
        private const val DEFAULT_DELAY = 1000L
    }
}
