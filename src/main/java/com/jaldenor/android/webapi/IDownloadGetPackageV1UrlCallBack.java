/*
 * Receives and exposes a package download URL as a single string.
 */
package com.jaldenor.android.webapi;

public interface IDownloadGetPackageV1UrlCallBack extends IWebApiCallback{
	
	public void SetPackageV1Url(String PackageV1Url);

	public String GetPackageV1Url();
}
