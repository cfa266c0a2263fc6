// Stand-in for the Play expansion-file zip reader (outside code, not served by a registry):
// opens one zip archive and hands out its entries, over java.util.zip.
package com.android.vending.expansion.zipfile;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ZipResourceFile {
	private final ZipFile zip;

	public ZipResourceFile(String path) throws IOException {
		zip = new ZipFile(path);
	}

	/** The entry's bytes, or null when the archive has no such entry. */
	public InputStream getInputStream(String entry) throws IOException {
		ZipEntry found = zip.getEntry(entry);
		if (found == null) return null;
		try (InputStream in = zip.getInputStream(found)) {
			return new ByteArrayInputStream(in.readAllBytes());
		}
	}
}
