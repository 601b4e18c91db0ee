/*
 * Creates a presenter or model by reflection from the type arguments of an object's generic
 * superclass.
 */
package com.landanex.aimi.shared.mvpframe.util;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Makes the presenter or model a screen names in its type arguments, e.g. for
 * {@code X extends BaseBackFrameFragment<CommonPresenter, CommonModel>} index 0 gives a new
 * CommonPresenter and index 1 a new CommonModel.
 */
public class TUtil {

    /**
     * Walks up from o's class to the first superclass written with type arguments and builds the
     * i-th one with its no-argument constructor; null when there is none.
     */
    @SuppressWarnings("unchecked")
    public static <T> T getT(Object o, int i) {
        Class<?> c = o.getClass();
        // E.g. if B extends A and A extends BaseFrameActivity<P1, M1>, B's superclass A has no
        // arguments, so the loop moves to A and finds P1 at index 0.
        while (c != null && c != Object.class) {
            Type type = c.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                Type[] args = ((ParameterizedType) type).getActualTypeArguments();
                // An argument that is a type variable rather than a class is skipped, and the walk
                // goes on up.
                if (i < args.length && args[i] instanceof Class) {
                    try {
                        // This needs an accessible no-argument constructor; otherwise the failure
                        // is rethrown as IllegalStateException.
                        return ((Class<T>) args[i]).newInstance();
                    } catch (InstantiationException | IllegalAccessException e) {
                        throw new IllegalStateException("cannot create " + args[i], e);
                    }
                }
            }
            c = c.getSuperclass();
        }
        return null;
    }
}
