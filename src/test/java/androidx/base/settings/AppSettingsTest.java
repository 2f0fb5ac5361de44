/*
 * Robolectric tests checking that AppSettings writes default values into Hawk storage, keeps
 * values already stored when it is rebuilt, sets the debug flag back to false, works as a lazily
 * created singleton, and runs tasks off the calling thread. After each test AppSettings.instance
 * is cleared so no singleton is shared between tests. The two thread tests record the executing
 * thread and wait on a latch before checking it.
 */
package androidx.base.settings;

import static org.junit.Assert.*;

import com.github.tvbox.osc.base.App;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppSettingsTest {
    @After
    public void reset() {
        // The field is static, so without this a singleton from one test would carry over into the
        // next.
        AppSettings.instance = null;
    }

    @Test
    public void startWritesDefaults() {
        assertEquals("http://gitee.com/example-user/example-repo/raw/master/10086", Hawk.get("live_url"));
        assertEquals(3, (int) Hawk.get("play_scale"));
        assertEquals(2, (int) Hawk.get("theme_select"));
        assertEquals(false, Hawk.get(" Close_epg"));
        assertEquals(new ArrayList<String>(), Hawk.get("live_ua_list"));
    }

    @Test
    public void recreatingKeepsUserValuesAndResetsDebug() {
        Hawk.put("play_scale", 5);
        Hawk.put("debug_open", true);
        AppSettings settings = new AppSettings(App.instance);
        assertEquals(5, (int) Hawk.get("play_scale"));
        assertEquals(false, Hawk.get("debug_open"));
        assertSame(settings, AppSettings.getInstance());
    }

    @Test
    public void getInstanceCreatesSettingsWhenNone() {
        AppSettings.instance = null;
        // Storage is wiped as well, so the play_type default of 1 can only come from the
        // getInstance call.
        Hawk.deleteAll();
        assertSame(AppSettings.getInstance(), AppSettings.getInstance());
        assertEquals(1, (int) Hawk.get("play_type"));
    }

    @Test
    public void runOnNewThreadUsesAnotherThread() throws Exception {
        assertNotEquals(Thread.currentThread(), runIn(AppSettings::runOnNewThread));
    }

    @Test
    public void runOnThreadPoolUsesAsyncTaskPool() throws Exception {
        assertTrue(runIn(AppSettings::runOnThreadPool).getName().startsWith("AsyncTask"));
    }

    private Thread runIn(Consumer<Runnable> runner) throws Exception {
        // A one-element array is used because the lambda can only capture effectively final locals
        // but must report the thread back.
        Thread[] ran = new Thread[1];
        CountDownLatch done = new CountDownLatch(1);
        runner.accept(() -> {
            ran[0] = Thread.currentThread();
            done.countDown();
        });
        // await returns false after five seconds, so a task that never runs fails the test instead
        // of hanging it.
        assertTrue(done.await(5, TimeUnit.SECONDS));
        return ran[0];
    }
}
