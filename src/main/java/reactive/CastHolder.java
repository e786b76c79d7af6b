package reactive;

import io.reactivex.Observer;

/**
 * An RxJava observer of any item: the app's request observers implement it and cast each item to
 * the type their request emits.
 */
public interface CastHolder extends Observer<Object> {
}
