/*
 * Builds a map of device, install and stored-preference details and posts it to a report endpoint,
 * then stamps the current time in preferences. At label 0 it either copies three stored strings
 * into the map or fetches data with an empty-parameter request on RequestHelper.dispatcher and
 * passes the response and map to DailyDataParser on the main dispatcher. After either route it
 * adds screen, build, locale, network, install and preference values and posts the map under
 * AppState.baseUrl. label marks the resume point and params carries the map across suspensions.
 * Fetch and post failures are only logged, and statusLiveData and the timestamp are then updated
 * as on success.
 */
package app.renretec.viewmodel;

import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import com.apps.expert.xzzm.common.PulzApp;
import com.apps.expert.xzzm.common.network.PulzApiData;
import com.facebook.appevents.n_2;

import java.util.HashMap;
import java.util.Locale;

import app.billing.SearchHistory;
import app.bootstrap.ApiRequestCoroutine;
import app.bootstrap.RequestHelper;
import app.config.AppState;
import app.util.AppContextHolder;
import app.util.ScreenUtil;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.internal.MainDispatcherLoader;

/**
 * Coroutine body shaped as a SuspendLambda so kotlinx builders can launch it with a scope and a
 * continuation.
 */
public final class DeviceInfoReportCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Keeps the parameter map alive across suspension points; restored on resume at labels 1 and 2
     * and set to null before the final post.
     */
    public HashMap params;
    /**
     * Resume state: 0 is a fresh start, 1 follows the fetch request, 2 follows DailyDataParser, 3
     * follows the report post; any other value throws IllegalStateException.
     */
    public int label;
    /**
     * Supplies the static country, VPN, SIM and UTC-offset helpers and the statusLiveData written
     * at the end.
     */
    public final DeviceInfoViewModel deviceInfoHelper;

    public DeviceInfoReportCoroutine(DeviceInfoViewModel deviceInfoViewModel, Continuation continuation) {
        // Arity 2 matches the Function2 shape of (scope, continuation).
        super(2, continuation);
        this.deviceInfoHelper = deviceInfoViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each launch gets a new instance, so label starts at 0 and params at null.
        return new DeviceInfoReportCoroutine(this.deviceInfoHelper, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Entry point used by coroutine builders: the scope is only cast, and the body starts with
        // Unit as its resume value.
        return ((DeviceInfoReportCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Anything the inner handlers do not catch, such as a failure while reading package info,
        // leaves through sneakyThrow unchanged and skips the status and timestamp updates.
        try {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int i = this.label;
            DeviceInfoViewModel viewModel = this.deviceInfoHelper;
            // Labeled blocks stand in for jumps: breaking out of a block continues right after it,
            // so break fetched goes to the success log, break fetchFailed to the error log, break
            // collectInfo to device gathering, break reportSent to the response cast, break
            // reportFailed to printStackTrace and break finished to the status update.
            finished: {
                Throwable reportError;
                reportFailed: {
                    reportSent: {
                        HashMap params;
                        collectInfo: {
                            int logResult;
                            logged: {
                                Throwable fetchError;
                                fetchFailed: {
                                    fetched: {
                                        if (i != 0) {
                                            if (i != 1) {
                                                if (i != 2) {
                                                    if (i != 3) {
                                                        // Reached only if label holds a value no suspension
                                                        // point ever stores.
                                                        throw new IllegalStateException(n_2.e(new byte[]{}, new byte[]{}));
                                                    }
                                                    try {
                                                        // Resumed after the report post; a failed post
                                                        // result is rethrown here and routed to the
                                                        // printed-error path instead of propagating.
                                                        ResultKt.throwOnFailure(obj);
                                                        break reportSent;
                                                    } catch (Exception e) {
                                                        reportError = e;
                                                        break reportFailed;
                                                    }
                                                }
                                                // Resumed after DailyDataParser: the map is taken
                                                // back from the field and control goes to the
                                                // success log.
                                                params = this.params;
                                                try {
                                                    ResultKt.throwOnFailure(obj);
                                                    break fetched;
                                                } catch (Exception e) {
                                                    fetchError = e;
                                                    break fetchFailed;
                                                }
                                            }
                                            // Resumed after the fetch: the map is restored and
                                            // control falls through to the DailyDataParser step
                                            // with obj holding the response.
                                            params = this.params;
                                            try {
                                                ResultKt.throwOnFailure(obj);
                                            } catch (Exception e) {
                                                fetchError = e;
                                                break fetchFailed;
                                            }
                                        } else {
                                            ResultKt.throwOnFailure(obj);
                                            // Fresh start: a new map that every later step fills.
                                            params = new HashMap();
                                            // Stored values are reused; otherwise they are fetched first.
                                            if (SearchHistory.getStringOrEmpty(SearchHistory.instance,
                                                    n_2.e(new byte[]{}, new byte[]{})).length() != 0) {
                                                // Missing preferences default to empty strings; this
                                                // route skips the fetch, DailyDataParser and both
                                                // fetch log lines.
                                                params.put(n_2.e(new byte[]{}, new byte[]{}),
                                                        SearchHistory.getStringPref(n_2.e(new byte[]{}, new byte[]{}), ""));
                                                params.put(n_2.e(new byte[]{}, new byte[]{}),
                                                        SearchHistory.getStringPref(n_2.e(new byte[]{}, new byte[]{}), ""));
                                                params.put(n_2.e(new byte[]{}, new byte[]{}),
                                                        SearchHistory.getStringPref(n_2.e(new byte[]{}, new byte[]{}), ""));
                                                break collectInfo;
                                            }
                                            try {
                                                RequestHelper requestHelper = RequestHelper.INSTANCE;
                                                String url = n_2.e(new byte[]{}, new byte[]{});
                                                // The map is stored in the field before suspending,
                                                // so the label 1 resume can restore it.
                                                this.params = params;
                                                this.label = 1;
                                                HashMap requestParams = new HashMap();
                                                requestHelper.getClass();
                                                // The request is sent with an empty parameter map;
                                                // the null third argument is the continuation slot
                                                // that withContext fills when it starts the block.
                                                ApiRequestCoroutine apiRequestCoroutine = new ApiRequestCoroutine(url, requestParams, null);
                                                // withContext returns the suspended marker if it had
                                                // to wait; otherwise the response is used right away
                                                // in the step below.
                                                obj = BuildersKt.withContext(RequestHelper.dispatcher, apiRequestCoroutine, this);
                                                if (obj == suspended) {
                                                    return suspended;
                                                }
                                            } catch (Exception e) {
                                                fetchError = e;
                                                break fetchFailed;
                                            }
                                        }
                                        try {
                                            // A response that is not PulzApiData throws
                                            // ClassCastException here, which is treated as a fetch
                                            // failure.
                                            PulzApiData data = (PulzApiData) obj;
                                            CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                                            MainCoroutineDispatcher mainDispatcher = MainDispatcherLoader.dispatcher;
                                            // DailyDataParser gets the fetched response together
                                            // with the same map that is posted later.
                                            DailyDataParser statusUpdateJob = new DailyDataParser(data, params, null);
                                            this.params = params;
                                            this.label = 2;
                                            if (BuildersKt.withContext(mainDispatcher, statusUpdateJob, this) == suspended) {
                                                return suspended;
                                            }
                                        } catch (Exception e) {
                                            fetchError = e;
                                            break fetchFailed;
                                        }
                                    }
                                    try {
                                        // Success log, reached both directly and on the label 2
                                        // resume.
                                        logResult = Log.d(n_2.e(new byte[]{}, new byte[]{}),
                                                n_2.e(new byte[]{}, new byte[]{}));
                                        break logged;
                                    } catch (Exception e) {
                                        fetchError = e;
                                    }
                                }
                                // A fetch failure is printed and logged with its message, and the
                                // report still goes out with whatever the map holds.
                                fetchError.printStackTrace();
                                logResult = Log.e(n_2.e(new byte[]{}, new byte[]{}),
                                        n_2.e(new byte[]{}, new byte[]{}) + fetchError.getMessage());
                            }
                            new Integer(logResult);
                        }
                        // Reached from both routes; any key here equal to one added earlier would
                        // replace the earlier value.
                        params.put(n_2.e(new byte[]{}, new byte[]{}), ScreenUtil.getScreenSize());
                        String densityKey = n_2.e(new byte[]{}, new byte[]{});
                        int density = ScreenUtil.getScreenDensity();
                        params.put(densityKey, new Integer(density));
                        String androidIdKey = n_2.e(new byte[]{}, new byte[]{});
                        // Settings.Secure.getString may give null; both null and empty become "",
                        // so this key never maps to null.
                        String androidId = Settings.Secure.getString(ScreenUtil.getContext().getContentResolver(), "android_id");
                        params.put(androidIdKey, "".equals(androidId) || androidId == null ? "" : androidId);
                        params.put(n_2.e(new byte[]{}, new byte[]{}), Build.MODEL);
                        params.put(n_2.e(new byte[]{}, new byte[]{}), Build.BRAND);
                        params.put(n_2.e(new byte[]{}, new byte[]{}), Build.VERSION.RELEASE);
                        String countryKey = n_2.e(new byte[]{}, new byte[]{});
                        // getClass here only forces a null check on viewModel; the helpers called
                        // next are static.
                        viewModel.getClass();
                        params.put(countryKey, DeviceInfoViewModel.getCountryCode());
                        params.put(n_2.e(new byte[]{}, new byte[]{}), Locale.getDefault().getLanguage());
                        params.put(n_2.e(new byte[]{}, new byte[]{}), DeviceInfoViewModel.isVpnConnected());
                        params.put(n_2.e(new byte[]{}, new byte[]{}), DeviceInfoViewModel.getSimCountryCode());
                        String installTimeKey = n_2.e(new byte[]{}, new byte[]{});
                        PulzApp app = PulzApp.instance;
                        // firstInstallTime is epoch milliseconds; getPackageInfo can throw the
                        // checked NameNotFoundException, which no inner handler catches.
                        long firstInstallTime = AppContextHolder.getContext().getApplicationContext().getPackageManager()
                                .getPackageInfo(AppContextHolder.getContext().getApplicationContext().getPackageName(), 0).firstInstallTime;
                        params.put(installTimeKey, new Long(firstInstallTime));
                        params.put(n_2.e(new byte[]{}, new byte[]{}), DeviceInfoViewModel.getUtcOffset());
                        String installerKey = n_2.e(new byte[]{}, new byte[]{});
                        // PackageManager returns null when no installer was recorded; that case is
                        // stored as "".
                        String installerPackageName = AppContextHolder.getContext().getApplicationContext().getPackageManager()
                                .getInstallerPackageName(AppContextHolder.getContext().getApplicationContext().getPackageName());
                        params.put(installerKey, installerPackageName == null ? "" : installerPackageName);
                        // A fixed value pair, not read from the device or preferences.
                        params.put(n_2.e(new byte[]{}, new byte[]{}), n_2.e(new byte[]{}, new byte[]{}));
                        params.put(n_2.e(new byte[]{}, new byte[]{}),
                                SearchHistory.getStringOrEmpty(SearchHistory.instance, n_2.e(new byte[]{}, new byte[]{})));
                        params.put(n_2.e(new byte[]{}, new byte[]{}),
                                SearchHistory.getStringPref(n_2.e(new byte[]{}, new byte[]{}), ""));
                        params.put(n_2.e(new byte[]{}, new byte[]{}),
                                SearchHistory.getStringPref(n_2.e(new byte[]{}, new byte[]{}), ""));
                        params.put(n_2.e(new byte[]{}, new byte[]{}),
                                SearchHistory.getStringPref(n_2.e(new byte[]{}, new byte[]{}), ""));
                        params.put(n_2.e(new byte[]{}, new byte[]{}),
                                SearchHistory.getStringPref(n_2.e(new byte[]{}, new byte[]{}), ""));
                        try {
                            RequestHelper requestHelper = RequestHelper.INSTANCE;
                            AppState.INSTANCE.getClass();
                            // Report URL is AppState.baseUrl with a path appended.
                            String reportUrl = AppState.baseUrl + n_2.e(new byte[]{}, new byte[]{});
                            // The field is cleared before suspending because nothing after the
                            // post reads the map; the local reference is still what gets sent.
                            this.params = null;
                            this.label = 3;
                            obj = RequestHelper.post(requestHelper, reportUrl, params, this);
                            if (obj == suspended) {
                                return suspended;
                            }
                        } catch (Exception e) {
                            reportError = e;
                            break reportFailed;
                        }
                    }
                    try {
                        // The response is only cast; a non-PulzApiData result goes to the
                        // printed-error path.
                        PulzApiData response = (PulzApiData) obj;
                        break finished;
                    } catch (Exception e) {
                        reportError = e;
                    }
                }
                // Post failures are printed only, so the status and timestamp below still run.
                reportError.printStackTrace();
            }
            // An empty string is posted after success or a handled failure; postValue delivers it
            // on the main thread.
            viewModel.statusLiveData.postValue("");
            SearchHistory searchHistory = SearchHistory.instance;
            String timeKey = n_2.e(new byte[]{}, new byte[]{});
            long currentTimeMillis = System.currentTimeMillis();
            searchHistory.getClass();
            // putLongPref takes the value first and the key second; the stored value is the
            // current epoch milliseconds.
            SearchHistory.putLongPref(currentTimeMillis, timeKey);
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased at runtime, so the original throwable is thrown as is;
        // the RuntimeException return type only lets the caller write throw.
        throw (T) thrown;
    }
}
