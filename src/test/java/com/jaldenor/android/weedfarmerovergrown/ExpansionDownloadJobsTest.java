package com.jaldenor.android.weedfarmerovergrown;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import com.jaldenor.android.StandInServer;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowStatFs;

/** FileDownloadDialog: fetching the expansion file. */
@RunWith(RobolectricTestRunner.class)
public class ExpansionDownloadJobsTest {
	private StandInServer server;

	@Before
	public void setUp() throws Exception {
		server = new StandInServer();
		// Room for the download, as a device with a free card has.
		ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100000, 100000, 100000);
	}

	@After
	public void tearDown() throws Exception {
		server.close();
	}

	private static void wifi(boolean connected) {
		ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		shadowOf(manager).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
				connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, true, connected));
	}

	private static String text(FileDownloadDialog dialog, int id) {
		return ((TextView) dialog.findViewById(id)).getText().toString();
	}

	@Test
	public void downloadSavesTheFileAndOpensTheNicknames() throws Exception {
		RuntimeEnvironment.getApplication().getSharedPreferences("WeedFarmerPrefs", Context.MODE_PRIVATE).edit()
				.putString("CurrentNickname", "grower").commit();
		wifi(true);
		StringBuilder file = new StringBuilder();
		for (int i = 0; i < 300; i++) file.append("0123456789");
		server.reply("WS_GetURLByURLCode", "<Urls><URLCode>DWNLD1</URLCode><URL>http://files.example/dl/expansion.aspx</URL></Urls>");
		server.reply("expansion", file.toString());

		FileDownloadDialog dialog = Robolectric.buildActivity(FileDownloadDialog.class).setup().get();
		StandInServer.idle();
		dialog.downloadThread.join(10000);
		StandInServer.idle();

		assertTrue(server.requestTo("WS_GetURLByURLCode").contains("urlcode=DWNLD1"));
		assertTrue(server.requestTo("expansion").contains("http://files.example/dl/expansion.aspx"));
		File saved = new File(Environment.getExternalStorageDirectory(), "weedfarmerovergrown/studio_wfog_expansion_01.obb");
		assertEquals(file.toString(), new String(Files.readAllBytes(saved.toPath()), StandardCharsets.UTF_8));
		assertEquals("2/2", text(dialog, R.id.progressText));
		assertEquals(NickNameHome.class.getName(), shadowOf(dialog).getNextStartedActivity().getComponent().getClassName());
	}

	/** Leaves 1 KB of the file on the card, then presses Resume; the server sends the given body. */
	private FileDownloadDialog resume(String body) throws Exception {
		wifi(true);
		File saved = new File(Environment.getExternalStorageDirectory(), "weedfarmerovergrown/studio_wfog_expansion_01.obb");
		saved.getParentFile().mkdirs();
		Files.write(saved.toPath(), "a".repeat(1024).getBytes(StandardCharsets.UTF_8));
		server.reply("WS_GetURLByURLCode", "<Urls><URL>http://files.example/dl/expansion.aspx</URL></Urls>");
		server.reply("expansion", body);

		FileDownloadDialog dialog = Robolectric.buildActivity(FileDownloadDialog.class).setup().get();
		StandInServer.idle();
		assertEquals("Resume", text(dialog, R.id.DownloadBottomTextView3));
		assertTrue(server.requests().isEmpty());

		dialog.findViewById(R.id.DownloadBottomTextView3).performClick();
		StandInServer.idle();
		dialog.downloadThread.join(10000);
		StandInServer.idle();
		return dialog;
	}

	private static String saved() throws Exception {
		File saved = new File(Environment.getExternalStorageDirectory(), "weedfarmerovergrown/studio_wfog_expansion_01.obb");
		return new String(Files.readAllBytes(saved.toPath()), StandardCharsets.UTF_8);
	}

	@Test
	public void aPartialFileIsResumedAndWithoutANicknameTheAccountOpens() throws Exception {
		FileDownloadDialog dialog = resume("b".repeat(2048));
		assertEquals("a".repeat(1024) + "b".repeat(2048), saved());
		assertEquals("3/3", text(dialog, R.id.progressText));
		assertEquals(MyAccountMain.class.getName(), shadowOf(dialog).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void aServerThatIgnoresTheRangeHasTheWholeFileWrittenAfresh() throws Exception {
		server.honoursRange = false;
		String whole = "c".repeat(3072);
		FileDownloadDialog dialog = resume(whole);
		assertEquals(whole, saved());
		assertEquals("3/3", text(dialog, R.id.progressText));
	}

	@Test
	public void aFailedAddressLookupDownloadsFromTheBuiltInAddress() throws Exception {
		wifi(true);
		FileDownloadDialog dialog = Robolectric.buildActivity(FileDownloadDialog.class).setup().get();
		StandInServer.idle();
		dialog.downloadThread.join(10000);

		assertTrue(server.requestTo("WS_GetURLByURLCode").contains("urlcode=DWNLD1"));
		assertTrue(server.requests().toString().contains("www.game-host.example/dl/studio_wfog_expansion_01.zip"));
	}

	@Test
	public void withoutWifiOnlyHelpAndQuitAreOffered() {
		wifi(false);
		FileDownloadDialog dialog = Robolectric.buildActivity(FileDownloadDialog.class).setup().get();
		StandInServer.idle();

		assertTrue(server.requests().isEmpty());
		assertEquals(dialog.getString(R.string.CheckNetwork), text(dialog, R.id.DownloadBottomTextView2));
		assertEquals(View.INVISIBLE, dialog.findViewById(R.id.DownloadBottomTextView3).getVisibility());

		dialog.findViewById(R.id.DownloadBottomTextView1).performClick();
		assertEquals(dialog.getString(R.string.HelpStatementText), text(dialog, R.id.DownloadBottomTextView2));
		assertEquals(View.VISIBLE, dialog.findViewById(R.id.DownloadBottomTextView5).getVisibility());
		dialog.findViewById(R.id.DownloadBottomTextView4).performClick();
		assertTrue(dialog.isFinishing());
		assertEquals(-1, dialog.getSharedPreferences("WeedFarmerPrefs", Context.MODE_PRIVATE).getInt("application_state", 0));
	}
}
