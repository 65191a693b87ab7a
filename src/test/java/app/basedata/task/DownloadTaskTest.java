package app.basedata.task;

import static org.junit.Assert.assertArrayEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dorritor.common.CommonAppContext;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;

/** DownloadTask fetches a file (a logo, a desk image) into the app's files and hands back its path. */
@RunWith(RobolectricTestRunner.class)
@Config(application = CommonAppContext.class)
public class DownloadTaskTest {
    String path;

    @Test
    public void theFileLandsAndItsPathComesBack() throws Exception {
        final byte[] image = {1, 2, 3, 4, 5};
        // Port 0 lets the system pick a free port; the URL below reads it back.
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/img/logo.png", exchange -> {
            // The declared length matches the body, so the client gets exactly these five bytes.
            exchange.sendResponseHeaders(200, image.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(image);
            }
        });
        http.start();
        try {
            // The callback sets path; the loop below waits up to 5 s for it, idling the main
            // looper.
            new DownloadTask("http://127.0.0.1:" + http.getAddress().getPort() + "/img/logo.png", "/image/", p -> path = p).execute();
            for (int i = 0; i < 500 && path == null; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
        } finally {
            // Stops the server even when waiting throws.
            http.stop(0);
        }
        // If the callback never came, path is null and building the File throws.
        assertArrayEquals(image, Files.readAllBytes(new File(path).toPath()));
    }
}
