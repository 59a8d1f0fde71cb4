/*
 * Runs a real feedback round trip against a local HTTP server bound to the host, port and path of
 * MainActivity's feedback URL; the server records the request method and form fields and answers
 * "OK". The test then checks the success toast, the posted fields, and that the prompt stops
 * appearing once feedback has been sent.
 */
package com.torlefen.limitcalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FeedbackSendTest {

    @Test
    public void validFeedbackIsPostedAndThePromptStopsComing() throws Exception {
        Uri url = Uri.parse(MainActivity.GET_FEEDBACK_URL_F_N_L());
        List<String> received = new ArrayList<>();
        HttpServer server = HttpServer.create(new InetSocketAddress(url.getHost(), url.getPort()), 0);
        server.createContext(url.getPath(), exchange -> {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            received.add(exchange.getRequestMethod());
            // The form body is URL-decoded and split on "&" into key=value strings.
            received.addAll(Arrays.asList(URLDecoder.decode(body, "UTF-8").split("&")));
            // Content length 2 matches the "OK" body.
            exchange.sendResponseHeaders(200, 2);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write("OK".getBytes(StandardCharsets.UTF_8));
            }
        });
        server.start();
        try {
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create();
            MainActivity activity = controller.get();
            // Set after create but before start and resume, so the count of 4 is in place when
            // resume decides to show the prompt.
            activity.preferences.sharedPreferences.edit().putInt("feedback_count", 4).commit();
            controller.start().resume().visible();
            Dialog dialog = ShadowDialog.getLatestDialog();
            ((EditText) dialog.findViewById(R.id.fd_email_et)).setText("me@example.org");
            ((EditText) dialog.findViewById(R.id.fd_feedback_et)).setText("Limits at infinity work well.");
            dialog.findViewById(R.id.fd_send_btn).performClick();
            // The dialog closes as soon as send is pressed, before any reply arrives.
            assertFalse(dialog.isShowing());

            // The request runs on Volley's threads and its result is posted to the main looper, so
            // the loop sleeps and idles that looper until a toast appears or 20 s pass.
            long deadline = System.currentTimeMillis() + 20000;
            while (ShadowToast.getTextOfLatestToast() == null && System.currentTimeMillis() < deadline) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals("Feedback sent successfully", ShadowToast.getTextOfLatestToast());
            assertEquals("POST", received.get(0));
            assertTrue(received.containsAll(Arrays.asList("user_email=me@example.org",
                    "msg=Limits at infinity work well.", "tool=Limit Calculator App", "feedback=1", "api=1")));
            // A successful send sets dont_show_again.
            assertTrue(activity.preferences.sharedPreferences.getBoolean("dont_show_again", false));

            // Even with a count of 9, another resume shows no dialog because the flag is set.
            activity.preferences.sharedPreferences.edit().putInt("feedback_count", 9).commit();
            ShadowDialog.reset();
            controller.pause().resume();
            assertNull(ShadowDialog.getLatestDialog());
        } finally {
            // Stopping the server in finally frees the port when an assertion fails.
            server.stop(0);
        }
    }
}
