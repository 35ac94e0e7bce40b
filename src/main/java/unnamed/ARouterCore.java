/*
 * Resolves a route path to an Android target. buildPostcard turns a path into a Postcard with a
 * group. navigation completes it through LogisticsCenter, handles pretreatment, lost routes and
 * interceptors, and then navigateByType either starts an activity, returns a provider or creates
 * an instance by reflection. All state is static and shared. init must run first to set
 * appContext, mainHandler and hasInit, and getInstance refuses to build the singleton before that.
 * loadInterceptorService must fill interceptorService before any postcard without the green
 * channel is navigated.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.alibaba.android.arouter.facade.service.DegradeService;
import com.alibaba.android.arouter.facade.service.InterceptorService;
import com.alibaba.android.arouter.facade.service.PathReplaceService;
import com.alibaba.android.arouter.facade.service.PretreatmentService;
import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.exception.HandlerException;
import com.alibaba.android.arouter.exception.InitException;
import com.alibaba.android.arouter.exception.NoRouteFoundException;
import com.alibaba.android.arouter.facade.template.ILogger;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.thread.DefaultPoolExecutor;
import com.alibaba.android.arouter.utils.DefaultLogger;
import com.alibaba.android.arouter.utils.TextUtils;

import java.util.concurrent.ThreadPoolExecutor;

public final class ARouterCore {
    /**
     * Application set by init; it stands in when navigation receives a null context, and it is the
     * context given to postcards resolved by findProvider and to the debug toast.
     */
    public static Context appContext;
    /**
     * Bound to the main looper in init; until then it is null, so runInMainThread called from a
     * background thread depends on init having run.
     */
    public static Handler mainHandler;
    /**
     * Filled only by loadInterceptorService and used by navigation for every postcard that is not
     * on the green channel.
     */
    public static InterceptorService interceptorService;
    public static ILogger logger = new DefaultLogger("ARouter::");
    public static volatile boolean primaryOption = false;
    /**
     * Read through isDebuggable; when true, a route that cannot be found also shows a Toast with
     * its path and group.
     */
    public static volatile boolean debuggable = false;
    public static volatile boolean secondaryOption = false;
    /**
     * Volatile so the double-checked locking in getInstance never hands out a reference to a
     * partly built object.
     */
    public static volatile ARouterCore instance = null;
    public static volatile boolean hasInit = false;
    /**
     * Handed to LogisticsCenter.init as its executor.
     */
    public static volatile ThreadPoolExecutor executor = DefaultPoolExecutor.getInstance();

    /**
     * Throws InitException until init has set hasInit, then creates the single instance lazily
     * under the class lock.
     */
    public static ARouterCore getInstance() {
        if (!hasInit) {
            throw new InitException("ARouterCore::Init::Invoke init(context) first!");
        }
        if (instance == null) {
            synchronized (ARouterCore.class) {
                if (instance == null) {
                    instance = new ARouterCore();
                }
            }
        }
        return instance;
    }

    /**
     * Acts on a completed postcard by its type: it launches an activity and returns null, returns
     * the provider, or builds a new instance of the destination; any other type, or a failed
     * construction, yields null.
     */
    public final Object navigateByType(Postcard postcard, int requestCode, NavigationCallback navigationCallback) {
        Context context = postcard.getContext();
        switch (postcard.getType()) {
            case ACTIVITY: {
                Intent intent = new Intent(context, postcard.getDestination());
                intent.putExtras(postcard.getExtras());
                int flags = postcard.getFlags();
                // Setting zero would clear every flag, so only nonzero postcard flags replace the
                // intent's; NEW_TASK is added afterwards so setFlags cannot wipe it.
                if (flags != 0) {
                    intent.setFlags(flags);
                }
                // A context that is not an activity needs FLAG_ACTIVITY_NEW_TASK
                if (!(context instanceof Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                String action = postcard.getAction();
                if (!TextUtils.isEmpty(action)) {
                    intent.setAction(action);
                }
                // The launch is deferred to the main thread and this method returns null at once;
                // callers learn of the arrival only through onArrival.
                runInMainThread(new Runnable() {
                    @Override // java.lang.Runnable
                    public void run() {
                        ARouterCore.callStartActivity(ARouterCore.this, requestCode, context, intent, postcard, navigationCallback);
                    }
                });
                return null;
            }
            case PROVIDER:
                return postcard.getProvider();
            case BOARDCAST:
            case CONTENT_PROVIDER:
            case FRAGMENT: {
                Class<?> destination = postcard.getDestination();
                try {
                    // Needs a public no-argument constructor; any failure is logged and the break
                    // falls through to return null.
                    Object objNewInstance = destination.getConstructor().newInstance();
                    // Both framework and androidx fragments receive the postcard extras as
                    // arguments; objects of other classes are returned without them.
                    if (objNewInstance instanceof Fragment) {
                        ((Fragment) objNewInstance).setArguments(postcard.getExtras());
                    } else if (objNewInstance instanceof androidx.fragment.app.Fragment) {
                        ((androidx.fragment.app.Fragment) objNewInstance).setArguments(postcard.getExtras());
                    }
                    return objNewInstance;
                } catch (Exception e) {
                    logger.error("ARouter::", "Fetch fragment instance error, " + TextUtils.formatStackTrace(e.getStackTrace()));
                    break;
                }
            }
            default:
                break;
        }
        return null;
    }

    /**
     * Runs the task inline when already on the main thread, otherwise posts it to mainHandler, so
     * it runs later and its order follows the main queue.
     */
    public final void runInMainThread(Runnable runnable) {
        if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
            mainHandler.post(runnable);
        } else {
            runnable.run();
        }
    }

    /**
     * Looks the service up through ARouter's own navigation by path, so it must run after init.
     */
    public static void loadInterceptorService() {
        interceptorService = (InterceptorService) ARouter.getInstance().build("/arouter/service/interceptor").navigation();
    }

    /**
     * A requestCode of zero or more asks for a result, which needs an Activity context; with any
     * other context it only logs a warning and starts nothing.
     */
    public final void startActivity(int requestCode, Context context, Intent intent, Postcard postcard, NavigationCallback navigationCallback) {
        if (requestCode >= 0) {
            if (context instanceof Activity) {
                ActivityCompat.startActivityForResult((Activity) context, intent, requestCode, postcard.getOptionsBundle());
            } else {
                logger.warning("ARouter::", "Must use [navigation(activity, ...)] to support [startActivityForResult]");
            }
        } else {
            ContextCompat.startActivity(context, intent, postcard.getOptionsBundle());
        }
        // -1 marks an unset animation; both must be set, and only an Activity can override its
        // transition.
        if (-1 != postcard.getEnterAnim() && -1 != postcard.getExitAnim() && (context instanceof Activity)) {
            ((Activity) context).overridePendingTransition(postcard.getEnterAnim(), postcard.getExitAnim());
        }
        if (navigationCallback != null) {
            navigationCallback.onArrival(postcard);
        }
    }

    /**
     * Runs the full navigation pipeline. It returns the navigateByType result only for
     * green-channel postcards; on a veto, a lost route or the interceptor path it returns null.
     */
    public Object navigation(Context context, Postcard postcard, int requestCode, NavigationCallback navigationCallback) {
        PretreatmentService pretreatmentService = ARouter.getInstance().navigation(PretreatmentService.class);
        // A pretreatment service returning false cancels navigation before the context is even
        // assigned, and no callback fires.
        if (pretreatmentService != null && !pretreatmentService.onPretreatment(context, postcard)) {
            return null;
        }
        // A null context falls back to the application context, which is why navigateByType may
        // need FLAG_ACTIVITY_NEW_TASK.
        postcard.setContext(context == null ? appContext : context);
        try {
            // Completion fills in the destination and type from the route tables; an unknown path
            // throws NoRouteFoundException and is handled below.
            LogisticsCenter.completion(postcard);
        } catch (NoRouteFoundException e) {
            logger.warning("ARouter::", e.getMessage());
            if (isDebuggable()) {
                runInMainThread(new Runnable() {
                    @Override // java.lang.Runnable
                    public void run() {
                        Toast.makeText(ARouterCore.getContext(), "There's no route matched!\n Path = [" + postcard.getPath() + "]\n Group = [" + postcard.getGroup() + "]", 1).show();
                    }
                });
            }
            // The DegradeService is consulted only when no callback is given, so a caller's onLost
            // replaces the global fallback.
            if (navigationCallback != null) {
                navigationCallback.onLost(postcard);
            } else {
                DegradeService degradeService = ARouter.getInstance().navigation(DegradeService.class);
                if (degradeService != null) {
                    degradeService.onLost(context, postcard);
                }
            }
            return null;
        }
        if (navigationCallback != null) {
            // onFound fires before interceptors run, so it can be followed by either onInterrupt
            // or onArrival.
            navigationCallback.onFound(postcard);
        }
        // Interceptors run first unless the postcard uses the green channel
        if (!postcard.isGreenChannel()) {
            // On this path the method returns null whatever happens; onContinue passes the
            // postcard the interceptors produced to navigateByType, and that call's return value
            // is not passed back to the caller.
            interceptorService.doInterceptions(postcard, new InterceptorCallback() {
                @Override // com.alibaba.android.arouter.facade.callback.InterceptorCallback
                public void onContinue(Postcard interceptedPostcard) {
                    ARouterCore.callNavigateByType(ARouterCore.this, interceptedPostcard, requestCode, navigationCallback);
                }

                @Override // com.alibaba.android.arouter.facade.callback.InterceptorCallback
                public void onInterrupt(Throwable th) {
                    // onInterrupt reports the original postcard, not any version changed by the
                    // interceptors.
                    NavigationCallback navigationCallback2 = navigationCallback;
                    if (navigationCallback2 != null) {
                        navigationCallback2.onInterrupt(postcard);
                    }
                    logger.info("ARouter::", "Navigation failed, termination by interceptor : " + th.getMessage());
                }
            });
            return null;
        }
        return navigateByType(postcard, requestCode, navigationCallback);
    }

    /**
     * Stores the application, initializes LogisticsCenter with the shared executor, sets hasInit
     * and creates the main-thread handler; it returns true.
     */
    public static synchronized boolean init(Application application) {
        appContext = application;
        LogisticsCenter.init(application, executor);
        logger.info("ARouter::", "ARouter init success!");
        hasInit = true;
        mainHandler = new Handler(Looper.getMainLooper());
        return true;
    }

    /**
     * Rejects an empty path, applies any PathReplaceService rewrite, then derives the group from
     * the rewritten path; passing TRUE stops buildPostcardWithGroup from rewriting a second time.
     */
    public Postcard buildPostcard(String str) {
        if (TextUtils.isEmpty(str)) {
            throw new HandlerException("ARouter::Parameter is invalid!");
        }
        PathReplaceService pathReplaceService = ARouter.getInstance().navigation(PathReplaceService.class);
        if (pathReplaceService != null) {
            str = pathReplaceService.forString(str);
        }
        return buildPostcardWithGroup(str, extractGroup(str), Boolean.TRUE);
    }

    /**
     * Returns the first path segment as the group, throws for a path that is empty or lacks a
     * leading slash, and returns null for any other failure.
     */
    public final String extractGroup(String str) {
        if (TextUtils.isEmpty(str) || !str.startsWith("/")) {
            throw new HandlerException("ARouter::Extract the default group failed, the path must be start with '/' and contain more than 2 '/'!");
        }
        try {
            // "/app/main" gives indexOf 4 and group "app"; "/app" gives -1, so substring throws
            // and the catch returns null; "//x" yields "", which also ends in null.
            String strSubstring = str.substring(1, str.indexOf("/", 1));
            if (!TextUtils.isEmpty(strSubstring)) {
                return strSubstring;
            }
            throw new HandlerException("ARouter::Extract the default group failed! There's nothing between 2 '/'!");
        } catch (Exception e) {
            logger.warning("ARouter::", "Failed to extract default group! " + e.getMessage());
            return null;
        }
    }

    /**
     * Looks up the provider route by the fully qualified class name first, then by the simple
     * name; with no route, or when completion finds none, it returns null.
     */
    public <T> T findProvider(Class<? extends T> cls) {
        try {
            Postcard postcard = LogisticsCenter.buildProvider(cls.getName());
            if (postcard == null) {
                postcard = LogisticsCenter.buildProvider(cls.getSimpleName());
            }
            if (postcard == null) {
                return null;
            }
            postcard.setContext(appContext);
            LogisticsCenter.completion(postcard);
            return (T) postcard.getProvider();
        } catch (NoRouteFoundException e) {
            logger.warning("ARouter::", e.getMessage());
            return null;
        }
    }

    public static boolean isDebuggable() {
        return debuggable;
    }

    public static Context getContext() {
        return appContext;
    }

    /**
     * Throws when the path or group is empty, which includes a null group from extractGroup; a
     * false flag applies the PathReplaceService rewrite here.
     */
    public Postcard buildPostcardWithGroup(String str, String str2, Boolean bool) {
        if (TextUtils.isEmpty(str) || TextUtils.isEmpty(str2)) {
            throw new HandlerException("ARouter::Parameter is invalid!");
        }
        if (!bool.booleanValue()) {
            PathReplaceService pathReplaceService = ARouter.getInstance().navigation(PathReplaceService.class);
            if (pathReplaceService != null) {
                str = pathReplaceService.forString(str);
            }
        }
        return new Postcard(str, str2);
    }

    /**
     * Static bridge that the anonymous InterceptorCallback uses to reach navigateByType on a given
     * instance.
     */
    public static Object callNavigateByType(ARouterCore core, Postcard postcard, int requestCode, NavigationCallback navigationCallback) {
        return core.navigateByType(postcard, requestCode, navigationCallback);
    }

    /**
     * Static bridge that the main-thread Runnable uses to reach startActivity.
     */
    public static void callStartActivity(ARouterCore core, int requestCode, Context context, Intent intent, Postcard postcard,
            NavigationCallback navigationCallback) {
        core.startActivity(requestCode, context, intent, postcard, navigationCallback);
    }
}
