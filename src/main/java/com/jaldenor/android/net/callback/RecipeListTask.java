/*
 * Downloads the current player's crafting recipes in the background and turns the XML reply into a
 * list of per-recipe maps. The constructor builds the request URL from the stored nickname, key
 * and crafting type. onPreExecute tells the callback that a task began. doInBackground runs
 * parseRecipes on the worker thread, and onPostExecute then hands the collected list to the
 * callback and reports completion. parseRecipes fills currentRecipe one field at a time, uses
 * parseStep to track how far it has got, and moves the map into recipes when the final field
 * arrives.
 */
package com.jaldenor.android.net.callback;

import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;

import com.jaldenor.android.prefs.CraftingPrefs;
import com.jaldenor.android.prefs.GamePrefs;
import com.jaldenor.android.weedfarmerovergrown.CraftingImageSwitchBox;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

/**
 * Uses the raw AsyncTask type, so the params, progress and result are plain Objects. The status
 * string that doInBackground returns is never read by onPostExecute.
 */
public final class RecipeListTask extends AsyncTask {

  /**
   * Receives every lifecycle notification, and each of them arrives on the UI thread.
   */
  private InventoryCallback listener;
  /**
   * Read only in the constructor, to supply the nickname and key for the URL.
   */
  private GamePrefs credentials;
  private CraftingPrefs options;
  /**
   * Number of the last recipe field read, from 0 (none yet) up to 38 (Slot5PlayerQty). Reaching 38
   * is the only thing that moves currentRecipe into recipes.
   */
  private int parseStep = 0;
  
  /**
   * Filled by parseRecipes on the worker thread and read in onPostExecute, which AsyncTask runs
   * only after doInBackground returns. It is never cleared, which matches AsyncTask allowing one
   * execute per instance.
   */
  private ArrayList recipes = new ArrayList();
  /**
   * The map being built for the recipe now being parsed. After each store it is replaced with a
   * fresh map, so the maps already in recipes are not written again.
   */
  private HashMap currentRecipe = new HashMap();

