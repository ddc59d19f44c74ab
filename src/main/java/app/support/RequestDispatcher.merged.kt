/*
 * Packs several unrelated roles into one class, each chosen by the constructor that fills the four
 * untyped slots and sets callerType. Type 2 and the integer constructor's default branch give the
 * async-call queues. Type 9 gives a weak-entry cache with a background executor, type 8 a channel
 * that a single coroutine drains, and type 7 purchase verification. The five-slot constructor can
 * supply the providers that get() turns into a repository. Each method casts the slots to the
 * types its role needs, so it works only on an object built for that role. For calls,
 * promoteAndExecute moves ready calls from pending to the running deque in calls under the lock,
 * then executes them outside it; finished removes a call and promotes again.
 */
package app.support

import ui.ToastHelper
import ads.AdHelper
import app.billing.AnalyticsTracker
import app.billing.UploadListener
import android.content.Context
import android.util.Log
import android.util.SparseArray
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.android.billingclient.api.Purchase
import com.apps.expert.xzzm.view.main.ViewMain
import holder.ViewModelHolder
import java.io.InterruptedIOException
import java.lang.ref.ReferenceQueue
import java.util.ArrayDeque
import java.util.HashMap
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import coroutines.CoroutineBuilders
import coroutines.CoroutineScope
import coroutines.Job
import coroutines.JobKey
import drain.ChannelRequest
import drain.ChannelScope
import drain.DrainCoroutine
import channels.Channel
import channels.ChannelClosedException
import channels.ChannelMarker
import channels.ClosedState
import collection.SimpleMap
import collection.SimpleSet
import cache.CacheKey
import cache.CacheListener
import cache.CacheResult
import cache.CacheThreadFactory
import cache.CachedValue
import cache.WeakCacheEntry
import http.AsyncCall
import util.NamedThreadFactory
import util.Util
import tasks.CancelAction
import functions.CancelHandler
import runner.DelayedTask
import binding.BindingHolder
import inject.ValueProvider
import factory.ComponentFactory
import repository.DataStore
import repository.RepositoryImpl
import config.ConfigStore
import logging.LogSink

class RequestDispatcher : BindingHolder, UploadListener, ComponentFactory {
    companion object {
        @JvmField
        var instance: RequestDispatcher? = null

        @JvmStatic
        fun getInstance(): RequestDispatcher {
            synchronized(RequestDispatcher::class.java) {
                if (instance == null) {
                    instance = RequestDispatcher(0)
                }
                return instance!!
            }
        }
    }

    // The four slots hold different objects depending on callerType.
    @JvmField
    var primary: Any? = null
    @JvmField
    var calls: Any? = null
    @JvmField
    var queue: Any? = null
    @JvmField
    var pending: Any? = null

    @JvmField
    val callerType: Int

    constructor(primary: Any?, calls: Any?, queue: Any?, pending: Any?, callerType: Int) {
        this.callerType = callerType
        this.primary = primary
        this.calls = calls
        this.queue = queue
        this.pending = pending
    }

    /**
     * Type 8 role: primary is the scope that runs the drain coroutine, and pending counts requests
     * offered but not yet drained. drainChannel casts queue to Channel.
     */
    constructor(scope: CoroutineScope, cancelHandler: CancelHandler, channelScope: ChannelScope) {
        this.callerType = 8
        this.primary = scope
        this.calls = channelScope
        this.queue = com.facebook.appevents.n_2.a(Int.MAX_VALUE, 6, null)
        this.pending = AtomicInteger(0)
        // When the scope has a Job, a CancelAction holding the cancel handler and this object is
        // invoked on that job's completion.
        val job = scope.coroutineContext.get(JobKey.instance) as Job?
        if (job != null) {
            job.invokeOnCompletion(CancelAction(1, cancelHandler, this))
        }
    }

    constructor(callerType: Int) {
        this.callerType = callerType
        when (callerType) {
            1 -> {
                primary = SimpleMap()
                calls = SparseArray<Any>()
                queue = SimpleSet()
                pending = SimpleMap()
            }
            2 -> {
                pending = ArrayDeque<AsyncCall>()
                calls = ArrayDeque<AsyncCall>()
                queue = ArrayDeque<Any>()
            }
            9 -> {
                // Type 9 role: calls maps keys to weak entries, and queue is the reference queue
                // those entries are registered with. The single-thread executor in primary starts
                // a DelayedTask bound to this object at once.
                val executor2 = Executors.newSingleThreadExecutor(CacheThreadFactory())
                calls = HashMap<CacheKey, WeakCacheEntry>()
                queue = ReferenceQueue<Any>()
                primary = executor2
                executor2.execute(DelayedTask(this, 12))
            }
            else -> {
                primary = null
                calls = null
                queue = null
                pending = ArrayDeque<AsyncCall>()
            }
        }
    }

