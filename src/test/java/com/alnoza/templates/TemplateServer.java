/*
 * Starts a MockWebServer that answers each request with the file of the same path under
 * stubs/server. It then stores the bundled catalogue in preferences with its fixed local address
 * replaced by the server's real root, so app code following catalogue URLs reaches this server.
 * waitFor pumps the main looper for tests whose results arrive from other threads.
 */
package com.alnoza.templates;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alnoza.templates.Utils_Classes.Preference;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

/** The stand-in template server (the files of stubs/server) on this machine, and the catalogue pointed at it. */
public class TemplateServer {
    public static MockWebServer start() throws Exception {
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // The request path starts with a slash, which is dropped, so /layouts/t2.json is
                // read from stubs/server/layouts/t2.json relative to the working directory.
                File file = new File("stubs/server", request.getPath().substring(1));
                try {
                    return new MockResponse().setBody(new Buffer().write(Files.readAllBytes(file.toPath())));
                } catch (Exception e) {
                    // Any read failure, including a missing file, is answered with 404 instead of
                    // breaking the dispatcher.
                    return new MockResponse().setResponseCode(404);
                }
            }
        });
        server.start();
        String catalogue = new String(Files.readAllBytes(new File("src/main/assets/masterTemplate3.json").toPath()), "UTF-8");
        new Preference(RuntimeEnvironment.getApplication()).putString("MasterTemplatePurchase3",
                catalogue.replace("http://127.0.0.1:8765/", server.url("/").toString()));
        return server;
    }

    /** Runs the main looper, moving the clock 10 ms a turn, until the condition holds (background work goes on meanwhile). */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Gives up after 400 turns of 10 simulated ms plus 25 real ms (about 14 real seconds)
        // without failing, so the caller must assert the condition itself.
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10));
            Thread.sleep(25);
        }
        // One last idle runs whatever was posted after the final check.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
