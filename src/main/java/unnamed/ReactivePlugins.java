/*
 * Every hook is a volatile static field that is null by default. Each entry method reads its field
 * once into a local. When the field is null it returns the input unchanged; otherwise it runs the
 * hook through applyFunction or applyBiFunction and returns the hook's result. Scheduler init
 * methods also require a non-null scheduler. reportError wraps unexpected errors and hands them to
 * errorHandler, falling back to the current thread's uncaught exception handler.
 */
package unnamed;

import io.reactivex.Flowable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.MissingBackpressureException;
import io.reactivex.exceptions.UndeliverableException;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.util.ExceptionHelper;

import java.util.concurrent.Callable;

/**
 * Global hooks for error handling, schedulers and the assembly and
 * subscription of reactive sources.
 */
public final class ReactivePlugins {

    /**
     * Receives every error from reportError. When it is null, or when it throws, errors go to the
     * current thread's uncaught exception handler.
     */
    public static volatile Consumer<? super Throwable> errorHandler;

    /**
     * Applied by onScheduleRunnable to each runnable before it is scheduled; its result is used in
     * place of the input.
     */
    public static volatile Function<? super Runnable, ? extends Runnable> onRunnableSchedule;

    /**
     * These init hooks receive the callable itself, not its result, so a hook decides whether the
     * default scheduler is ever created.
     */
    public static volatile Function<? super Callable<SchedulerBase>, ? extends SchedulerBase> onSingleInit;
    public static volatile Function<? super Callable<SchedulerBase>, ? extends SchedulerBase> onComputationInit;
    public static volatile Function<? super Callable<SchedulerBase>, ? extends SchedulerBase> onIoInit;
    public static volatile Function<? super Callable<SchedulerBase>, ? extends SchedulerBase> onNewThreadInit;

    /**
     * Read by onAssembleScheduler.
     */
    public static volatile Function<? super SchedulerBase, ? extends SchedulerBase> onSingleScheduler;

    /**
     * Read by assembleComputation.
     */
    public static volatile Function<? super SchedulerBase, ? extends SchedulerBase> onComputationScheduler;

    /**
     * Each assembly hook receives a newly built source and returns the one callers use in its
     * place.
     */
    public static volatile Function<? super Completable, ? extends Completable> onCompletableAssembly;
    public static volatile Function<? super Single, ? extends Single> onSingleAssembly;
    public static volatile Function<? super Flowable, ? extends Flowable> onFlowableAssembly;
    public static volatile Function<? super Maybe, ? extends Maybe> onMaybeAssembly;
    public static volatile Function<? super ApiCall, ? extends ApiCall> onObservableAssembly;

    public static volatile Function<? super AbstractFlowable, ? extends AbstractFlowable> onConnectableAssembly;

    /**
     * Each subscribe hook receives the source and its consumer, and returns the consumer that is
     * actually used.
     */
    public static volatile ThrowingBiFunction<? super Completable, ? super CompletableEmitter, ? extends CompletableEmitter>
            onCompletableSubscribe;

    public static volatile ThrowingBiFunction<? super Single, ? super SingleObserver, ? extends SingleObserver>
            onSingleSubscribe;

    public static volatile ThrowingBiFunction<? super Flowable, ? super Subscriber, ? extends Subscriber>
            onFlowableSubscribe;

    public static volatile ThrowingBiFunction<? super ApiCall, ? super Subscriber, ? extends Subscriber> onObservableSubscribe;

    public static volatile ThrowingBiFunction<? super Maybe, ? super Observer, ? extends Observer>
            onMaybeSubscribe;

    /**
     * Read only by runStartHook.
     */
    public static volatile ThrowingBooleanSupplier onStartHook;

    /**
     * Returned by isFailFast.
     */
    public static volatile boolean failFastEnabled;

    public static boolean isFailFast() {
        return failFastEnabled;
    }

    /**
     * Errors of these types reach the handler as they are; reportError wraps any other type. For
     * example, an IOException arrives wrapped in UndeliverableException, and an
     * IllegalStateException arrives unwrapped.
     */
    public static boolean isBug(Throwable error) {
        if (error instanceof MissingBackpressureException) {
            return true;
        }
        if (error instanceof SessionException) {
            return true;
        }
        if (error instanceof IllegalStateException) {
            return true;
        }
        if (error instanceof NullPointerException) {
            return true;
        }
        if (error instanceof IllegalArgumentException) {
            return true;
        }
        if (error instanceof CompositeException) {
            return true;
        }
        return false;
    }

    /**
     * wrapOrThrow rethrows an Error, passes a RuntimeException through, and wraps a checked
     * exception in a RuntimeException, so callers need no throws clause.
     */
    public static <T, U, R> R applyBiFunction(ThrowingBiFunction<T, U, R> f, T t, U u) {
        try {
            return f.apply(t, u);
        } catch (Throwable e) {
            throw ExceptionHelper.wrapOrThrow(e);
        }
    }