    constructor(ctx: ViewMain?, productId: String?, orderId: String?, token: String?) {
        this.primary = productId
        this.calls = ctx
        this.queue = orderId
        this.pending = token
        this.callerType = 7
    }

    fun putEntry(key: CacheKey, value: CacheResult) {
        synchronized(this) {
            // Registering with the reference queue lets a released entry be noticed later. A
            // replaced entry has its value nulled and its reference cleared before it is dropped.
            val entry = WeakCacheEntry(key, value, queue as ReferenceQueue<*>)
            val existing = (calls as HashMap<CacheKey, WeakCacheEntry>).put(key, entry)
            if (existing != null) {
                existing.value = null
                existing.clear()
            }
        }
    }

    /** A [WeakCacheEntry] has been released. */
    fun onEntryReleased(entry: WeakCacheEntry) {
        // The map removal and the keep check happen under the lock. Only an entry marked keep
        // yields a value to report; otherwise nothing is notified.
        val toNotify: CachedValue? = synchronized(this) {
            (calls as HashMap<CacheKey, WeakCacheEntry>).remove(entry.key)
            if (entry.keep) entry.value else null
        }
        // Notify outside the lock.
        if (toNotify != null) {
            // pending must hold the CacheListener for this role. It receives a new CacheResult
            // that wraps the released value, with the flags true and false.
            val syntheticResult = CacheResult(toNotify, true, false, entry.key, pending as CacheListener)
            (pending as CacheListener).onReleased(entry.key, syntheticResult)
        }
    }

    fun finishCall(calls: ArrayDeque<AsyncCall?>, call: AsyncCall) {
        synchronized(this) {
            // Removal is checked, so finishing the same call twice throws. Promotion runs only
            // after the lock is released.
            if (!calls.remove(call)) throw AssertionError("Call wasn't in-flight!")
        }
        promoteAndExecute()
    }

    /** Signals that [call] has completed. */
    fun finished(call: AsyncCall) {
        // The per-host count is lowered before removal, so the promotion that follows already sees
        // the freed host slot.
        call.callsPerHost.decrementAndGet()
        finishCall((calls as ArrayDeque<AsyncCall?>?)!!, call)
    }

    override fun onError(error: String) {
        if (AnalyticsTracker.adHelper != null) {
            (AnalyticsTracker.adHelper as AdHelper).release()
            AnalyticsTracker.adHelper = null
        }
        ToastHelper.show(error)
    }

    override fun onSuccess(purchaseObj: String) {
        com.facebook.appevents.n_2.e(byteArrayOf(), byteArrayOf())
        if (AnalyticsTracker.adHelper != null) {
            (AnalyticsTracker.adHelper as AdHelper).release()
            AnalyticsTracker.adHelper = null
        }
        ToastHelper.show(purchaseObj)
    }

    /**
     * Each call builds a new repository from the current values of the four providers, so every
     * slot must hold a provider or the non-null assertions throw.
     */
    override fun get(): Any {
        return RepositoryImpl(
            (primary as ValueProvider<Executor?>?)!!.get() as Executor,
            (calls as ValueProvider<ConfigStore?>?)!!.get() as ConfigStore,
            (queue as ViewModelHolder<DataStore?>?)!!.get() as DataStore,
            (pending as ValueProvider<LogSink?>?)!!.get() as LogSink
        )
    }
    override fun getRoot(): View ? {
        if(callerType==3){
            return primary as LinearLayout?
        }else if(callerType==4){
            return primary as LinearLayout?
        }
        return primary as ConstraintLayout?
    }
    fun hasNetworkStatePermission(context: Context?): Boolean {
        if (queue == null) {
            // The check runs only while the slot is null, so context is needed only on the first
            // call. The Boolean is then cached in queue; 0 is PackageManager.PERMISSION_GRANTED.
            queue = context!!.checkCallingOrSelfPermission("android.permission.ACCESS_NETWORK_STATE") == 0
        }
        if (!(queue as Boolean)) {
            Log.isLoggable("FirebaseMessaging", Log.DEBUG)
        }
        return queue as Boolean
    }

