package app.bootstrap

/**
 * A plain HTTP request (no envelope) that failed.
 */
class ApiRequestException(message: String?) : RequestException(message, null)
