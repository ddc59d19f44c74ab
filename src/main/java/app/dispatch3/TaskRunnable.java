/*
 * Runs one of many small, unrelated jobs from a single Runnable, chosen by the integer kind and
 * fed by two slots, target and payload, whose types depend on that kind. Most kinds do one call
 * and return. Kind 15 drains a serial executor's queue through drainQueue, and kind 26 runs a
 * batch of tasks from a queue. Both reuse payload to hold the runnable in progress, so payload is
 * the one field that changes after construction. toString reads the same slots to describe kinds 0
 * and 15. The constructors differ in argument order, and three of them fix the kind.
 */
package app.dispatch3;

import recreation.ActivityCallbacks;
import recreation.CompatRecreator;

import worker.FutureWorker;

import function.ValueConsumer;

import observation.ResultHolder;

import model.WorkItem;

import app.concurrent.CompletionOwner;

import core.ResultFactory;
import core.UnitValue;

import binding.ImageTextPopupBinding;

import signals.SignalCallback;

import ui.ActivityHelper;
import ui.FontHolder;

import font.FontCallback;

import app.scheduling.DelayedWorkTracker;

import app.bootstrap.TaskHolder;

import app.billing.SearchHistory;

import app.constraints.ConstraintController;

import locks.Releasable;

import pending.PendingPostQueue;

import posting.PendingPost;
import posting.PostDispatcher;

import executor.SerialExecutor;

import com.facebook.appevents.n_2;

import threads.ExecutorConfig;

import drawing.ViewTracker;

import listeners.PreDrawListener;

import coroutines.CancellableContinuation;
import coroutines.CoroutineBuilders;
import coroutines.CoroutineDispatchers;
import coroutines.EventLoop;
import coroutines.Task;

import requests.Request;

import startup.Warmup;

import attribution.ActionCallback;
import attribution.ActionHandler;
import attribution.AppConfig;
import attribution.DeviceInfo;
import attribution.ErrorReporter;
import attribution.Payload;
import attribution.SessionManager;
import attribution.SessionParams;
import attribution.SettingsProvider;

import dispatchers.CoroutineContextHolder;
import dispatchers.DispatcherTypes;

import logging.DebugLog;

import trackers.Tracker;

import jobs.StoredValuesJob;

import queues.TaskQueue;

import context.EmptyContext;

import selection.Clause;
import selection.Selector;
import selection.SelectorImpl;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.StrictMode;
import android.util.Log;
import android.view.Window;

import androidx.work.impl.workers.ConstraintTrackingWorker;
import androidx.work.o_2;
import androidx.work.q_2;
import androidx.work.r_2;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.logging.Level;

import org.json.JSONObject;

public final class TaskRunnable implements Runnable {
    /**
     * Fixed at construction; any value matched by no case in run goes to the default branch, which
     * treats payload as a Selector and target as a Clause.
     */
    public final int kind;
    /**
     * Not final because kinds 15 and 26 overwrite it with the runnable currently being run;
     * toString for kind 15 reads it to report that runnable.
     */
    public Object payload;
    public final Object target;

    /**
     * Argument order is kind, payload, target; the four-argument constructor takes target first
     * instead.
     */
    public TaskRunnable(int i, Object obj, Object obj2) {
        this.kind = i;
        this.payload = obj;
        this.target = obj2;
    }

