package com.jaldenor.android;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;

import org.robolectric.android.util.concurrent.InlineExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * The game's server stand-in for tests: okhttp's MockWebServer made the JVM's HTTP proxy, and a
 * second one its HTTPS proxy, which takes the CONNECT, speaks TLS with a certificate made for the
 * game's hosts and hands the request on. It answers each WS_*.aspx by its name with the XML the
 * test gave, and keeps the request lines it received. AsyncTasks run inline, so a task's reply is
 * handled once the main looper idles.
 */
public final class StandInServer extends Dispatcher implements AutoCloseable {
	private static final String HOSTS = "api.game-backend.example,game-host.example,gameserver.example,growgame.example,"
			+ "service-host.example,www.game-api.example,www.game-host.example,www.game-server.example,"
			+ "www.game-service.example,www.game-services.example,www.gamehost.example,www.gameserver.example,"
			+ "www.gameservice.example,www.gameservices.example,www.growgame.example,www.login-server.example,"
			+ "www.merchant-api.example,www.plant-service.example,www.plantgame.example,www.service-host.example,"
			+ "www.shop-server.example,www.webapi-host.example";
	/** Endpoints of the key check, which still take the account key over plain HTTP. */
	private static final String[] KEY_CHECK = { "/ws_submitwfkey.aspx", "/ws_getloadballist.aspx" };
	private static SSLContext tlsContext;
	private final MockWebServer server = new MockWebServer();
	private final MockWebServer tls = new MockWebServer();
	private final SSLSocketFactory defaultTls = HttpsURLConnection.getDefaultSSLSocketFactory();
	private final Map<String, List<String>> replies = new ConcurrentHashMap<>();
	private final List<String> requests = new CopyOnWriteArrayList<>();
	/** Whether a request with a Range header is answered 206 Partial Content, or 200 as if no Range was sent. */
	public boolean honoursRange = true;

	public StandInServer() throws IOException {
		server.setDispatcher(this);
		server.start();
		System.setProperty("http.proxyHost", server.getHostName());
		System.setProperty("http.proxyPort", String.valueOf(server.getPort()));
		HttpsURLConnection.setDefaultSSLSocketFactory(tlsContext().getSocketFactory());
		tls.useHttps(tlsContext().getSocketFactory(), true);
		tls.setDispatcher(new Dispatcher() {
			// MockWebServer reads the tunnel's policy from peek() before each CONNECT.
			@Override
			public MockResponse peek() {
				return new MockResponse().setSocketPolicy(SocketPolicy.UPGRADE_TO_SSL_AT_END);
			}

			@Override
			public MockResponse dispatch(RecordedRequest request) {
				return "CONNECT".equals(request.getMethod()) ? peek() : StandInServer.this.dispatch(request);
			}
		});
		tls.start();
		System.setProperty("https.proxyHost", tls.getHostName());
		System.setProperty("https.proxyPort", String.valueOf(tls.getPort()));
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

	/** A key pair and certificate for the game's hosts, made once with the JDK's keytool. */
	private static synchronized SSLContext tlsContext() throws IOException {
		if (tlsContext != null) return tlsContext;
		File store = File.createTempFile("standin", ".p12");
		store.delete();
		try {
			Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair",
					"-alias", "standin", "-keyalg", "RSA", "-keysize", "2048", "-validity", "2",
					"-dname", "CN=www.game-service.example", "-ext", "SAN=dns:" + HOSTS.replace(",", ",dns:"),
					"-storetype", "PKCS12", "-keystore", store.getPath(), "-storepass", "standin", "-keypass", "standin")
					.inheritIO().start();
			if (keytool.waitFor() != 0) throw new IOException("keytool failed");
			KeyStore keys = KeyStore.getInstance("PKCS12");
			try (FileInputStream in = new FileInputStream(store)) {
				keys.load(in, "standin".toCharArray());
			}
			KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
			kmf.init(keys, "standin".toCharArray());
			TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
			tmf.init(keys);
			SSLContext context = SSLContext.getInstance("TLS");
			context.init(kmf.getKeyManagers(), tmf.getTrustManagers(), null);
			return tlsContext = context;
		} catch (InterruptedException | GeneralSecurityException e) {
			throw new IOException(e);
		} finally {
			store.delete();
		}
	}

	/** Fails the test if the account key or a password reached the stand-in over plain HTTP. */
	@Override
	public void close() throws IOException {
		System.clearProperty("http.proxyHost");
		System.clearProperty("http.proxyPort");
		System.clearProperty("https.proxyHost");
		System.clearProperty("https.proxyPort");
		HttpsURLConnection.setDefaultSSLSocketFactory(defaultTls);
		server.shutdown();
		tls.shutdown();
		StringBuilder plain = new StringBuilder();
		for (String line : requests) {
			String lower = line.toLowerCase();
			boolean keyCheck = false;
			for (String endpoint : KEY_CHECK) keyCheck |= lower.contains(endpoint);
			if (lower.startsWith("get http://") && !keyCheck && lower.matches(".*[?&](wfkey|pwd|password)=.*")) {
				plain.append("\n").append(line);
			}
		}
		if (plain.length() > 0) throw new AssertionError("secret sent over plain HTTP:" + plain);
	}
}
