// Stand-in for AspectDoubleClick (library DoubleClick, com.liys.doubleclicklibrary), not served by
// any registry: only the members this app calls (the app's woven code calls the aspect directly).
package com.liys.doubleclicklibrary.aspect;

import android.os.SystemClock;
import android.view.View;

import org.aspectj.lang.ProceedingJoinPoint;

import java.lang.ref.WeakReference;

/**
 * Around advice for View.OnClickListener.onClick: proceeds with the click unless the same view was
 * clicked less than INTERVAL_MS ago (the second click of a double tap is dropped). Clicks on a
 * different view always proceed.
 */
public class AspectDoubleClick {
    /** Minimum time between two handled clicks on the same view. */
    public static final long INTERVAL_MS = 500;

    private static final AspectDoubleClick INSTANCE = new AspectDoubleClick();

    private WeakReference<View> mLastView = new WeakReference<>(null);
    private long mLastTime = 0;

    public static AspectDoubleClick aspectOf() {
        return INSTANCE;
    }

    public Object onClickListener(ProceedingJoinPoint joinPoint) throws Throwable {
        View view = null;
        Object[] args = joinPoint.getArgs();
        if (args != null) {
            for (Object arg : args) {
                if (arg instanceof View) {
                    view = (View) arg;
                    break;
                }
            }
        }
        if (view != null) {
            long now = SystemClock.elapsedRealtime();
            synchronized (this) {
                if (mLastView.get() == view && now - mLastTime < INTERVAL_MS) {
                    return null;
                }
                mLastView = new WeakReference<>(view);
                mLastTime = now;
            }
        }
        return joinPoint.proceed();
    }

    /** For woven callers that hold the join point as Object. */
    public Object onClickListener(Object joinPoint) throws Throwable {
        return onClickListener((ProceedingJoinPoint) joinPoint);
    }
}
