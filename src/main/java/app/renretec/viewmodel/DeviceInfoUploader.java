/*
 * Builds a coroutine body that fills the view model's shared cache map with account, screen,
 * device, locale, install and stored values, then posts that map as a form and makes two GET
 * requests after it. When nothing is stored under one key, it first requests login data on
 * RequestHelper's dispatcher and passes the response to LoginDataSaver on the main thread. A
 * failure in that login step is only printed, and the upload still goes ahead. Each later response
 * goes to a task on the main dispatcher: LoginStoreTask, PulzUserParser, then BasePulzParser, and
 * UpdateTimestampTask runs last. Any failure in the upload chain is printed and passed to
 * LogErrorTask, and the label field records which suspension point the next resume continues from.
 */
package app.renretec.viewmodel;

import android.os.Build;
import android.provider.Settings;

import app.billing.SearchHistory;
import app.bootstrap.ApiRequestCoroutine;
import app.bootstrap.RequestHelper;

import app.util.AppContextHolder;

import com.apps.expert.xzzm.common.PulzApp;
import com.apps.expert.xzzm.common.network.PulzApiData;
import com.facebook.appevents.n_2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScope;
import app.config.AppState;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineDispatcher;
import app.util.ScreenUtil;

import java.util.HashMap;
import java.util.Locale;

import kotlin.coroutines.Continuation;

/**
 * A suspend lambda called with (scope, continuation); each run gets its own instance from create,
 * so label and the stored result belong to that run only.
 */
