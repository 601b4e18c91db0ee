/*
 * Collects a presenter's RxJava subscriptions and RxBus listeners so that clear() can end them
 * together. Listeners are also kept as tag and observable pairs, because unregistering from RxBus
 * needs both.
 */
package com.landanex.aimi.shared.mvpframe.rx;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

/**
 * One presenter's requests and bus events: on() listens on RxBus under a tag, post() sends to a
 * tag, and clear() ends all of them together.
 */
public class RxManager {
    private final CompositeSubscription mSubscriptions = new CompositeSubscription();
    private final List<Object> mTags = new ArrayList<>();
    /**
     * Parallel lists: the entry at the same index pairs a tag with the observable registered under
     * it.
     */
    private final List<Observable<?>> mObservables = new ArrayList<>();
    /**
     * Only the latest subscription per tag; untagged ones live only in mSubscriptions.
     */
    private final Map<Object, Subscription> mTagged = new HashMap<>();

    /**
     * Every later post under eventName reaches action on the posting thread, until clear().
     */
    public void on(String eventName, Action1<Object> action) {
        Observable<Object> observable = RxBus.$().register(eventName);
        mTags.add(eventName);
        mObservables.add(observable);
        // Without this error action RxJava would throw OnErrorNotImplementedException; here the
        // error is printed and that listener stops.
        mSubscriptions.add(observable.subscribe(action, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                throwable.printStackTrace();
            }
        }));
    }

    public void post(Object tag, Object content) {
        RxBus.$().post(tag, content);
    }

    public void add(Subscription subscription) {
        mSubscriptions.add(subscription);
    }

    /**
     * A request under a tag replaces the earlier one under the same tag, which is ended, so only
     * the latest reply (e.g. of a search) arrives.
     */
    public void add(Object tag, Subscription subscription) {
        Subscription old = mTagged.put(tag, subscription);
        if (old != null) {
            old.unsubscribe();
            mSubscriptions.remove(old);
        }
        mSubscriptions.add(subscription);
    }

    public void clear() {
        mTagged.clear();
        // clear(), unlike unsubscribe(), leaves the composite usable, so the same manager can take
        // new subscriptions afterwards.
        mSubscriptions.clear();
        for (int i = 0; i < mTags.size(); i++) {
            // Calling on() twice with one name adds two pairs, and each pair is unregistered here.
            RxBus.$().unregister(mTags.get(i), mObservables.get(i));
        }
        mTags.clear();
        mObservables.clear();
    }
}
