/*
 * Routes posted objects through one shared PublishSubject to subscribers filtered by event class.
 * subscribe attaches a consumer and files its Disposable under an owner object, so unregister with
 * that owner disposes all its subscriptions at once. observable returns the same filtered stream
 * untracked, leaving disposal to the caller.
 */
package com.ixlelor.utility.RxBus;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;
import io.reactivex.subjects.PublishSubject;

import java.util.HashMap;
import java.util.Map;

public final class RxBus {

	@SuppressWarnings("SpellCheckingInspection")
    private static final String TAG = "RxBus";

    private RxBus() {
        // hidden constructor
    }

    private static PublishSubject<Object> bus;

    private static PublishSubject<Object> getBus() {
        if (bus == null) {
            bus = PublishSubject.create();
            bus.subscribeOn(AndroidSchedulers.mainThread());
        }
        return bus;
    }

    /**
     * Keys are compared by equals/hashCode, and entries stay until unregister removes them.
     */
    private static Map<Object, CompositeDisposable> sSubscriptionsMap = new HashMap<>();

    /**
     * Reuses the owner's existing CompositeDisposable, so repeated subscribe calls with one owner
     * accumulate in it.
     */
    private static CompositeDisposable getCompositeSubscription(Object object) {
        CompositeDisposable subs = sSubscriptionsMap.get(object);
        if (subs == null) {
            subs = new CompositeDisposable();
            sSubscriptionsMap.put(object, subs);
        }
        return subs;
    }

    public static <T> Disposable subscribe(Object object, final Class<T> eventClass,
                                     Consumer<T> action) {

        Disposable subscription = getBus().filter(new Predicate<Object>() {
            @Override
            public boolean test(Object o) throws Exception {
                return o != null;
            }
        }).filter(new Predicate<Object>() {
            @Override
            public boolean test(Object o) throws Exception {
                // Keeps instances of eventClass or its subtypes, so the cast below cannot fail;
                // subscribing to RxBusSendData receives every posted RxBusSendData whatever its
                // action.
                return eventClass.isInstance(o);
            }
        }).cast(eventClass)
                .subscribe(action);

        CompositeDisposable subs = getCompositeSubscription(object);
        subs.add(subscription);

        return subscription;
    }

    public static <T> Observable<T> observable(final Class<T> eventClass) {
        return getBus().filter(new Predicate<Object>() {
            @Override
            public boolean test(Object o) throws Exception {
                return o != null;
            }
        }).filter(new Predicate<Object>() {
            @Override
            public boolean test(Object o) throws Exception {
                return eventClass.isInstance(o);
            }
        }).cast(eventClass);
    }

    public static void unregister(Object object) {
        // Removing before disposing lets a later subscribe with this owner start a fresh
        // CompositeDisposable; an unknown owner is ignored.
        CompositeDisposable subs = sSubscriptionsMap.remove(object);
        if (subs != null) {
            subs.dispose();
        }
    }


    public static <T> void post(T object) {
        // With no observers the event is dropped, not held for later subscribers.
        if (getBus().hasObservers())
            getBus().onNext(object);
    }
}