    public static <T, R> R applyFunction(Function<T, R> f, T t) {
        try {
            return f.apply(t);
        } catch (Throwable e) {
            throw ExceptionHelper.wrapOrThrow(e);
        }
    }

    /**
     * Runs the default callable. A null result raises a NullPointerException with this message;
     * wrapOrThrow then passes it on unchanged as a runtime exception.
     */
    public static SchedulerBase callRequireNonNull(Callable<SchedulerBase> s) {
        try {
            return ObjectHelper.requireNonNull(s.call(), "Scheduler Callable result can't be null");
        } catch (Throwable ex) {
            throw ExceptionHelper.wrapOrThrow(ex);
        }
    }

    /**
     * The null check applies to what the hook returns; the hook may never call the callable.
     */
    public static SchedulerBase applySchedulerCallable(Function<? super Callable<SchedulerBase>, ? extends SchedulerBase> f, Callable<SchedulerBase> c) {
        return ObjectHelper.requireNonNull(applyFunction(f, c), "Scheduler Callable result can't be null");
    }

    /**
     * Checks that the callable is non-null first, even when no hook is set. The same pattern
     * repeats in the other three init methods, each with its own field. Reading the volatile once
     * into f stops a concurrent reset from making it null between the check and the call.
     */
    public static SchedulerBase newThreadScheduler(Callable<SchedulerBase> schedulerCallable) {
        ObjectHelper.requireNonNull(schedulerCallable, "Scheduler Callable can't be null");

        Function<? super Callable<SchedulerBase>, ? extends SchedulerBase> f = onNewThreadInit;
        if (f == null) {
            return callRequireNonNull(schedulerCallable);
        }
        return applySchedulerCallable(f, schedulerCallable);
    }

    public static SchedulerBase singleScheduler(Callable<SchedulerBase> schedulerCallable) {
        ObjectHelper.requireNonNull(schedulerCallable, "Scheduler Callable can't be null");

        Function<? super Callable<SchedulerBase>, ? extends SchedulerBase> f = onSingleInit;
        if (f == null) {
            return callRequireNonNull(schedulerCallable);
        }
        return applySchedulerCallable(f, schedulerCallable);
    }

    public static SchedulerBase ioScheduler(Callable<SchedulerBase> schedulerCallable) {
        ObjectHelper.requireNonNull(schedulerCallable, "Scheduler Callable can't be null");

        Function<? super Callable<SchedulerBase>, ? extends SchedulerBase> f = onIoInit;
        if (f == null) {
            return callRequireNonNull(schedulerCallable);
        }
        return applySchedulerCallable(f, schedulerCallable);
    }

    public static SchedulerBase computationScheduler(Callable<SchedulerBase> schedulerCallable) {
        ObjectHelper.requireNonNull(schedulerCallable, "Scheduler Callable can't be null");

        Function<? super Callable<SchedulerBase>, ? extends SchedulerBase> f = onComputationInit;
        if (f == null) {
            return callRequireNonNull(schedulerCallable);
        }
        return applySchedulerCallable(f, schedulerCallable);
    }

    /**
     * The error handler is read before the error is normalized. A null error becomes a
     * NullPointerException, and a non-bug error such as an IOException becomes
     * UndeliverableException(IOException).
     */
    public static void reportError(Throwable error) {
        Consumer<? super Throwable> c = errorHandler;

        if (error == null) {
            error = new NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources.");
        } else {
            if (!isBug(error)) {
                error = new UndeliverableException(error);
            }
        }

        // If the handler returns normally the error counts as delivered. If it throws, its own
        // exception is printed and dispatched, then control falls through, so the original error
        // is also printed and dispatched: two uncaught reports in all.
        if (c != null) {
            try {
                c.accept(error);
                return;
            } catch (Throwable e) {
                e.printStackTrace();
                dispatchUncaught(e);
            }
        }

        error.printStackTrace();
        dispatchUncaught(error);
    }

    /**
     * The thread is the one that is running, so Thread.getUncaughtExceptionHandler returns its own
     * handler or, if none is set, its thread group; it is not null here.
     */
    public static void dispatchUncaught(Throwable error) {
        Thread thread = Thread.currentThread();
        thread.getUncaughtExceptionHandler().uncaughtException(thread, error);
    }

    /**
     * A null runnable is rejected even when no hook is set. The hook's result is not null-checked.
     */
    public static Runnable onScheduleRunnable(Runnable run) {
        ObjectHelper.requireNonNull(run, "run is null");

        Function<? super Runnable, ? extends Runnable> f = onRunnableSchedule;

        if (f == null) {
            return run;
        }
        return applyFunction(f, run);
    }

