package com.jaldenor.android;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.robolectric.android.util.concurrent.InlineExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * The game's server stand-in for tests: okhttp's MockWebServer made the JVM's HTTP proxy. It
 * answers each WS_*.aspx by its name with the XML the test gave, and keeps the request lines it
 * received. AsyncTasks run inline, so a task's reply is handled once the main looper idles.
 */
public final class StandInServer extends Dispatcher implements AutoCloseable {
	private final MockWebServer server = new MockWebServer();
	private final Map<String, List<String>> replies = new ConcurrentHashMap<>();
	private final List<String> requests = new CopyOnWriteArrayList<>();
	/** Whether a request with a Range header is answered 206 Partial Content, or 200 as if no Range was sent. */
	public boolean honoursRange = true;

	public StandInServer() throws IOException {
		server.setDispatcher(this);
		server.start();
		System.setProperty("http.proxyHost", server.getHostName());
		System.setProperty("http.proxyPort", String.valueOf(server.getPort()));
		ShadowPausedAsyncTask.overrideExecutor(new InlineExecutorService());
	}

	/**
	 * Answers the requests to the named endpoint (e.g. "WS_GetMOTD") with these XML replies in
	 * turn; the last one answers every later request.
	 */
	public StandInServer reply(String endpoint, String... xml) {
		replies.put(endpoint.toLowerCase(), new CopyOnWriteArrayList<>(xml));
		return this;
	}

	/** The request line (method, URL with its query) last sent to the endpoint, or null. */
	public String requestTo(String endpoint) {
		String found = null;
		for (String line : requests) {
			if (line.toLowerCase().contains("/" + endpoint.toLowerCase() + ".aspx")) found = line;
		}
		return found;
	}

	public List<String> requests() {
		return requests;
	}

	/** Runs what the main looper holds, so the tasks' replies reach the screens. */
	public static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Override
	public MockResponse dispatch(RecordedRequest request) {
		String line = request.getRequestLine();
		requests.add(line);
		String lower = line.toLowerCase();
		for (Map.Entry<String, List<String>> reply : replies.entrySet()) {
			if (lower.contains("/" + reply.getKey() + ".aspx")) {
				List<String> answers = reply.getValue();
				String xml = answers.size() > 1 ? answers.remove(0) : answers.get(0);
				return new MockResponse().setResponseCode(honoursRange && request.getHeader("Range") != null ? 206 : 200)
						.setHeader("Content-Type", "text/xml").setBody(xml);
			}
		}
		return new MockResponse().setResponseCode(404);
	}

	@Override
	public void close() throws IOException {
		System.clearProperty("http.proxyHost");
		System.clearProperty("http.proxyPort");
		server.shutdown();
	}
}
