package api;

import app.reactive.BodyObservable;
import app.reactive.CallObservable;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;

/**
 * Lets FlixApi methods return Observable or Single: each subscriber runs its own copy of the call
 * (CallObservable, blocking on the subscribing thread) and gets the body, or an HttpException for
 * a non-2xx reply (BodyObservable). Other return types are left to Retrofit.
 */
public final class RxCallAdapterFactory extends CallAdapter.Factory {

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        Class<?> rawType = getRawType(returnType);
        if (rawType != Observable.class && rawType != Single.class) {
            return null;
        }
        if (!(returnType instanceof ParameterizedType)) {
            throw new IllegalStateException(rawType.getSimpleName() + " return type must be parameterized");
        }
        Type bodyType = getParameterUpperBound(0, (ParameterizedType) returnType);
        boolean single = rawType == Single.class;
        return new CallAdapter<Object, Object>() {
            @Override
            public Type responseType() {
                return bodyType;
            }

            @Override
            public Object adapt(Call<Object> call) {
                Observable<Object> body = new BodyObservable<>(new CallObservable<>(call));
                return single ? body.singleOrError() : body;
            }
        };
    }
}
