package velnero.codeblock.com.velnero;

import android.Manifest;
import android.app.Application;
import android.os.Looper;

import com.squareup.picasso.PicassoProvider;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import search.SearchServer;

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

    /** Runs the main looper until the condition holds, as replies from other threads arrive. */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