    /**
     * Uses onSingleScheduler; the cast adds no check beyond the hook's declared return type.
     */
    public static SchedulerBase onAssembleScheduler(SchedulerBase schedulerBase) {
        Function<? super SchedulerBase, ? extends SchedulerBase> f = onSingleScheduler;
        if (f == null) {
            return schedulerBase;
        }
        return (SchedulerBase) applyFunction(f, schedulerBase);
    }

    public static SchedulerBase assembleComputation(SchedulerBase schedulerBase) {
        Function<? super SchedulerBase, ? extends SchedulerBase> f = onComputationScheduler;
        if (f == null) {
            return schedulerBase;
        }
        return (SchedulerBase) applyFunction(f, schedulerBase);
    }

    /**
     * The assembly methods all follow one shape: return the source when the field is null,
     * otherwise return the hook's result cast back to the source's generic type.
     */
    public static <T> AbstractFlowable<T> onAssembleConnectable(AbstractFlowable<T> source) {
        Function<? super AbstractFlowable, ? extends AbstractFlowable> f = onConnectableAssembly;
        if (f == null) {
            return source;
        }
        return (AbstractFlowable<T>) applyFunction(f, source);
    }

    public static Completable onAssembleCompletable(Completable source) {
        Function<? super Completable, ? extends Completable> f = onCompletableAssembly;
        if (f == null) {
            return source;
        }
        return (Completable) applyFunction(f, source);
    }

    public static <T> Maybe<T> onAssembleMaybe(Maybe<T> source) {
        Function<? super Maybe, ? extends Maybe> f = onMaybeAssembly;
        if (f == null) {
            return source;
        }
        return (Maybe<T>) applyFunction(f, source);
    }

    public static <T> Flowable<T> onAssembleFlowable(Flowable<T> source) {
        Function<? super Flowable, ? extends Flowable> f = onFlowableAssembly;
        if (f == null) {
            return source;
        }
        return (Flowable<T>) applyFunction(f, source);
    }

    public static <T> ApiCall<T> onAssembleObservable(ApiCall<T> source) {
        Function<? super ApiCall, ? extends ApiCall> f = onObservableAssembly;
        if (f == null) {
            return source;
        }
        return (ApiCall<T>) applyFunction(f, source);
    }

    public static <T> Single<T> onAssembleSingle(Single<T> source) {
        Function<? super Single, ? extends Single> f = onSingleAssembly;
        if (f == null) {
            return source;
        }
        return (Single<T>) applyFunction(f, source);
    }

    /**
     * Returns false when no hook is set. Anything the hook throws reaches the caller through
     * wrapOrThrow.
     */
    public static boolean runStartHook() {
        ThrowingBooleanSupplier hook = onStartHook;

        if (hook != null) {
            try {
                return hook.getAsBoolean();
            } catch (Throwable e) {
                throw ExceptionHelper.wrapOrThrow(e);
            }
        }
        return false;
    }

    /**
     * The subscribe methods all follow one shape: the hook's result replaces o without a null
     * check; without a hook, o is returned.
     */
    public static CompletableEmitter onSubscribeCompletable(Completable source, CompletableEmitter o) {
        ThrowingBiFunction<? super Completable, ? super CompletableEmitter, ? extends CompletableEmitter> f = onCompletableSubscribe;

        if (f != null) {
            return applyBiFunction(f, source, o);
        }
        return o;
    }

    public static <T> Observer<? super T> onSubscribeMaybe(Maybe<T> source, Observer<? super T> o) {
        ThrowingBiFunction<? super Maybe, ? super Observer, ? extends Observer> f = onMaybeSubscribe;

        if (f != null) {
            return (Observer<? super T>) applyBiFunction(f, source, o);
        }
        return o;
    }

    public static <T> SingleObserver<? super T> onSubscribeSingle(Single<T> source, SingleObserver<? super T> o) {
        ThrowingBiFunction<? super Single, ? super SingleObserver, ? extends SingleObserver> f = onSingleSubscribe;

        if (f != null) {
            return (SingleObserver<? super T>) applyBiFunction(f, source, o);
        }
        return o;
    }

    public static <T> Subscriber<? super T> onSubscribeFlowable(Flowable<T> source, Subscriber<? super T> o) {
        ThrowingBiFunction<? super Flowable, ? super Subscriber, ? extends Subscriber> f = onFlowableSubscribe;

        if (f != null) {
            return (Subscriber<? super T>) applyBiFunction(f, source, o);
        }
        return o;
    }

    public static <T> Subscriber<? super T> onSubscribeObservable(ApiCall<T> source, Subscriber<? super T> o) {
        ThrowingBiFunction<? super ApiCall, ? super Subscriber, ? extends Subscriber> f = onObservableSubscribe;

        if (f != null) {
            return (Subscriber<? super T>) applyBiFunction(f, source, o);
        }
        return o;
    }
}
