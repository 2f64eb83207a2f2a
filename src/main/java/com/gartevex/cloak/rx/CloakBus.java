/*
 * In-process event bus on a PublishSubject: post pushes any object to current subscribers, and
 * register filters by exact class, casts through IdentityMapper and subscribes the consumer.
 */
package com.gartevex.cloak.rx;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

public class CloakBus implements CloakBusInterface {
    private final Subject<Object> mBusSubject = PublishSubject.create();

    @Override
    public void post(Object object) {
        mBusSubject.onNext(object);
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> Disposable register(Class<T> clazz,
                                     Consumer<T> consumer) {
        // Exact getClass equality means a subclass instance is not delivered to a handler
        // registered for its superclass, and events posted before this call are missed because a
        // PublishSubject does not replay.
        return mBusSubject
                .filter(o -> o.getClass().equals(clazz))
                .map(IdentityMapper.INSTANCE)
                .subscribe(consumer);
    }

    @Override
    public void unregister(Object object) {
        // Nothing to do; callers dispose the Disposable returned by register.
    }

    static Object passThrough(Object arg0) throws Exception {
        return arg0;
    }
}
