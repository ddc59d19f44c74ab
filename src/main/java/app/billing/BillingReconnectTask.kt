package app.billing

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Tells [callback] that the billing service connection was lost.
 */
class BillingReconnectTask(
    val callback: (Any?) -> Unit,
    val completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        callback(false)
    }
}
