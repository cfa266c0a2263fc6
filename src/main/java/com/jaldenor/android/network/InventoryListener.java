/*
 * Task listener extended with a callback receiving the inventory as an ArrayList.
 */
package com.jaldenor.android.network;

import com.jaldenor.android.core.TaskListener;

import java.util.ArrayList;

public abstract interface InventoryListener extends TaskListener
{
  public abstract void onInventoryReceived(ArrayList inventory);
}
