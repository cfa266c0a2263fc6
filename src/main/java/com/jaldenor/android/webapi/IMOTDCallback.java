/*
 * Receives and exposes an MOTD text and its source as separate strings.
 */
package com.jaldenor.android.webapi;

public interface IMOTDCallback extends IWebApiCallback{
    public void SetMOTDText(String text);
    
    public void SetMOTDSource(String source);
    
    public String GetMOTDText();
    
    public String GetMOTDSource();
}
