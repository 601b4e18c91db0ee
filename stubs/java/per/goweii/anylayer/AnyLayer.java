// Stand-in for AnyLayer (library per.goweii.anylayer 3.x), not served by any registry: only the
// members this app calls.
package per.goweii.anylayer;

import android.app.Application;
import android.content.Context;
import android.view.View;

/** Entry points: a dialog over the current (or given) activity, or a popup under a view. */
public final class AnyLayer {
    private AnyLayer() {
    }

    /** Follows the application's activities from its start, so dialog() shows in the one in front. */
    public static void init(Application application) {
        ActivityHolder.init(application);
    }

    public static DialogLayer dialog() {
        return new DialogLayer(ActivityHolder.current());
    }

    public static DialogLayer dialog(Context context) {
        return new DialogLayer(context);
    }

    /** A layer shown below target, covering the window area under it. */
    public static DialogLayer popup(View target) {
        return new DialogLayer(target);
    }
}
