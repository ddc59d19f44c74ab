package app.bootstrap

/**
 * A request to the app's server that failed.
 */
open class RequestException(message: String?, cause: Throwable?) : Exception(message, cause)
