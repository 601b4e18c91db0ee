// Stand-in for Badge (library BadgeView), not served by any registry: only the members this app calls.
package q.rorbin.badgeview;

import android.view.View;

/** A badge bound to a target view; setters return the badge for chaining. */
public interface Badge {
    Badge bindTarget(View targetView);

    Badge setBadgeText(String text);

    Badge setBadgeTextSize(float size, boolean isSpValue);

    Badge setGravityOffset(float offsetX, float offsetY, boolean isDpValue);

    Badge setShowShadow(boolean showShadow);
}