public final class DeviceInfoUploader extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Resume point: 0 before the start, 1 to 10 after each suspending call. It is set just before
     * that call so that a later invokeSuspend jumps to the matching case.
     */
    public int label;

    /**
     * An empty string means no account, and then the id and token are not added to the cache. The
     * id is also passed to LoginStoreTask together with the report response.
     */
    public final String accountId;

    /**
     * Holds the HashMap cache that is filled here and posted as the form body. Because the map
     * lives on the view model, entries from an earlier run stay unless the same key is written
     * again.
     */
    public final DeviceInfoViewModel viewModel;

    /**
     * Read only when accountId is non-empty.
     */
    public final String accountToken;

    public DeviceInfoUploader(String accountId, DeviceInfoViewModel viewModel, String accountToken, Continuation continuation) {
        // Arity 2 matches the (scope, continuation) call made through invoke.
        super(2, continuation);
        this.accountId = accountId;
        this.viewModel = viewModel;
        this.accountToken = accountToken;
    }

    /**
     * Builds an instance with no completion; create makes the copy that actually runs.
     */
    public DeviceInfoUploader(String accountId, DeviceInfoViewModel viewModel, String accountToken) {
        this(accountId, viewModel, accountToken, null);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A fresh instance starts at label 0, so each launch runs the whole sequence from the
        // beginning.
        return new DeviceInfoUploader(this.accountId, this.viewModel, this.accountToken, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope is only cast; the Unit passed in becomes the initial result that case 0
        // checks.
        return ((DeviceInfoUploader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    // Resumable state machine: collect device data, optionally fetch login data, then send the report and run the follow-up requests.
    @Override
    public final Object invokeSuspend(Object result) {
        try {
            // withContext and postForm return this marker when they will finish later. Returning
            // it unwinds to the caller, and the runtime calls invokeSuspend again with the real
            // result.
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int state = this.label;
            String accountId = this.accountId;
            DeviceInfoViewModel viewModel = this.viewModel;
            // The labeled blocks act as resume targets: breaking out of a block continues with the
            // code just after it. For example, a resume with label 5 breaks out of
            // firstQueryReceived and lands on the step that parses the first GET response.
            finished: {
                Exception uploadError;
                uploadFailed: {
                    secondQueryHandled: {
                        secondQueryReceived: {
                            firstQueryHandled: {
                                firstQueryReceived: {
                                    reportHandled: {
                                        reportSent: {
                                            loginPhaseDone: {
                                                Throwable loginError;
                                                loginFailed: {
                                                    switch (state) {
                                                        case 0: {
                                                            // Case 0 runs on first entry; a failed initial
                                                            // result stops the coroutine before any cache write.
                                                            ResultKt.throwOnFailure(result);
                                                            // Both branches write one shared entry; only a
                                                            // non-empty account adds the id and token entries.
                                                            if (accountId.length() == 0) {
                                                                viewModel.cache.put(n_2.e(new byte[]{}, new byte[]{}), n_2.e(new byte[]{}, new byte[]{}));
                                                            } else {
                                                                viewModel.cache.put(n_2.e(new byte[]{}, new byte[]{}), n_2.e(new byte[]{}, new byte[]{}));
                                                                HashMap cache = viewModel.cache;
                                                                cache.put(n_2.e(new byte[]{}, new byte[]{}), accountId);
                                                                cache.put(n_2.e(new byte[]{}, new byte[]{}), this.accountToken);
                                                            }
                                                            HashMap cache = viewModel.cache;
                                                            cache.put(n_2.e(new byte[]{}, new byte[]{}), ScreenUtil.getScreenWidth());
                                                            cache.put(n_2.e(new byte[]{}, new byte[]{}), ScreenUtil.getScreenHeight());
                                                            String androidIdKey = n_2.e(new byte[]{}, new byte[]{});
                                                            // Settings.Secure.getString may return null; both
                                                            // null and an empty value are stored as an empty
                                                            // string.
                                                            String string = Settings.Secure.getString(ScreenUtil.getContext().getContentResolver(), "android_id");
                                                            cache.put(androidIdKey, "".equals(string) || string == null ? "" : string);
                                                            cache.put(n_2.e(new byte[]{}, new byte[]{}), Build.MODEL);
                                                            cache.put(n_2.e(new byte[]{}, new byte[]{}), Build.BRAND);
                                                            cache.put(n_2.e(new byte[]{}, new byte[]{}), Build.VERSION.RELEASE);
                                                            cache.put(n_2.e(new byte[]{}, new byte[]{}), DeviceInfoViewModel.getSystemInfo());
                                                            cache.put(n_2.e(new byte[]{}, new byte[]{}), Locale.getDefault().getLanguage());
                                                            cache.put(n_2.e(new byte[]{}, new byte[]{}), DeviceInfoViewModel.getRegionInfo());
                                                            cache.put(n_2.e(new byte[]{}, new byte[]{}), DeviceInfoViewModel.getTimeInfo());
                                                            String installTimeKey = n_2.e(new byte[]{}, new byte[]{});
                                                            PulzApp app = PulzApp.instance;
                                                            // getPackageInfo can throw the checked
                                                            // NameNotFoundException. This line sits outside
                                                            // every inner try, so that exception reaches the
                                                            // outer catch and ends the whole coroutine instead
                                                            // of taking the login or upload error path.
                                                            // firstInstallTime is a long and is boxed into the
                                                            // map.
                                                            cache.put(installTimeKey, AppContextHolder.getApp().getApplicationContext().getPackageManager().getPackageInfo(AppContextHolder.getApp().getApplicationContext().getPackageName(), 0).firstInstallTime);
                                                            cache.put(n_2.e(new byte[]{}, new byte[]{}), DeviceInfoViewModel.getVersionInfo());
                                                            String installerKey = n_2.e(new byte[]{}, new byte[]{});
                                                            // getInstallerPackageName returns null when no
                                                            // installer is recorded; null is stored as an empty
                                                            // string.
                                                            String installerPackageName = AppContextHolder.getApp().getApplicationContext().getPackageManager().getInstallerPackageName(AppContextHolder.getApp().getApplicationContext().getPackageName());
                                                            cache.put(installerKey, installerPackageName == null ? "" : installerPackageName);
                                                            cache.put(n_2.e(new byte[]{}, new byte[]{}), n_2.e(new byte[]{}, new byte[]{}));
                                                            // Login data is fetched only when the value stored
                                                            // under this key is empty. Otherwise three stored
                                                            // values are copied into the cache and the login
                                                            // phase is skipped.
                                                            if (SearchHistory.read(SearchHistory.INSTANCE, n_2.e(new byte[]{}, new byte[]{})).length() == 0) {
                                                                try {
                                                                    String path = n_2.e(new byte[]{}, new byte[]{});
                                                                    // Set before the call so that a later resume enters
                                                                    // case 1.
                                                                    this.label = 1;
                                                                    HashMap params = new HashMap<>();
                                                                    ApiRequestCoroutine request = new ApiRequestCoroutine(path, params, null);
                                                                    // If the request completes without suspending,
                                                                    // result already holds the response and the break
                                                                    // below handles it inline.
                                                                    result = BuildersKt.withContext(RequestHelper.dispatcher, request, this);
                                                                    if (result == suspended) {
                                                                        return suspended;
                                                                    }
                                                                    // Leaves the switch for the LoginDataSaver step
                                                                    // below, the same place case 1 reaches.
                                                                    break;
                                                                } catch (Exception e) {
                                                                    loginError = e;
                                                                    break loginFailed;
                                                                }
                                                            }
                                                            HashMap storedValues = viewModel.cache;
                                                            storedValues.put(n_2.e(new byte[]{}, new byte[]{}), SearchHistory.readOrDefault(n_2.e(new byte[]{}, new byte[]{}), ""));
                                                            storedValues.put(n_2.e(new byte[]{}, new byte[]{}), SearchHistory.readOrDefault(n_2.e(new byte[]{}, new byte[]{}), ""));
                                                            storedValues.put(n_2.e(new byte[]{}, new byte[]{}), SearchHistory.readOrDefault(n_2.e(new byte[]{}, new byte[]{}), ""));
                                                            break loginPhaseDone;
                                                        }
                                                        // Resumed after the login request; a failure inside
                                                        // that request is rethrown here and sent to the
                                                        // login error path.
                                                        case 1:
                                                            try {
                                                                ResultKt.throwOnFailure(result);
                                                                break;
                                                            } catch (Exception e) {
                                                                loginError = e;
                                                                break loginFailed;
                                                            }
                                                        // Resumed after LoginDataSaver; continues at the end
                                                        // of the login phase.
                                                        case 2:
                                                            try {
                                                                ResultKt.throwOnFailure(result);
                                                                break loginPhaseDone;
                                                            } catch (Exception e) {
                                                                loginError = e;
                                                                break loginFailed;
                                                            }
                                                        // Cases 3 to 9 resume the upload chain, and a
                                                        // failure from any of them goes to the upload error
                                                        // path and LogErrorTask.
                                                        case 3:
                                                            try {
                                                                ResultKt.throwOnFailure(result);
                                                                break reportSent;
                                                            } catch (Exception e) {
                                                                uploadError = e;
                                                                break uploadFailed;
                                                            }
                                                        case 4:
                                                            try {
                                                                ResultKt.throwOnFailure(result);
                                                                break reportHandled;
                                                            } catch (Exception e) {
                                                                uploadError = e;
                                                                break uploadFailed;
                                                            }
                                                        case 5:
                                                            try {
                                                                ResultKt.throwOnFailure(result);
                                                                break firstQueryReceived;
                                                            } catch (Exception e) {
                                                                uploadError = e;
                                                                break uploadFailed;
                                                            }
                                                        case 6:
                                                            try {
                                                                ResultKt.throwOnFailure(result);
                                                                break firstQueryHandled;
                                                            } catch (Exception e) {
                                                                uploadError = e;
                                                                break uploadFailed;
                                                            }
                                                        case 7:
                                                            try {
                                                                ResultKt.throwOnFailure(result);
                                                                break secondQueryReceived;
                                                            } catch (Exception e) {
                                                                uploadError = e;
                                                                break uploadFailed;
                                                            }
                                                        case 8:
                                                            try {
                                                                ResultKt.throwOnFailure(result);
                                                                break secondQueryHandled;
                                                            } catch (Exception e) {
                                                                uploadError = e;
                                                                break uploadFailed;
                                                            }
                                                        case 9:
                                                            try {
                                                                ResultKt.throwOnFailure(result);
                                                                break finished;
                                                            } catch (Exception e) {
                                                                uploadError = e;
                                                                break uploadFailed;
                                                            }
                                                        // Resumed after LogErrorTask. A failure here is not
                                                        // caught again and leaves through the outer catch.
                                                        case 10:
                                                            ResultKt.throwOnFailure(result);
                                                            break finished;
                                                        // Any other label means the instance was resumed in
                                                        // a state it never set.
                                                        default:
                                                            throw new IllegalStateException(n_2.e(new byte[]{}, new byte[]{}));
                                                    }
                                                    try {
                                                        // If the login call returned another type, the cast
                                                        // throws, and that is caught as a login error.
                                                        PulzApiData data = (PulzApiData) result;
                                                        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                                                        MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
                                                        // Saves the login response on the main thread; label
                                                        // 2 resumes at the end of the login phase.
                                                        LoginDataSaver loginDataSaver = new LoginDataSaver(data, viewModel, null);
                                                        this.label = 2;
                                                        if (BuildersKt.withContext(mainDispatcher, loginDataSaver, this) == suspended) {
                                                            return suspended;
                                                        }
                                                        break loginPhaseDone;
                                                    } catch (Exception e) {
                                                        loginError = e;
                                                    }
                                                }
                                                // Login errors are only printed. Control then falls
                                                // through to the upload steps, so the report is sent
                                                // with or without login data.
                                                loginError.printStackTrace();
                                            }
                                            // These five stored values are read after the login
                                            // phase on every path, whether login data was fetched,
                                            // skipped or failed.
                                            viewModel.cache.put(n_2.e(new byte[]{}, new byte[]{}), SearchHistory.read(SearchHistory.INSTANCE, n_2.e(new byte[]{}, new byte[]{})));
                                            HashMap cache = viewModel.cache;
                                            cache.put(n_2.e(new byte[]{}, new byte[]{}), SearchHistory.readOrDefault(n_2.e(new byte[]{}, new byte[]{}), ""));
                                            cache.put(n_2.e(new byte[]{}, new byte[]{}), SearchHistory.readOrDefault(n_2.e(new byte[]{}, new byte[]{}), ""));
                                            cache.put(n_2.e(new byte[]{}, new byte[]{}), SearchHistory.readOrDefault(n_2.e(new byte[]{}, new byte[]{}), ""));
                                            cache.put(n_2.e(new byte[]{}, new byte[]{}), SearchHistory.readOrDefault(n_2.e(new byte[]{}, new byte[]{}), ""));
                                            try {
                                                RequestHelper requestHelper = RequestHelper.INSTANCE;
                                                // The report URL is AppState.baseUrl plus a suffix.
                                                // The whole cache map, including entries left from
                                                // earlier runs, is the form body.
                                                String url = AppState.baseUrl + n_2.e(new byte[]{}, new byte[]{});
                                                this.label = 3;
                                                // postForm may suspend; label 3 resumes at
                                                // reportSent with the response.
                                                result = RequestHelper.postForm(requestHelper, url, cache, this);
                                                if (result == suspended) {
                                                    return suspended;
                                                }
                                            } catch (Exception e) {
                                                uploadError = e;
                                                break uploadFailed;
                                            }
                                        }
                                        try {
                                            PulzApiData data = (PulzApiData) result;
                                            CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                                            MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
                                            // The report response and the account id go to
                                            // LoginStoreTask on the main thread; label 4 resumes
                                            // at reportHandled.
                                            LoginStoreTask loginStoreTask = new LoginStoreTask(data, accountId, null);
                                            this.label = 4;
                                            if (BuildersKt.withContext(mainDispatcher, loginStoreTask, this) == suspended) {
                                                return suspended;
                                            }
                                        } catch (Exception e) {
                                            uploadError = e;
                                            break uploadFailed;
                                        }
                                    }
                                    try {
                                        RequestHelper requestHelper = RequestHelper.INSTANCE;
                                        String url = AppState.baseUrl + n_2.e(new byte[]{}, new byte[]{});
                                        this.label = 5;
                                        // First follow-up GET to another path under baseUrl; label
                                        // 5 resumes at firstQueryReceived with its response.
                                        result = RequestHelper.get(requestHelper, url, null, this, 6);
                                        if (result == suspended) {
                                            return suspended;
                                        }
                                    } catch (Exception e) {
                                        uploadError = e;
                                        break uploadFailed;
                                    }
                                }
                                try {
                                    PulzApiData data = (PulzApiData) result;
                                    CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                                    MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
                                    // PulzUserParser parses the first GET response on the main
                                    // thread. The lambda ignores both of its arguments and returns
                                    // Unit, and label 6 resumes at firstQueryHandled.
                                    Function2<Object, Object, Object> dataHandler = (scope, completion) -> { new PulzUserParser(data).parse(); return Unit.INSTANCE; };
                                    this.label = 6;
                                    if (BuildersKt.withContext(mainDispatcher, dataHandler, this) == suspended) {
                                        return suspended;
                                    }
                                } catch (Exception e) {
                                    uploadError = e;
                                    break uploadFailed;
                                }
                            }
                            try {
                                RequestHelper requestHelper = RequestHelper.INSTANCE;
                                String url = AppState.baseUrl + n_2.e(new byte[]{}, new byte[]{});
                                this.label = 7;
                                // Second GET, following the same pattern; label 7 resumes at
                                // secondQueryReceived.
                                result = RequestHelper.get(requestHelper, url, null, this, 6);
                                if (result == suspended) {
                                    return suspended;
                                }
                            } catch (Exception e) {
                                uploadError = e;
                                break uploadFailed;
                            }
                        }
                        try {
                            PulzApiData data = (PulzApiData) result;
                            CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                            MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
                            // BasePulzParser handles the second response on the main thread; label
                            // 8 resumes at secondQueryHandled.
                            Function2<Object, Object, Object> followUpHandler = (scope, completion) -> { new BasePulzParser(data).parse(); return Unit.INSTANCE; };
                            this.label = 8;
                            if (BuildersKt.withContext(mainDispatcher, followUpHandler, this) == suspended) {
                                return suspended;
                            }
                        } catch (Exception e) {
                            uploadError = e;
                            break uploadFailed;
                        }
                    }
                    try {
                        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                        MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
                        // Final step of a successful run; label 9 resumes at finished, so the
                        // coroutine ends with Unit.
                        UpdateTimestampTask parser = new UpdateTimestampTask(viewModel, null);
                        this.label = 9;
                        if (BuildersKt.withContext(mainDispatcher, parser, this) == suspended) {
                            return suspended;
                        }
                        break finished;
                    } catch (Exception e) {
                        uploadError = e;
                    }
                }
                // Every upload-chain failure ends here. The stack trace is printed, then
                // LogErrorTask receives the view model and the exception on the main thread.
                uploadError.printStackTrace();
                CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
                LogErrorTask errorHandlerCoroutine = new LogErrorTask(viewModel, uploadError, null);
                // Label 10 resumes at case 10, which only rethrows a failure of this task.
                this.label = 10;
                if (BuildersKt.withContext(mainDispatcher, errorHandlerCoroutine, this) == suspended) {
                    return suspended;
                }
            }
            // Reached by every path that neither suspends nor throws, including after a printed
            // login error or a handled upload error.
            return Unit.INSTANCE;
        } catch (Throwable undeclared) {
            // Anything that escapes the inner handlers leaves here as the same Throwable, not
            // wrapped: a failed initial result, a getPackageInfo failure, or a failed
            // LogErrorTask.
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows checked exceptions (e.g. from getPackageInfo) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
