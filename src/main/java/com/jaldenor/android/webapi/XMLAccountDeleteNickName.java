/*
 * Declares no fields, constructors or methods; it holds no behaviour.
 */
package com.jaldenor.android.webapi;

public class XMLAccountDeleteNickName {


}
