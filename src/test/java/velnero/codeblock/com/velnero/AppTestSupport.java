package velnero.codeblock.com.velnero;

import android.Manifest;
import android.app.Application;
import android.os.Looper;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;

import com.squareup.picasso.PicassoProvider;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import search.SearchServer;
import velnero.codeblock.com.velnero.focusing.R;
import velnero.codeblock.com.velnero.view.main.MainActivity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * What a device gives the app before it starts: INTERNET granted and Picasso's provider created;
 * and the search stand-in on a free loopback port, which the app is pointed at.
 */
public abstract class AppTestSupport {

    protected SearchServer server;
    protected Application app;

    @Before
    public void startSearchServer() throws Exception {
        server = new SearchServer(0, SearchServer.load(Paths.get("stubs/server/search/videos.tsv")));
        System.setProperty("search.base.url", "http://127.0.0.1:" + server.getPort() + "/");
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET);
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    @After
    public void stopSearchServer() {
        server.stop();
    }

    /** Starts the main screen as the splash does, once the best and latest lists have loaded. */
    protected static MainActivity startMain() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView best = activity.findViewById(R.id.rv_best);
        RecyclerView latest = activity.findViewById(R.id.rv_latest);
        waitFor(() -> best.getAdapter().getItemCount() > 0 && latest.getAdapter().getItemCount() > 0);
        return activity;
    }

    @SuppressWarnings("unchecked")
    protected static <T extends Fragment> T fragment(MainActivity activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return (T) fragment;
            }
        }
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    /**
     * Runs the main looper and the clock until the condition holds, as replies from other threads
     * arrive (Picasso's dispatcher batches on the clock).
     */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }
}
