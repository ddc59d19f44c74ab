package app.fragment

import androidx.lifecycle.W_2

import com.apps.expert.xzzm.view.ViewSplash

import coroutines.CoroutineBuilders
import coroutines.CoroutineDispatchers

import dispatchers.BackgroundDispatcher

import app.renretec.viewmodel.MultiStepFetchTask

class SplashLoader(private val splash: ViewSplash) {
    suspend fun load() {
        CoroutineBuilders.delay(Companion.DEFAULT_DELAY)
        // Unused; reading it only makes sure the dispatcher holder is initialized.
        val defaultDispatcher = CoroutineDispatchers.defaultDispatcher
        CoroutineBuilders.launch(W_2.d(splash.viewModel), BackgroundDispatcher.INSTANCE, null, MultiStepFetchTask(splash.viewModel, null), 2)
    }

    companion object {
        private const val DEFAULT_DELAY = 1000L
    }
}