    fun hasWakeLockPermission(context: Context?): Boolean {
        if (calls == null) {
            // Same caching as above, but the Boolean is stored in calls.
            calls = context!!.checkCallingOrSelfPermission("android.permission.WAKE_LOCK") == 0
        }
        if (!(calls as Boolean)) {
            Log.isLoggable("FirebaseMessaging", Log.DEBUG)
        }
        return calls as Boolean
    }
    fun drainChannel(request: ChannelRequest) {
        // offer does not suspend. Its result is either a closed state, a marker object or a
        // success value.
        val result = (queue as Channel).offer(request)

        when(result){
            is ClosedState -> {
                // if the channel is closed, we need to know the cause

                val cause: Throwable? = result.cause

                if(cause != null) {

                    // A channel closed with a cause rethrows that cause to the caller; a normal
                    // close throws ChannelClosedException instead.
                    throw cause
                } else {

                    throw ChannelClosedException("Channel was closed normally")
                }
            }

            is ChannelMarker -> {
                // this should never happen!

                check(false)
            }

            else -> {

                // Only the offer that moves the counter from 0 launches DrainCoroutine. While the
                // counter is above zero, later offers only increment it.
                if ((pending as AtomicInteger).getAndIncrement() == 0) {

                    CoroutineBuilders.launch(primary as CoroutineScope, null, null, DrainCoroutine(this, null), 3)
                }
            }
        }
    }
    private val executorService: ThreadPoolExecutor?
        get() {
            synchronized(this) {
                if (primary == null) {
                    // Created lazily under the lock. With zero core threads and a
                    // SynchronousQueue, each task goes straight to an idle thread or a new one,
                    // and idle threads exit after 60 seconds.
                    primary = ThreadPoolExecutor(
                        0, Int.MAX_VALUE, 60, TimeUnit.SECONDS,
                        SynchronousQueue(), NamedThreadFactory("${Util.libraryName} Dispatcher", false)
                    )
                }
                return primary as ThreadPoolExecutor
            }
        }

    /**
     * Promotes eligible calls from the ready queue to the running queue and runs them on the
     * executor service.
     */
    fun promoteAndExecute() {
        // Calls are collected under the lock but executed after it is released, so executor work
        // and failure callbacks never run while this lock is held.
        val executableCalls = mutableListOf<AsyncCall?>()
        synchronized(this) {
            val i = (pending as ArrayDeque<AsyncCall?>).iterator()
            while (i.hasNext()) {
                val asyncCall = i.next()
                // Example: with 64 calls already running the loop stops, and the remaining ready
                // calls stay queued in order.
                if (((calls as ArrayDeque<AsyncCall?>?)!!).size >= 64) break // Max capacity.
                // A call whose host already has 5 running is skipped but left in the ready queue.
                // Later calls for other hosts can still be promoted in the same pass.
                if (asyncCall!!.callsPerHost.get() >= 5) continue // Host max capacity.
                i.remove()
                asyncCall!!.callsPerHost.incrementAndGet()
                executableCalls.add(asyncCall)
                (calls as ArrayDeque<AsyncCall?>).add(asyncCall)
            }
        }
        for (i in executableCalls.indices) {
            val asyncCall: AsyncCall = executableCalls.get(i) as AsyncCall
            val executor = this.executorService!!
            val call = asyncCall.call
            var success = false
            // If the executor rejects the call, it is aborted with an InterruptedIOException whose
            // cause is the rejection, and its callback gets the failure.
            try {
                executor.execute(asyncCall)
                success = true
            } catch (e: RejectedExecutionException) {
                val ioException = InterruptedIOException("executor rejected")
                ioException.initCause(e)
                call.abort(ioException)
                asyncCall.responseCallback.onFailure(call, ioException)
            } finally {
                if (!success) {
                    // Runs only when execution did not succeed. Passing the call back through the
                    // client's dispatcher undoes the host count and running-deque entry that were
                    // added during promotion.
                    call.client.dispatcher.finished(asyncCall)
                }
            }
        }
    }

    override fun onCancel() {
        if (AnalyticsTracker.adHelper != null) {
            (AnalyticsTracker.adHelper as AdHelper).release()
            AnalyticsTracker.adHelper = null
        }
    }

    override fun onFilesReceived(properties: List<*>) {
        // Type 7 layout: calls holds the screen, and the three strings come from primary, queue
        // and pending. Only properties[0] is used, and it must be a Purchase.
        val viewMain = calls as ViewMain
        AnalyticsTracker.track(viewMain)
        val viewModel = viewMain.viewModel
        viewModel.verifyPurchase(primary as String?,queue as String?, pending as String?, properties[0] as Purchase)
    }
}