  /**
   * Opens the URL in this.url, pull-parses the reply, and reads the text of each known element
   * into currentRecipe. It returns "Done..." on success and "Finished with failure." on any
   * exception. In both cases recipes keeps whatever was stored before the stop.
   */
  private String parseRecipes() {

    InputStream in = null;
    try {
      
      URL url = new URL(this.url);
      XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
      XmlPullParser xpp = factory.newPullParser();

      in = url.openStream();
      // A null encoding tells the pull parser to work out the character encoding from the stream
      // itself.
      xpp.setInput(in, null);
      int eventType = xpp.getEventType();

      publishProgress("Parsing...");

      // Walks every parser event until END_DOCUMENT. Only START_TAG is acted on; text, end tags
      // and all other events fall through to default.
      while (eventType != XmlPullParser.END_DOCUMENT) {
        switch (eventType) {
          case XmlPullParser.START_TAG: {
            String elementName = xpp.getName();
            // For a known element, next() moves onto its text node and getText() returns that
            // text. An empty element instead leaves the parser on its END_TAG, where getText()
            // returns null, so null is stored. Only one name can match a given tag, and the number
            // put in parseStep follows the element order of the reply.
            if (elementName.equals("RecipeID")) {
              xpp.next();
              Log.e("XMLList", "RecipeID = " + xpp.getText());
              currentRecipe.put("RecipeID", xpp.getText());
              parseStep = 1;
            }
            if (elementName.equals("RecipeName")) {
              xpp.next();
              Log.e("XMLList", "RecipeName = " + xpp.getText());
              currentRecipe.put("RecipeName", xpp.getText());
              parseStep = 2;
            }
            if (elementName.equals("RecipeTypeDescription")) {
              xpp.next();
              Log.e("XMLList", "RecipeTypeDescription = " + xpp.getText());
              currentRecipe.put("RecipeTypeDescription", xpp.getText());
              parseStep = 3;
            }
            // Stores whatever RecipeSwitchBox maps the raw text to, not the text itself. The slot
            // image fields below use ComponentSwitchBox instead.
            if (elementName.equals("ImageID")) {
              xpp.next();
              Log.e("XMLList", "ImageID = " + CraftingImageSwitchBox.RecipeSwitchBox(xpp.getText()));
              currentRecipe.put("ImageID", CraftingImageSwitchBox.RecipeSwitchBox(xpp.getText()));
              parseStep = 4;
            }
            if (elementName.equals("DifficultyLevel")) {
              xpp.next();
              Log.e("XMLList", "DifficultyLevel = " + xpp.getText());
              currentRecipe.put("DifficultyLevel", xpp.getText());
              parseStep = 5;
            }
            if (elementName.equals("ResultTypeDescription")) {
              xpp.next();
              Log.e("XMLList", "ResultTypeDescription = " + xpp.getText());
              currentRecipe.put("ResultTypeDescription", xpp.getText());
              parseStep = 6;
            }
            if (elementName.equals("ResultID")) {
              xpp.next();
              Log.e("XMLList", "ResultID = " + xpp.getText());
              currentRecipe.put("ResultID", xpp.getText());
              parseStep = 7;
            }
            if (elementName.equals("ResultName")) {
              xpp.next();
              Log.e("XMLList", "ResultName = " + xpp.getText());
              currentRecipe.put("ResultName", xpp.getText());
              parseStep = 8;
            }
            // Each of the five slots has six fields, and their step numbers run on from one slot
            // to the next. Slot 1 uses 9 to 14, slot 2 uses 15 to 20, and so on up to 33 to 38 for
            // slot 5.
            if (elementName.equals("Slot1ComponentID")) {
              xpp.next();
              Log.e("XMLList", "Slot1ComponentID = " + xpp.getText());
              currentRecipe.put("Slot1ComponentID", xpp.getText());
              parseStep = 9;
            }
            if (elementName.equals("Slot1ImageID")) {
              xpp.next();
              Log.e("XMLList", "Slot1ImageID = " + CraftingImageSwitchBox.ComponentSwitchBox(xpp.getText()));
              currentRecipe.put("Slot1ImageID", CraftingImageSwitchBox.ComponentSwitchBox(xpp.getText()));
              parseStep = 10;
            }
            if (elementName.equals("Slot1ComponentName")) {
              xpp.next();
              Log.e("XMLList", "Slot1ComponentName = " + xpp.getText());
              currentRecipe.put("Slot1ComponentName", xpp.getText());
              parseStep = 11;
            }
            if (elementName.equals("Slot1Qty")) {
              xpp.next();
              Log.e("XMLList", "Slot1Qty = " + xpp.getText());
              currentRecipe.put("Slot1Qty", xpp.getText());
              parseStep = 12;
            }
            if (elementName.equals("Slot1ConsumeFlag")) {
              xpp.next();
              Log.e("XMLList", "Slot1ConsumeFlag = " + xpp.getText());
              currentRecipe.put("Slot1ConsumeFlag", xpp.getText());
              parseStep = 13;
            }
            if (elementName.equals("Slot1PlayerQty")) {
              xpp.next();
              Log.e("XMLList", "Slot1PlayerQty = " + xpp.getText());
              currentRecipe.put("Slot1PlayerQty", xpp.getText());
              parseStep = 14;
            }
            if (elementName.equals("Slot2ComponentID")) {
              xpp.next();
              Log.e("XMLList", "Slot2ComponentID = " + xpp.getText());
              currentRecipe.put("Slot2ComponentID", xpp.getText());
              parseStep = 15;
            }
            if (elementName.equals("Slot2ImageID")) {
              xpp.next();
              Log.e("XMLList", "Slot2ImageID = " + CraftingImageSwitchBox.ComponentSwitchBox(xpp.getText()));
              currentRecipe.put("Slot2ImageID", CraftingImageSwitchBox.ComponentSwitchBox(xpp.getText()));
              parseStep = 16;
            }
            if (elementName.equals("Slot2ComponentName")) {
              xpp.next();
              Log.e("XMLList", "Slot2ComponentName = " + xpp.getText());
              currentRecipe.put("Slot2ComponentName", xpp.getText());
              parseStep = 17;
            }
            if (elementName.equals("Slot2Qty")) {
              xpp.next();
              Log.e("XMLList", "Slot2Qty = " + xpp.getText());
              currentRecipe.put("Slot2Qty", xpp.getText());
              parseStep = 18;
            }
            if (elementName.equals("Slot2ConsumeFlag")) {
              xpp.next();
              Log.e("XMLList", "Slot2ConsumeFlag = " + xpp.getText());
              currentRecipe.put("Slot2ConsumeFlag", xpp.getText());
              parseStep = 19;
            }
            if (elementName.equals("Slot2PlayerQty")) {
              xpp.next();
              Log.e("XMLList", "Slot2PlayerQty = " + xpp.getText());
              currentRecipe.put("Slot2PlayerQty", xpp.getText());
              parseStep = 20;
            }
            if (elementName.equals("Slot3ComponentID")) {
              xpp.next();
              Log.e("XMLList", "Slot3ComponentID = " + xpp.getText());
              currentRecipe.put("Slot3ComponentID", xpp.getText());
              parseStep = 21;
            }
            if (elementName.equals("Slot3ImageID")) {
              xpp.next();
              Log.e("XMLList", "Slot3ImageID = " + CraftingImageSwitchBox.ComponentSwitchBox(xpp.getText()));
              currentRecipe.put("Slot3ImageID", CraftingImageSwitchBox.ComponentSwitchBox(xpp.getText()));
              parseStep = 22;
            }
            if (elementName.equals("Slot3ComponentName")) {
              xpp.next();
              Log.e("XMLList", "Slot3ComponentName = " + xpp.getText());
              currentRecipe.put("Slot3ComponentName", xpp.getText());
              parseStep = 23;
            }
            if (elementName.equals("Slot3Qty")) {
              xpp.next();
              Log.e("XMLList", "Slot3Qty = " + xpp.getText());
              currentRecipe.put("Slot3Qty", xpp.getText());
              parseStep = 24;
            }
            if (elementName.equals("Slot3ConsumeFlag")) {
              xpp.next();
              Log.e("XMLList", "Slot3ConsumeFlag = " + xpp.getText());
              currentRecipe.put("Slot3ConsumeFlag", xpp.getText());
              parseStep = 25;
            }
            if (elementName.equals("Slot3PlayerQty")) {
              xpp.next();
              Log.e("XMLList", "Slot3PlayerQty = " + xpp.getText());
              currentRecipe.put("Slot3PlayerQty", xpp.getText());
              parseStep = 26;
            }
            if (elementName.equals("Slot4ComponentID")) {
              xpp.next();
              Log.e("XMLList", "Slot4ComponentID = " + xpp.getText());
              currentRecipe.put("Slot4ComponentID", xpp.getText());
              parseStep = 27;
            }
            if (elementName.equals("Slot4ImageID")) {
              xpp.next();
              Log.e("XMLList", "Slot4ImageID = " + CraftingImageSwitchBox.ComponentSwitchBox(xpp.getText()));
              currentRecipe.put("Slot4ImageID", CraftingImageSwitchBox.ComponentSwitchBox(xpp.getText()));
              parseStep = 28;
            }
            if (elementName.equals("Slot4ComponentName")) {
              xpp.next();
              Log.e("XMLList", "Slot4ComponentName = " + xpp.getText());
              currentRecipe.put("Slot4ComponentName", xpp.getText());
              parseStep = 29;
            }
            if (elementName.equals("Slot4Qty")) {
              xpp.next();
              Log.e("XMLList", "Slot4Qty = " + xpp.getText());
              currentRecipe.put("Slot4Qty", xpp.getText());
              parseStep = 30;
            }
            if (elementName.equals("Slot4ConsumeFlag")) {
              xpp.next();
              Log.e("XMLList", "Slot4ConsumeFlag = " + xpp.getText());
              currentRecipe.put("Slot4ConsumeFlag", xpp.getText());
              parseStep = 31;
            }
            if (elementName.equals("Slot4PlayerQty")) {
              xpp.next();
              Log.e("XMLList", "Slot4PlayerQty = " + xpp.getText());
              currentRecipe.put("Slot4PlayerQty", xpp.getText());
              parseStep = 32;
            }
            if (elementName.equals("Slot5ComponentID")) {
              xpp.next();
              Log.e("XMLList", "Slot5ComponentID = " + xpp.getText());
              currentRecipe.put("Slot5ComponentID", xpp.getText());
              parseStep = 33;
            }
            if (elementName.equals("Slot5ImageID")) {
              xpp.next();
              Log.e("XMLList", "Slot5ImageID = " + CraftingImageSwitchBox.ComponentSwitchBox(xpp.getText()));
              currentRecipe.put("Slot5ImageID", CraftingImageSwitchBox.ComponentSwitchBox(xpp.getText()));
              parseStep = 34;
            }
            if (elementName.equals("Slot5ComponentName")) {
              xpp.next();
              Log.e("XMLList", "Slot5ComponentName = " + xpp.getText());
              currentRecipe.put("Slot5ComponentName", xpp.getText());
              parseStep = 35;
            }
            if (elementName.equals("Slot5Qty")) {
              xpp.next();
              Log.e("XMLList", "Slot5Qty = " + xpp.getText());
              currentRecipe.put("Slot5Qty", xpp.getText());
              parseStep = 36;
            }
            if (elementName.equals("Slot5ConsumeFlag")) {
              xpp.next();
              Log.e("XMLList", "Slot5ConsumeFlag = " + xpp.getText());
              currentRecipe.put("Slot5ConsumeFlag", xpp.getText());
              parseStep = 37;
            }
            // Only this tag sets step 38. A recipe without Slot5PlayerQty is therefore never added
            // to recipes, and its values stay in currentRecipe alongside the fields of the
            // following recipe, where repeated keys are overwritten.
            if (elementName.equals("Slot5PlayerQty")) {
              xpp.next();
              Log.e("XMLList", "Slot5PlayerQty = " + xpp.getText());
              currentRecipe.put("Slot5PlayerQty", xpp.getText());
              parseStep = 38;
            }
            break;
          }
          default:
            break;
        }
        // the last field of a recipe was read: store it and start a new one
        if(parseStep == 38){
          // Example: a reply with two recipes, each ending in Slot5PlayerQty, reaches this point
          // twice and leaves two separate maps in recipes.
          recipes.add(currentRecipe);
          currentRecipe = new HashMap();
          parseStep = 0;
        }
        // After a known field, the handler has already moved onto the text node, so this call
        // moves on to that element's END_TAG.
        eventType = xpp.next();
      }
    } catch (Exception e) {
      // Catches URL, network, XML and any other exceptions alike. Parsing stops there, but recipes
      // already stored are kept and still delivered by onPostExecute.
      Log.e("Net", "Failed in parsing XML", e);
      return "Finished with failure.";
    } finally {
      // The stream is closed whether parsing succeeded or not. An error while closing is
      // swallowed, so it cannot replace the status string.
      if (in != null) {
        try {
          in.close();
        } catch (IOException ignored) {
        }
      }
    }
    
    return "Done...";
  }
  /**
   * Built once by the constructor and read by parseRecipes. The constructor must therefore have
   * finished before the task executes.
   */
  private String url;
  
