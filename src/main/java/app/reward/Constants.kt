package app.reward

object Constants {
    /** Debug switch: treat a loaded ad as watched without showing it. Off. */
    const val isAdSkipTest = false
}
