package velnero.codeblock.com.velnero.view.main;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import velnero.codeblock.com.velnero.AppTestSupport;
import velnero.codeblock.com.velnero.focusing.R;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends AppTestSupport {

    @Test
    public void startsWithThreeTabsInStepWithThePager() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        TabLayout tabs = activity.findViewById(R.id.tabs);
        ViewPager pager = activity.findViewById(R.id.vp_main);
        assertEquals(3, tabs.getTabCount());
        RecyclerView best = activity.findViewById(R.id.rv_best);
        waitFor(() -> best.getAdapter().getItemCount() > 0);
        assertEquals(50, best.getAdapter().getItemCount());
        tabs.getTabAt(2).select();
        assertEquals(2, pager.getCurrentItem());
    }
}