  /**
   * Uri.encode percent-escapes the key and the nickname, so reserved characters cannot break the
   * query. For example, a nickname "a b" becomes "a%20b". The crafting type is appended through
   * string concatenation with no escaping.
   */
  public RecipeListTask(InventoryCallback caller, GamePrefs prefs, CraftingPrefs options){

    listener = caller;
    credentials = prefs;
    this.options = options;

    String nick = credentials.getCurrentNickname();
    String key = credentials.getWFKeyV2();

    url = "https://www.game-host.example/craftservices/WS_GetCraftingRecipesByNickname.aspx?wfkey=";
    url += Uri.encode(key);
    url += "&snick=";
    url += Uri.encode(nick);
    url += "&type=";
    url += this.options.getCraftingType();
  }
  
  /**
   * Only logs. AsyncTask does not call onPostExecute after a cancel, so the listener gets neither
   * onInventoryLoaded nor onComplete.
   */
  @Override
  protected final void onCancelled() {
    Log.e("Net", "Async task Cancelled");
  }
  
  /**
   * Runs on the UI thread after both success and failure, because the result is ignored. The
   * listener may therefore receive a partial or empty list, and always before onComplete.
   */
  @Override
  protected final void onPostExecute(final Object result) {

    listener.onInventoryLoaded(recipes);
    listener.onComplete(this);
  }
  
  @Override
  protected final void onPreExecute() {
    // Runs on the UI thread before doInBackground starts.
    listener.onTaskStarted();
  }
  
  /**
   * Runs on the worker thread. The arguments passed to execute are ignored, because the URL was
   * fixed in the constructor.
   */
  @Override
  protected final Object doInBackground(final Object... data) {
    return parseRecipes();
  }

}
