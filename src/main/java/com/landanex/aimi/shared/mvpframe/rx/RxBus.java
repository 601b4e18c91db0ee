/*
 * Routes events from posters to subscribers through lists of PublishSubjects kept per key in one
 * process-wide instance. register creates a subject under a key and hands it out as an Observable.
 * post pushes a value into every subject under that key, and the unregister overloads drop one
 * subject or the whole key. OnEvent attaches a main-thread handler to such an Observable. Subjects
 * stay in the map until their caller unregisters them.
 */
package com.landanex.aimi.shared.mvpframe.rx;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.subjects.PublishSubject;
import rx.subjects.Subject;

public class RxBus {
    private static final String TAG = "RxBus";
    private static RxBus instance;

    /**
     * Lazily creates the single instance; synchronized so two threads cannot each build one.
     */
    public synchronized static RxBus $() {
        if (instance == null) {
            instance = new RxBus();
        }
        return instance;
    }

    private RxBus() {
    }

    // 主题
    private ConcurrentHashMap<Object, List<Subject>> subjectMapper = new ConcurrentHashMap<>();
    //直接订阅事件
    public RxBus OnEvent( Observable<?> observable,Action1<Object> next)
    {
        // Delivery moves to the Android main thread, and errors are only printed so they do not
        // end the app.
        observable.observeOn(AndroidSchedulers.mainThread()).subscribe(next, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                throwable.printStackTrace();
            }
        });
        return $();
    }
    /**
     * 订阅事件源
     *
     * @param tag
     * @return
     */
    public <T> Observable<T> register(Object tag) {
        List<Subject> subjectList = subjectMapper.get(tag);
        if (null == subjectList) {
            subjectList = new ArrayList<>();
            subjectMapper.put(tag, subjectList);
        }
        Subject<T, T> subject;
        // Each call adds a fresh subject, so registering twice under one key gives two independent
        // streams that both receive every post.
        subjectList.add(subject = PublishSubject.create());
        return subject;
    }

    /**
     * 取消订阅，手动调用防止内存泄漏
     *
     * @param tag
     */
    public void unregister(Object tag) {
        List<Subject> subjects = subjectMapper.get(tag);
        if (null != subjects) {
            subjectMapper.remove(tag);
        }
    }

    /**
     * 取消订阅某一事件，手动调用防止内存泄漏
     *
     * @param tag
     * @return
     */
    public RxBus unregister(Object tag, Observable<?> observable) {
        if (observable == null) return $();
        List<Subject> subjects = subjectMapper.get(tag);
        if (null != subjects) {
            // Removal goes by equality against the list, so only the exact Observable that
            // register returned is removed; the key goes away with its last subject.
            subjects.remove(observable);
            if (isEmpty(subjects)) {
                subjectMapper.remove(tag);
            }
        }
        return $();
    }

    /**
     * 以对象class为key分发消息
     *
     * @param content
     */
    public void post(Object content) {
        // The key is the class name string: posting an instance of a.b.Foo reaches subjects
        // registered under "a.b.Foo", not under Foo.class. Null content fails at getClass.
        post(content.getClass().getName(), content);
    }

    /**
     * 以tag为key分发消息
     *
     * @param tag
     * @param content
     */
    public void post(Object tag, Object content) {
        List<Subject> subjectList = subjectMapper.get(tag);
        if (!isEmpty(subjectList)) {
            // Iterates over a copy, so a subscriber that registers or unregisters inside onNext
            // cannot disturb the loop; onNext runs on the posting thread.
            for (Subject subject : new ArrayList<>(subjectList)) {
                subject.onNext(content);
            }
        }
    }

    /**
     * 集合是否为空
     * @param subjects
     * @return
     */
    public static boolean isEmpty(Collection<Subject> subjects) {
        return null == subjects || subjects.isEmpty();
    }
}
