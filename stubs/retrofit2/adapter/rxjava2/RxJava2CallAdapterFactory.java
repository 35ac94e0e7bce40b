// Stand-in for Retrofit's adapter-rxjava2 factory under the name RetrofitController registers: the
// served artifact adapts io.reactivex types only, this one adapts the project's unnamed.ApiCall.
package retrofit2.adapter.rxjava2;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.Retrofit;

import unnamed.ApiCall;
import unnamed.Disposable;
import unnamed.RxPlugins;
import unnamed.Subscriber;

/**
 * Lets service methods return {@code ApiCall<T>} (the body; a non-2xx reply is an
 * {@link HttpException}) or {@code ApiCall<Response<T>>} (every reply). The call runs
 * synchronously on the thread that subscribes, once per subscription, and is cancelled when the
 * subscription is disposed.
 */
public final class RxJava2CallAdapterFactory extends CallAdapter.Factory {

    public static RxJava2CallAdapterFactory create() {
        return new RxJava2CallAdapterFactory();
    }

    private RxJava2CallAdapterFactory() {
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        if (getRawType(returnType) != ApiCall.class) {
            return null;
        }
        if (!(returnType instanceof ParameterizedType)) {
            throw new IllegalStateException("ApiCall return type must be parameterized as ApiCall<Foo> or ApiCall<? extends Foo>");
        }
        Type observableType = getParameterUpperBound(0, (ParameterizedType) returnType);
        // Retrofit's own factory also accepts Result<Foo> as the inner type and then emits
        // failures as values; this stub has no such branch, so ApiCall<Result<Foo>> is treated as
        // a body type, and Result<Foo> is the type Retrofit is asked to convert.
        if (getRawType(observableType) == Response.class) {
            if (!(observableType instanceof ParameterizedType)) {
                throw new IllegalStateException("Response must be parameterized as Response<Foo> or Response<? extends Foo>");
            }
            Type responseType = getParameterUpperBound(0, (ParameterizedType) observableType);
            return new ApiCallAdapter<>(responseType, false);
        }
        return new ApiCallAdapter<>(observableType, true);
    }

    static final class ApiCallAdapter<R> implements CallAdapter<R, ApiCall<Object>> {
        private final Type responseType;
        private final boolean isBody;

        ApiCallAdapter(Type responseType, boolean isBody) {
            this.responseType = responseType;
            this.isBody = isBody;
        }

        @Override
        public Type responseType() {
            return responseType;
        }

        @Override
        public ApiCall<Object> adapt(Call<R> call) {
            return new CallExecuteApiCall<>(call, isBody);
        }
    }

    static final class CallExecuteApiCall<R> extends ApiCall<Object> {
        private final Call<R> originalCall;
        private final boolean isBody;

        CallExecuteApiCall(Call<R> originalCall, boolean isBody) {
            this.originalCall = originalCall;
            this.isBody = isBody;
        }

        @Override
        protected void subscribeActual(Subscriber<? super Object> subscriber) {
            // A Call can be executed only once, so every subscription works on its own clone.
            Call<R> call = originalCall.clone();
            CallDisposable disposable = new CallDisposable(call);
            subscriber.onSubscribe(disposable);
            if (disposable.disposed) {
                return;
            }

            boolean terminated = false;
            try {
                Response<R> response = call.execute();
                if (disposable.disposed) {
                    return;
                }
                if (isBody) {
                    if (!response.isSuccessful()) {
                        terminated = true;
                        deliverError(subscriber, new HttpException(response));
                        return;
                    }
                    R body = response.body();
                    if (body == null) {
                        // e.g. 204 No Content: there is no value to emit.
                        terminated = true;
                        deliverError(subscriber, new NullPointerException("Response body is null: " + response));
                        return;
                    }
                    subscriber.onNext(body);
                } else {
                    subscriber.onNext(response);
                }
                if (!disposable.disposed) {
                    terminated = true;
                    subscriber.onComplete();
                }
            } catch (Throwable t) {
                if (t instanceof VirtualMachineError) throw (VirtualMachineError) t;
                if (t instanceof LinkageError) throw (LinkageError) t;
                if (terminated) {
                    RxPlugins.reportError(t);
                } else if (!disposable.disposed) {
                    deliverError(subscriber, t);
                }
            }
        }

        private static void deliverError(Subscriber<? super Object> subscriber, Throwable t) {
            try {
                subscriber.onError(t);
            } catch (Throwable inner) {
                inner.addSuppressed(t);
                RxPlugins.reportError(inner);
            }
        }
    }

    static final class CallDisposable implements Disposable {
        private final Call<?> call;
        volatile boolean disposed;

        CallDisposable(Call<?> call) {
            this.call = call;
        }

        @Override
        public void dispose() {
            disposed = true;
            call.cancel();
        }
    }
}
