package com.jaldenor.android.webapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.Test;

public class MotdDownloadJobsTest extends WebApiCaller implements IMOTDCallback,
		IDownloadGetPackageV1UrlCallBack {
	private String motdText, motdSource, packageUrl;

	@Test
	public void messageOfTheDayAndDownloadUrlReachTheCaller() {
		server.reply("WS_getMOTD", "<MOTD><MOTDID>4</MOTDID><MOTDText>Harvest festival today</MOTDText>"
				+ "<MOTDSource>Council</MOTDSource></MOTD>");
		run(new XMLMOTDLoader(this));
		assertNotNull(server.requestTo("WS_getMOTD"));
		assertEquals("Harvest festival today", motdText);
		assertEquals("Council", motdSource);

		server.reply("WS_GetURLByURLCode", "<URLs><URLID>1</URLID><URLCode>DWNLD1</URLCode>"
				+ "<URL>http://files.example/pack1.zip</URL></URLs>");
		run(new XMLDownloadGetPackageV1Url(this));
		assertEquals("urlcode=DWNLD1", query("WS_GetURLByURLCode"));
		assertEquals("http://files.example/pack1.zip", packageUrl);
	}

	@Test
	public void aMessageThatCannotBeFetchedLeavesTheDefaultText() {
		run(new XMLMOTDLoader(this));
		assertEquals("No Message", motdText);
		assertEquals("", motdSource);
	}

	@Override
	public void SetMOTDText(String text) {
		motdText = text;
	}

	@Override
	public void SetMOTDSource(String source) {
		motdSource = source;
	}

	@Override
	public String GetMOTDText() {
		return motdText;
	}

	@Override
	public String GetMOTDSource() {
		return motdSource;
	}

	@Override
	public void SetPackageV1Url(String PackageV1Url) {
		packageUrl = PackageV1Url;
	}

	@Override
	public String GetPackageV1Url() {
		return packageUrl;
	}
}
