/*
 * Start and finish hooks; the XML tasks pass themselves as sender.
 */
package com.jaldenor.android.webapi;

public interface IWebApiCallback {
    public void PreUpdate(Object sender);

    public void PostUpdate(Object sender);
}
