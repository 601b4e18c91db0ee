/*
 * Opens every home tab, each page of a tab's pager and a set of standalone forms at a 720x1280
 * window, then walks the view tree. Visible leaf views with ids must lie in the window and must
 * not overlap. Tappable views with ids must show some text, hint, picture or background. Problems
 * go into the shared static faults list instead of failing at once, so every fault on a screen
 * gets reported. noFaults then asserts the list empty after each test. label names the current
 * screen in each message, and activities are built only after Session.signIn, which open calls.
 */
package com.landanex.aimi;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import com.landanex.aimi.module.basesetting.activity.BaseSettingPrintSettingActivity;
import com.landanex.aimi.module.basesetting.activity.SettingCompanyInfoActivity;
import com.landanex.aimi.module.sale.SaleHomeActivity;
import com.landanex.aimi.module.sale.activity.OpenOrderSettleAccountsActivity;
import com.landanex.aimi.module.sale.activity.SaleAddCustomerActivity;
import com.landanex.aimi.module.sale.activity.SaleAddStoreActivity;
import com.landanex.aimi.module.sale.activity.SaleCustomerInfoActivity;
import com.landanex.aimi.module.sale.activity.courier.CourierNumAddActivity;
import com.landanex.aimi.module.sale.activity.addOrEditGoods.SaleAddGoodsActivity;
import com.landanex.aimi.module.setting.SettingActivity;
import com.landanex.aimi.module.setting.activity.AddWarehouseActivity;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/** The screens laid out at 720x1280: each shown view with an id lies in the window (or in reach of its scroll) and covers no other. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LayoutsTest {

    /**
     * Started once for the class by startServer and stopped by stopServer; all tests share it.
     */
    static StubServer server;
    /** The screen being checked, and what the checks found wrong on it. */
    static String label = "";
    /**
     * Static so that check and wordless can append without passing it around; noFaults drains it
     * after every test.
     */
    static List<String> faults = new ArrayList<>();

    @BeforeClass
    public static void startServer() throws Exception {
        server = Session.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * Signs in first, then builds the home screen with the module name in the "selected_menu_name"
     * extra; visible() attaches the window so views get real sizes to measure.
     */
    static SaleHomeActivity open(String menu) throws Exception {
        Session.signIn();
        SaleHomeActivity home = Robolectric.buildActivity(SaleHomeActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), SaleHomeActivity.class)
                        .putExtra("selected_menu_name", menu)).setup().visible().get();
        // A condition that always holds, used as a settle step after start-up before the caller
        // measures anything.
        Session.waitFor(() -> true);
        return home;
    }

    @Test
    public void homeDrawerHoldsTheMenuAndTheContainerFillsTheMainColumn() throws Exception {
        SaleHomeActivity home = open("概览");
        View container = home.findViewById(R.id.fl_container);
        // Checking the container's parent takes in the container's siblings too, so anything
        // overlapping the container is caught.
        check(home, (View) container.getParent());
        // More than 1000 of the 1280 pixels: the container takes most of the main column's height.
        assertTrue("container " + container.getHeight(), container.getHeight() > 1000);
        DrawerLayout drawer = home.findViewById(R.id.activity_na);
        // Opened without animation so the drawer is already at its final place when measured.
        drawer.openDrawer(Gravity.START, false);
        RecyclerView menu = home.findViewById(R.id.rv_navigation);
        // The menu fills in after start-up; checking before at least 8 items arrive would measure
        // an empty list.
        Session.waitFor(() -> menu.getAdapter().getItemCount() >= 8);
        check(home, (View) home.findViewById(R.id.rl_head).getParent());
        assertTrue("menu rows " + menu.getChildCount() + " " + menu.getHeight(), menu.getChildCount() >= 8);
    }

    @Test
    public void everyModuleTabLiesInTheWindow() throws Exception {
        for (String menu : new String[] {"销售", "采购", "库管", "预约", "营销", "财务", "报表", "收益"}) {
            SaleHomeActivity home = open(menu);
            label = menu;
            // The first ViewPager found depth-first under the container; a tab without one is
            // checked once as a single page.
            ViewPager pager = firstPager(home.findViewById(R.id.fl_container));
            int pages = pager == null ? 1 : pager.getAdapter().getCount();
            for (int i = 0; i < pages; i++) {
                if (pager != null) {
                    label = menu + " " + i;
                    // Jumps without scrolling; collect walks only the pager child whose left
                    // equals the pager's scrollX, so each pass checks just the current page.
                    pager.setCurrentItem(i, false);
                    Session.waitFor(() -> true);
                }
                check(home, home.findViewById(R.id.fl_container));
            }
        }
    }

    /** The forms and hubs: laid out in the window, and each view a tap handles shows its word (or its picture). */
    @Test
    public void jobFormsLieInTheWindowAndTheirRowsShowTheirWords() throws Exception {
        // Signed in once for all the forms, which are built with no intent extras.
        Session.signIn();
        for (Class<? extends Activity> form : List.of(SaleAddGoodsActivity.class, SaleAddCustomerActivity.class, SaleAddStoreActivity.class,
                AddWarehouseActivity.class, SettingCompanyInfoActivity.class, CourierNumAddActivity.class,
                OpenOrderSettleAccountsActivity.class, SettingActivity.class, SaleCustomerInfoActivity.class,
                BaseSettingPrintSettingActivity.class)) {
            label = form.getSimpleName();
            Activity a = Robolectric.buildActivity(form).setup().visible().get();
            Session.waitFor(() -> true);
            check(a, a.getWindow().getDecorView());
            wordless(a.getWindow().getDecorView());
        }
    }

    /** Shown views that handle a tap yet show nothing: no text, hint or picture of their own or of what they hold. */
    static void wordless(View v) {
        // Lists are not walked, so list rows are never reported as wordless.
        if (v.getVisibility() != View.VISIBLE || v instanceof RecyclerView || v instanceof AdapterView) {
            return;
        }
        // A view needs an id and a click listener to be judged. Zero height counts as showing
        // nothing even if it has text. Example: a clickable layout whose only child is an empty
        // TextView with no hint and no background is reported.
        if (v.getId() != View.NO_ID && v.hasOnClickListeners() && (v.getHeight() == 0 || !shows(v))) {
            faults.add(label + ": " + id(v) + " shows no word");
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                wordless(((ViewGroup) v).getChildAt(i));
            }
        }
    }

    static boolean shows(View v) {
        if (v.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (v instanceof TextView) {
            // A TextView is judged only by its text and hint, so an empty TextView with no hint
            // counts as showing nothing even when it has a background.
            return ((TextView) v).getText().length() > 0 || ((TextView) v).getHint() != null;
        }
        // && binds tighter than ||: an ImageView with a drawable, or any view with a background,
        // counts as showing something.
        if (v instanceof ImageView && ((ImageView) v).getDrawable() != null || v.getBackground() != null) {
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (shows(((ViewGroup) v).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Depth-first, first match wins; null when no pager lies under v.
     */
    static ViewPager firstPager(View v) {
        if (v instanceof ViewPager) {
            return (ViewPager) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                ViewPager p = firstPager(((ViewGroup) v).getChildAt(i));
                if (p != null) {
                    return p;
                }
            }
        }
        return null;
    }

    /** Each shown leaf view with an id under root: inside the window unless a scroll holds it, and clear of the others. */
    static void check(Activity activity, View root) {
        // Runs pending main-looper work so layout and posted updates finish before anything is
        // measured.
        shadowOf(Looper.getMainLooper()).idle();
        View decor = activity.getWindow().getDecorView();
        Rect window = new Rect(0, 0, decor.getWidth(), decor.getHeight());
        // 360dp by 640dp at xhdpi's density of 2 gives exactly 720x1280; any other size means the
        // qualifiers did not apply.
        assertTrue(window.width() == 720 && window.height() == 1280);
        List<View> leaves = new ArrayList<>();
        List<Rect> rects = new ArrayList<>();
        collect(root, leaves, rects);
        String name = activity.getClass().getSimpleName() + " " + label;
        // Each rectangle is compared with every earlier one, so each overlapping pair is reported
        // once, under the later view.
        for (int i = 0; i < leaves.size(); i++) {
            if (!window.contains(rects.get(i))) {
                faults.add(name + ": " + id(leaves.get(i)) + " " + rects.get(i) + " outside the window");
            }
            for (int j = 0; j < i; j++) {
                // Rect.intersects needs a positive overlap: (0,0,100,50) and (0,50,100,100) only
                // share an edge and pass.
                if (Rect.intersects(rects.get(i), rects.get(j))) {
                    faults.add(name + ": " + id(leaves.get(i)) + " " + rects.get(i) + " covers " + id(leaves.get(j)) + " " + rects.get(j));
                }
            }
        }
    }

    @After
    public void noFaults() {
        // Copied and cleared before the assert, so the next test starts with an empty list even
        // when this one fails.
        List<String> found = new ArrayList<>(faults);
        faults.clear();
        assertTrue(String.join("\n", found), found.isEmpty());
    }

    static String id(View v) {
        // Callers pass only views whose id is not NO_ID.
        return v.getResources().getResourceEntryName(v.getId());
    }

    private static void collect(View v, List<View> leaves, List<Rect> rects) {
        // A hidden view ends the walk. A visible list with an id and a size is recorded as one
        // block, without its rows.
        if (v.getVisibility() != View.VISIBLE || v instanceof RecyclerView || v instanceof AdapterView) {
            if (v.getVisibility() == View.VISIBLE && v.getId() != View.NO_ID && v.getWidth() > 0 && v.getHeight() > 0) {
                add(v, leaves, rects);
            }
            return;
        }
        boolean leaf = true;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View c = g.getChildAt(i);
                // Pager pages sit side by side. With a page width of 720 and item 2 current,
                // scrollX is 1440, so only the child whose left is 1440 is walked.
                if (g instanceof ViewPager && c.getLeft() != g.getScrollX()) {
                    continue;
                }
                // A group none of whose walked children is visible stays a leaf and is recorded
                // itself if it has an id and a size.
                if (c.getVisibility() == View.VISIBLE) {
                    leaf = false;
                    collect(c, leaves, rects);
                }
            }
        }
        if (leaf && v.getId() != View.NO_ID && v.getWidth() > 0 && v.getHeight() > 0) {
            add(v, leaves, rects);
        }
    }

    /** The view's rectangle in the window, cut to the scrolls that hold it (what lies beyond is in reach). */
    private static void add(View v, List<View> leaves, List<Rect> rects) {
        Rect r = rect(v);
        // Climbs while the parent is a View; the window's root parent is not one, which ends the
        // loop.
        for (View p = v; p.getParent() instanceof View; p = (View) p.getParent()) {
            if (p.getParent() instanceof ScrollView || p.getParent() instanceof NestedScrollView) {
                // intersect clips r in place to the scroll's rectangle, and nested scrolls clip it
                // again. A view scrolled wholly out of sight is dropped and escapes both the
                // window and the overlap checks.
                if (!r.intersect(rect((View) p.getParent()))) {
                    return;
                }
            }
        }
        leaves.add(v);
        rects.add(r);
    }

    private static Rect rect(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        // getLocationInWindow gives the top-left corner in window coordinates; right and bottom
        // are exclusive, as Rect expects.
        return new Rect(at[0], at[1], at[0] + v.getWidth(), at[1] + v.getHeight());
    }
}
