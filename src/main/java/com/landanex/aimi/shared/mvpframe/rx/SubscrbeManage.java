/*
 * Keeps RxJava subscriptions by string tag in one eagerly created instance so they can be
 * cancelled later by tag: add stores them, and unSubscription cancels and forgets them.
 */
package com.landanex.aimi.shared.mvpframe.rx;

import java.util.HashMap;
import java.util.Map;

import rx.Subscription;

public class SubscrbeManage {

    private static final String TAG = "SubscrbeManage";
    private static SubscrbeManage ourInstance = new SubscrbeManage();

    public static SubscrbeManage getInstance() {
        return ourInstance;
    }

    private SubscrbeManage() {
    }

    /**
     * 管理订阅者者
     */
    public Map<String, Subscription> subMap = new HashMap<>();

    /**
     * 将订阅者保存起来
     * @param tag
     * @param subscription
     */
    public void add(String tag, Subscription subscription) {
        // An existing entry under the same tag is replaced without being unsubscribed.
        subMap.put(tag, subscription);
    }

    /**
     * 取消订阅
     * @param tag
     */
    public void unSubscription(String tag) {
        if (subMap == null) {
            return;
        }
        if (subMap.containsKey(tag)) {
            // Only live subscriptions are cancelled; the entry is removed either way.
            if (subMap.get(tag) != null && (!subMap.get(tag).isUnsubscribed())) {
                subMap.get(tag).unsubscribe();
            }
            subMap.remove(tag);
        }
    }
}
