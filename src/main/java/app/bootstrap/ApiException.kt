/*
 * A request failure that carries a message and an optional cause; the one-argument form passes no
 * cause.
 */
package app.bootstrap

class ApiException : RequestException {
    constructor(message: String) : super(message, null)
    constructor(message: String?, cause: Throwable?) : super(message, cause)
}