    /** Runs the serial executor's queued tasks until its queue is empty. */
    public void drainQueue() {
        // Becomes true once this worker has claimed the executor, so the claim and runCount
        // increment happen on the first pass only.
        boolean started = false;
        // Gathers interrupt flags cleared before each task, so every task starts with a clear
        // interrupt status; the flag is restored once the loop exits.
        boolean interrupted = false;
        try {
            while (true) {
                // Claiming the executor and polling the next task both happen while holding the
                // queue's monitor, so the state change and the dequeue are seen together by other
                // code locking the same queue.
                synchronized (((SerialExecutor) this.target).queue) {
                    if (!started) {
                        SerialExecutor serialExecutor = (SerialExecutor) this.target;
                        // State 4 is the value toString names RUNNING; if the executor is already
                        // in it, this worker returns without running anything.
                        if (serialExecutor.state == 4) {
                            return;
                        }
                        // Counts claims, not tasks: a drain that runs five tasks adds one.
                        serialExecutor.runCount += 1L;
                        serialExecutor.state = 4;
                        started = true;
                    }
                    // The polled task is kept in payload so toString can show it; when the queue
                    // is empty the state drops to 1 (IDLE) before the lock is released. With tasks
                    // A and B queued, the passes run A, run B, then find null and return.
                    if ((this.payload = (Runnable) ((SerialExecutor) this.target).queue.poll()) == null) {
                        ((SerialExecutor) this.target).state = 1;
                        return;
                    }
                }
                interrupted |= Thread.interrupted();
                try {
                    ((Runnable) this.payload).run();
                } catch (RuntimeException e) {
                    // A RuntimeException from a task is logged and the loop moves on to the next
                    // task; an Error escapes and is handled by kind 15 in run.
                    SerialExecutor.logger.log(Level.SEVERE, "Exception while executing runnable " + (Runnable) this.payload, e);
                } finally {
                    // Cleared after every task, even a failing one, so toString falls back to
                    // reporting the executor state.
                    this.payload = null;
                }
            }
        } finally {
            // Runs on every exit, including a thrown Error, so an interrupt seen during any task
            // is not lost.
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // The value comes from a_2.f on the payload future; an ExecutionException is
                // unwrapped to its cause, while a RuntimeException or Error is passed as is.
                // onSuccess is called outside the try, so an exception thrown by the callback
                // itself is not routed to onFailure.
                FutureCallback futureCallback = (FutureCallback) this.target;
                ListenableFuture listenableFuture = (ListenableFuture) this.payload;
                Object futureValue;
                try {
                    futureValue = android.support.v4.media.session.a_2.f(listenableFuture);
                } catch (ExecutionException e) {
                    futureCallback.onFailure(e.getCause());
                    return;
                } catch (RuntimeException | Error e) {
                    futureCallback.onFailure(e);
                    return;
                }
                futureCallback.onSuccess(futureValue);
                return;
            case 1:
                ImageTextPopupBinding signalHolder = (ImageTextPopupBinding) this.target;
                // first holds the collected signals and second an error message. A non-empty map
                // wins even if a message is set; an empty map with no message reports success with
                // an empty string, and an empty map with message "timeout" reports that failure.
                HashMap signals = (HashMap) signalHolder.first;
                if (signals.size() > 0) {
                    ((SignalCallback) this.payload).onSignalsCollected(new JSONObject(signals).toString());
                    return;
                }
                String errorMessage = (String) signalHolder.second;
                if (errorMessage == null) {
                    ((SignalCallback) this.payload).onSignalsCollected("");
                    return;
                } else {
                    ((SignalCallback) this.payload).onSignalsCollectionFailed(errorMessage);
                    return;
                }
            case 2:
                ((ActivityCallbacks) this.payload).current = this.target;
                return;
            case 3:
                ((Application) this.payload).unregisterActivityLifecycleCallbacks((ActivityCallbacks) this.target);
                return;
            case 4:
                try {
                    // Uses the method that takes a reason string when it was found, else the
                    // two-argument form. Only a RuntimeException of exactly that class whose
                    // message starts with "Unable to stop" is rethrown; every other
                    // RuntimeException and every other Throwable, including a failed reflective
                    // call, is dropped.
                    Method reasonMethod = CompatRecreator.stopWithReasonMethod;
                    Object token = this.target;
                    Object receiver = this.payload;
                    if (reasonMethod != null) {
                        reasonMethod.invoke(receiver, token, Boolean.FALSE, "AppCompat recreation");
                    } else {
                        CompatRecreator.stopMethod.invoke(receiver, token, Boolean.FALSE);
                    }
                    return;
                } catch (RuntimeException e) {
                    if (e.getClass() != RuntimeException.class || e.getMessage() == null || !e.getMessage().startsWith("Unable to stop")) {
                        return;
                    }
                    throw e;
                } catch (Throwable ignored) {
                    return;
                }
            case 5:
                // Reads the result from the payload future. A null result is only logged; a
                // non-null one is logged and stored on the worker. Interrupt, execution and
                // cancellation failures are logged without storing anything, and finish runs in
                // finally on every path.
                FutureWorker futureWorker = (FutureWorker) this.target;
                try {
                    try {
                        try {
                            q_2 workerResult = (q_2) ((CompletionOwner) this.payload).get();
                            if (workerResult == null) {
                                r_2 logger = r_2.d();
                                int logTag = FutureWorker.LOG_TAG;
                                String workerClassName = futureWorker.spec.workerClassName;
                                logger.c();
                            } else {
                                r_2 logger = r_2.d();
                                int logTag = FutureWorker.LOG_TAG;
                                String.format("%s returned a %s result.", futureWorker.spec.workerClassName, workerResult);
                                logger.b();
                                futureWorker.result = workerResult;
                            }
                        } catch (InterruptedException | ExecutionException e) {
                            r_2 logger = r_2.d();
                            int logTag = FutureWorker.LOG_TAG;
                            logger.c(e);
                        }
                    } catch (CancellationException e) {
                        r_2 logger = r_2.d();
                        int logTag = FutureWorker.LOG_TAG;
                        logger.e(e);
                    }
                    return;
                } finally {
                    futureWorker.finish();
                }
            case 6:
                // Hands the single payload work item to the tracker's scheduler as a one-element
                // array.
                r_2 logger = r_2.d();
                int logTag = DelayedWorkTracker.LOG_TAG;
                WorkItem workSpec = (WorkItem) this.payload;
                logger.b();
                ((DelayedWorkTracker) this.target).scheduler.schedule(new WorkItem[]{workSpec});
                return;
            case 7:
                Typeface typeface = (Typeface) this.target;
                // The holder's callback may be unset, in which case the loaded typeface is
                // dropped.
                FontCallback fontCallback = (FontCallback) ((FontHolder) this.payload).callback;
                if (fontCallback != null) {
                    fontCallback.onTypefaceLoaded(typeface);
                    return;
                }
                return;
            case 8:
                ((ValueConsumer) this.payload).accept(this.target);
                return;
            case 9:
                // Each controller first stores the holder's current value and is then called back
                // with it, so all controllers in the list get the same value.
                for (ConstraintController constraintController : (ArrayList<ConstraintController>) this.payload) {
                    Object value = constraintController.currentValue = ((ResultHolder) this.target).value;
                    constraintController.updateCallback(constraintController.callback, value);
                }
                return;
            case 10:
                // release runs whether or not the target runnable throws; an exception still
                // propagates after release.
                Releasable releasable = (Releasable) this.payload;
                try {
                    ((Runnable) this.target).run();
                    return;
                } finally {
                    releasable.release();
                }
            case 11:
                // Holds the target's monitor on field b while choosing: when flag c is set a new
                // o_2 goes to d.i, otherwise the payload future goes to d.k.
                synchronized (((ConstraintTrackingWorker) this.target).b) {
                    if (((ConstraintTrackingWorker) this.target).c) {
                        ConstraintTrackingWorker constraintTrackingWorker = (ConstraintTrackingWorker) this.target;
                        o_2 result = new o_2();
                        constraintTrackingWorker.d.i(result);
                    } else {
                        ((ConstraintTrackingWorker) this.target).d.k((ListenableFuture) this.payload);
                    }
                }
                return;
            case 12:
                try {
                    // getWindow can return null, in which case nothing is set. The Integer in
                    // target is the soft-input mode, and any exception here is swallowed.
                    Window window = ((Activity) this.payload).getWindow();
                    if (window != null) {
                        window.setSoftInputMode(((Integer) this.target).intValue());
                        return;
                    }
                    return;
                } catch (Exception ignored) {
                    return;
                }
            case 13:
                // Resumes the continuation with the payload future's value. On failure the cause
                // is unwrapped when present: an ExecutionException wrapping an IOException resumes
                // with a failure carrying the IOException. A CancellationException cancels the
                // continuation instead, using the exception itself when it has no cause.
                CancellableContinuation continuation = (CancellableContinuation) this.target;
                try {
                    continuation.resumeWith(((ListenableFuture) this.payload).get());
                    return;
                } catch (Throwable error) {
                    Throwable cause = error.getCause();
                    if (cause == null) {
                        cause = error;
                    }
                    if (error instanceof CancellationException) {
                        continuation.cancel(cause);
                        return;
                    } else {
                        continuation.resumeWith(ResultFactory.createFailure(cause));
                        return;
                    }
                }
            case 14:
                // Delivers exactly one post per run, so every run must follow an enqueue onto this
                // runnable's queue; finding it empty throws.
                PendingPost pendingPost = ((PendingPostQueue) this.payload).pollPending();
                if (pendingPost != null) {
                    ((PostDispatcher) this.target).deliver(pendingPost);
                    return;
                }
                throw new IllegalStateException("No pending post available");
            case 15:
                try {
                    // drainQueue already handles RuntimeExceptions from tasks. On an Error, the
                    // state is reset to 1 under the lock before rethrowing, so a later worker does
                    // not see state 4 and return without draining.
                    drainQueue();
                    return;
                } catch (Error e) {
                    synchronized (((SerialExecutor) this.target).queue) {
                        ((SerialExecutor) this.target).state = 1;
                        throw e;
                    }
                }
            case 16:
                ((ActivityHelper) this.target).handler.handle((Activity) this.payload);
                return;
            case 17:
                ExecutorConfig executorConfig = (ExecutorConfig) this.target;
                // The StrictMode policy applies to the current thread, and penaltyDeath makes any
                // network call on it crash. A Throwable from the payload runnable is caught and
                // not rethrown.
                if (executorConfig.preventNetworkOperations) {
                    StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath().build());
                }
                try {
                    ((Runnable) this.payload).run();
                    return;
                } catch (Throwable error) {
                    executorConfig.uncaughtThrowableStrategy.getClass();
                    Log.isLoggable("GlideExecutor", 6);
                    return;
                }
            case 18:
                // Marks the tracker as drawn, finishes the listener state, removes the payload
                // listener from the view's observer and clears the pending callbacks, in that
                // order.
                ViewTracker viewTracker = ViewTracker.getInstance();
                viewTracker.getClass();
                Warmup.prepare();
                viewTracker.drawn.set(true);
                ((PreDrawListener) this.target).state.finished = true;
                ((PreDrawListener) this.target).view.getViewTreeObserver().removeOnDrawListener((PreDrawListener) this.payload);
                ((PreDrawListener) this.target).state.callbacks.clear();
                return;
            case 19:
                ((CancellableContinuation) this.target).resumeOn((Task) this.payload);
                return;
            case 20:
                ((CancellableContinuation) this.payload).resumeOn((Request) this.target);
                return;
            case 21:
                ErrorReporter errorReporter = (ErrorReporter) this.target;
                try {
                    // Builds device details using the payload flag; on failure deviceInfo keeps
                    // its earlier value.
                    errorReporter.deviceInfo = new DeviceInfo(errorReporter.context, (Boolean) this.payload);
                    return;
                } catch (Throwable ignored) {
                    return;
                }
            case 22:
                try {
                    // Builds an error report with name, message and stack trace; org.json drops
                    // the message key when the message is null. device_info is added only when
                    // deviceInfo is set, for example after kind 21 succeeded. Any failure while
                    // building or sending is swallowed.
                    JSONObject json = new JSONObject();
                    Throwable throwable = (Throwable) this.payload;
                    ErrorReporter reporter = (ErrorReporter) this.target;
                    json.put("name", throwable.getClass().getSimpleName());
                    json.put("message", throwable.getMessage());
                    json.put("stack_trace", Log.getStackTraceString(throwable));
                    if (reporter.deviceInfo != null) {
                        JSONObject deviceJson = new JSONObject();
                        deviceJson.put("aifa", reporter.deviceInfo.aifa);
                        deviceJson.put("appName", reporter.deviceInfo.appName);
                        deviceJson.put("appVersion", reporter.deviceInfo.appVersion);
                        deviceJson.put("deviceModel", reporter.deviceInfo.deviceModel);
                        deviceJson.put("deviceBrand", reporter.deviceInfo.deviceBrand);
                        deviceJson.put("deviceManufacturer", reporter.deviceInfo.deviceManufacturer);
                        deviceJson.put("osVersion", reporter.deviceInfo.osVersion);
                        deviceJson.put("sdkVersion", reporter.deviceInfo.sdkVersion);
                        deviceJson.put("isGooglePlayServicesAvailable", reporter.deviceInfo.isGooglePlayServicesAvailable);
                        json.put("device_info", deviceJson);
                    }
                    ErrorReporter.send(reporter, json);
                    return;
                } catch (Throwable ignored) {
                    return;
                }
            case 23:
                ((Tracker) this.payload).getClass();
                String firstKey = n_2.e(new byte[]{}, new byte[]{});
                Map map = (Map) this.target;
                String firstValue = (String) map.get(firstKey);
                String secondValue = (String) map.get(n_2.e(new byte[]{}, new byte[]{}));
                DebugLog.log(new Object[]{n_2.e(new byte[]{}, new byte[]{}), n_2.e(new byte[]{}, new byte[]{}) + firstValue + n_2.e(new byte[]{}, new byte[]{}) + secondValue});
                if (firstValue == null) {
                    firstValue = "";
                }
                if (secondValue == null) {
                    secondValue = "";
                }
                SearchHistory searchHistory = SearchHistory.instance;
                String prefKey = n_2.e(new byte[]{}, new byte[]{});
                searchHistory.getClass();
                SearchHistory.putStringPref(prefKey, firstValue);
                SearchHistory.putStringPref(n_2.e(new byte[]{}, new byte[]{}), secondValue);
                if (!SearchHistory.getStringPref(n_2.e(new byte[]{}, new byte[]{}), "").equals("")) {
                    if (firstValue == null) {
                        firstValue = "";
                    }
                    if (secondValue == null) {
                        secondValue = "";
                    }
                    CoroutineContextHolder defaultDispatcher = CoroutineDispatchers.DEFAULT;
                    CoroutineBuilders.launch(CoroutineBuilders.scopeOf(DispatcherTypes.IO), null, null, new StoredValuesJob(firstValue, secondValue, null), 3);
                    return;
                }
                return;
            case 24:
                // Runs once per target callback: initialized is set only as the last step, so a
                // failure earlier leaves it false and a later run tries again.
                ActionCallback payloadCallback = (ActionCallback) this.payload;
                ActionCallback targetCallback = (ActionCallback) this.target;
                if (!targetCallback.initialized) {
                    Application application = targetCallback.application;
                    try {
                        int level = AppConfig.LEVEL;
                        boolean firstOpen = true;
                        // The first run after install finds the preference unset, reports
                        // firstOpen as true and commits true, so every later run reports false.
                        if (application.getSharedPreferences("singular-first-install", 0).getBoolean("wasOpenedAfterInstall", false)) {
                            firstOpen = false;
                        } else {
                            SharedPreferences.Editor edit = application.getSharedPreferences("singular-first-install", 0).edit();
                            edit.putBoolean("wasOpenedAfterInstall", true);
                            edit.commit();
                        }
                        payloadCallback.firstOpenAfterInstall = firstOpen;
                        Application payloadApplication = payloadCallback.application;
                        targetCallback.config.getClass();
                        targetCallback.config.getClass();
                        targetCallback.config.getClass();
                        targetCallback.config.getClass();
                        targetCallback.config.getClass();
                        payloadCallback.deviceInfo = new DeviceInfo(payloadApplication, targetCallback.config.limitDataSharing);
                        SettingsProvider.getInstance().load();
                        // The resolved session parameters are stored before the session manager is
                        // attached and started and the payload callback's handler is created.
                        SessionParams sessionParams = SessionParams.getInstance();
                        sessionParams.getClass();
                        sessionParams.current = sessionParams.resolve(SettingsProvider.getInstance(), payloadApplication);
                        SessionParams checkedParams = SessionParams.getInstance();
                        checkedParams.getClass();
                        if (checkedParams.resolve(SettingsProvider.getInstance(), payloadApplication) == null) {
                            payloadCallback.config.getClass();
                        }
                        SessionManager.getInstance().attach(application);
                        SessionManager.getInstance().start();
                        payloadCallback.handler = new ActionHandler(payloadCallback);
                        targetCallback.initialized = true;
                        return;
                    } catch (Throwable ignored) {
                        return;
                    }
                } else {
                    return;
                }
            case 25:
                ((ActionCallback) this.target).submit((Payload) this.payload);
                return;
            case 26:
                TaskQueue taskQueue;
                EventLoop eventLoop;
                // Runs the payload, then keeps pulling tasks from the target queue; a task's
                // exception goes to handleException and does not stop the loop.
                int ranCount = 0;
                while (true) {
                    try {
                        ((Runnable) this.payload).run();
                    } catch (Throwable error) {
                        CoroutineBuilders.handleException(EmptyContext.INSTANCE, error);
                    }
                    taskQueue = (TaskQueue) this.target;
                    Runnable runnable = taskQueue.nextTask();
                    if (runnable == null) {
                        return;
                    }
                    this.payload = runnable;
                    // After 16 fetched tasks, each further fetch asks the dispatcher whether to
                    // yield, since ranCount keeps growing. When it says yes, the already-dequeued
                    // task stays in payload and runs first when this runnable is dispatched again.
                    if (++ranCount < 16) {
                        continue;
                    }
                    eventLoop = taskQueue.dispatcher;
                    if (eventLoop.isDispatchNeeded(taskQueue)) {
                        break;
                    }
                }
                // Hands the rest of the queue back to the dispatcher after a batch of tasks
                eventLoop.dispatch(taskQueue, this);
                return;
            default:
                // Selects the target clause on the payload selector with the unit value.
                UnitValue unit = UnitValue.INSTANCE;
                ((SelectorImpl) ((Selector) this.payload)).select((Clause) this.target, unit);
                return;
        }
    }

    /**
     * The boolean is ignored; target comes first and payload third.
     */
    public TaskRunnable(Object obj, boolean z, Object obj2, int i) {
        this.kind = i;
        this.target = obj;
        this.payload = obj2;
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 0:
                // Builds the helper named after the class and links a new holder after its last
                // entry, then makes it the last entry. The holder carries the target callback, and
                // the helper's string is returned.
                TaskHolder toStringHelper = new TaskHolder(TaskRunnable.class.getSimpleName());
                ImageTextPopupBinding holder = new ImageTextPopupBinding(21, false);
                ((ImageTextPopupBinding) toStringHelper.last).second = holder;
                toStringHelper.last = holder;
                holder.first = (FutureCallback) this.target;
                return toStringHelper.toString();
            case 15:
                // Shows the running runnable when one is set; otherwise it maps states 1 to 4 to
                // names, and any other value prints as "null".
                Runnable runnable = (Runnable) this.payload;
                if (runnable != null) {
                    return "SequentialExecutorWorker{running=" + runnable + "}";
                }
                StringBuilder sb = new StringBuilder("SequentialExecutorWorker{state=");
                int state = ((SerialExecutor) this.target).state;
                String stateName = "null";
                if (state == 1) {
                    stateName = "IDLE";
                } else if (state == 2) {
                    stateName = "QUEUING";
                } else if (state == 3) {
                    stateName = "QUEUED";
                } else if (state == 4) {
                    stateName = "RUNNING";
                }
                sb.append(stateName);
                sb.append("}");
                return sb.toString();
            default:
                return super.toString();
        }
    }

    /**
     * Fixes kind 14 and creates the queue that every run polls from.
     */
    public TaskRunnable(PostDispatcher postDispatcher) {
        this.kind = 14;
        this.target = postDispatcher;
        this.payload = new PendingPostQueue(1, false);
    }

    /**
     * Fixes kind 15; payload stays null until drainQueue polls a task.
     */
    public TaskRunnable(SerialExecutor serialExecutor) {
        this.kind = 15;
        this.target = serialExecutor;
    }

    /**
     * Fixes kind 5, with the worker as target and the future it waits on as payload.
     */
    public TaskRunnable(FutureWorker futureWorker, CompletionOwner ultimateFuture, String str) {
        this.kind = 5;
        this.target = futureWorker;
        this.payload = ultimateFuture;
    }
}
