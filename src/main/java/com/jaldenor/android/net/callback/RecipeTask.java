/*
 * Fetches one recipe by its id and parses the XML reply into a single map of field names to
 * values. The constructor builds the request URL from the id alone. onPreExecute notifies the
 * callback, doInBackground runs parseRecipe on the worker thread, and onPostExecute passes the map
 * to onDetailLoaded and then calls onComplete. Image fields go through CraftingImageSwitchBox and
 * are stored only when the crafting type from CraftingPrefs is 1; for any other type they are left
 * out of the map.
 */
package com.jaldenor.android.net.callback;

import android.os.AsyncTask;
import android.util.Log;

import com.jaldenor.android.prefs.CraftingPrefs;
import com.jaldenor.android.weedfarmerovergrown.CraftingImageSwitchBox;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

/**
 * Uses the raw AsyncTask type, so params, progress and result are Objects. The status string from
 * doInBackground is not read by onPostExecute.
 */
public final class RecipeTask extends AsyncTask {


  private DetailCallback callback;
  /**
   * Queried on the worker thread at each image tag, to decide whether that image field is stored.
   */
  private CraftingPrefs options;

  
  /**
   * One map for the whole reply. A tag that appears more than once overwrites the earlier value,
   * so each key holds the last value read.
   */
  private HashMap recipe = new HashMap();

  private int recipeId;

  private String url;
  
  public RecipeTask(DetailCallback caller, CraftingPrefs options, int recipeID){
    
    callback = caller;
    this.recipeId = recipeID;
    this.options = options;
    
    
    url = "http://www.game-host.example/craftservices/WS_GetRecipeByRecipeID.aspx?";
    // The int is concatenated as decimal text and needs no escaping. For example, recipeID 42
    // gives a query ending in rid=42.
    url += "rid="+this.recipeId;
    
  }

  /**
   * Opens the URL, pull-parses the reply, and stores the text of each known element in recipe. It
   * returns "Done..." on success and "Finished with failure." on any exception. Fields read before
   * a failure remain in the map.
   */
  private String parseRecipe() {

    InputStream in = null;
    try {
      
      URL url = new URL(this.url);
      XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
      XmlPullParser xpp = factory.newPullParser();
      in = url.openStream();
      xpp.setInput(in, null);
      int eventType = xpp.getEventType();
      publishProgress("Parsing...");

      // Visits every event until END_DOCUMENT and acts only on START_TAG.
      while (eventType != XmlPullParser.END_DOCUMENT) {
        switch (eventType) {
          case XmlPullParser.START_TAG: {
            String elementName = xpp.getName();
            // For a known element, next() moves onto its text node and getText() returns it. An
            // empty element leaves the parser on its END_TAG, where getText() returns null, and
            // null is stored.
            if (elementName.equals("RecipeID")) {
              xpp.next();
              Log.e("XMLList", "RecipeID = " + xpp.getText());
              recipe.put("RecipeID", xpp.getText());
            }
            if (elementName.equals("RecipeName")) {
              xpp.next();
              Log.e("XMLList", "RecipeName = " + xpp.getText());
              recipe.put("RecipeName", xpp.getText());
            }
            if (elementName.equals("RecipeDescription")) {
              xpp.next();
              Log.e("XMLList", "RecipeDescription = " + xpp.getText());
              recipe.put("RecipeDescription", xpp.getText());
            }
            if (elementName.equals("RecipeTypeDescription")) {
              xpp.next();
              Log.e("XMLList", "RecipeTypeDescription = " + xpp.getText());
              recipe.put("RecipeTypeDescription", xpp.getText());
            }
            if (elementName.equals("CraftingTypeDescription")) {
              xpp.next();
              Log.e("XMLList", "CraftingTypeDescription = " + xpp.getText());
              recipe.put("CraftingTypeDescription", xpp.getText());
            }
            // next() is called for every crafting type, so the parser's position does not depend
            // on the type. Only the storing is skipped when the type is not 1.
            if (elementName.equals("ImageID")) {
              xpp.next();
              if (options.getCraftingType() == 1){
                Log.e("XMLList", "ImageID = " + CraftingImageSwitchBox.RecipeSwitchBox(xpp.getText()));
                recipe.put("ImageID", CraftingImageSwitchBox.RecipeSwitchBox(xpp.getText()));
              }
            }
            if (elementName.equals("DifficultyLevel")) {
              xpp.next();
              Log.e("XMLList", "DifficultyLevel = " + xpp.getText());
              recipe.put("DifficultyLevel", xpp.getText());
            }
            if (elementName.equals("ResultTypeDescription")) {
              xpp.next();
              Log.e("XMLList", "ResultTypeDescription = " + xpp.getText());
              recipe.put("ResultTypeDescription", xpp.getText());
            }
            if (elementName.equals("ResultID")) {
              xpp.next();
              Log.e("XMLList", "ResultID = " + xpp.getText());
              recipe.put("ResultID", xpp.getText());
            }
            if (elementName.equals("ResultName")) {
              xpp.next();
              Log.e("XMLList", "ResultName = " + xpp.getText());
              recipe.put("ResultName", xpp.getText());
            }
            // ForSale and TradableFlag appear only in this detail parse; RecipeListTask does not
            // read them.
            if (elementName.equals("ForSale")) {
              xpp.next();
              Log.e("XMLList", "ForSale = " + xpp.getText());
              recipe.put("ForSale", xpp.getText());
            }
            if (elementName.equals("TradableFlag")) {
              xpp.next();
              Log.e("XMLList", "TradableFlag = " + xpp.getText());
              recipe.put("TradableFlag", xpp.getText());
            }
            // Each slot has four fields here and no PlayerQty. No step counter is kept, because
            // the whole reply fills a single map.
            if (elementName.equals("Slot1ComponentID")) {
              xpp.next();
              Log.e("XMLList", "Slot1ComponentID = " + xpp.getText());
              recipe.put("Slot1ComponentID", xpp.getText());
            }
            if (elementName.equals("Slot1ImageID")) {
              xpp.next();
              if (options.getCraftingType() == 1){
                Log.e("XMLList", "Slot1ImageID = " + CraftingImageSwitchBox.ComponentSwitchBox(xpp.getText()));
                recipe.put("Slot1ImageID", CraftingImageSwitchBox.ComponentSwitchBox(xpp.getText()));
              }
            }
            if (elementName.equals("Slot1ComponentName")) {
              xpp.next();
              Log.e("XMLList", "Slot1ComponentName = " + xpp.getText());
              recipe.put("Slot1ComponentName", xpp.getText());
            }
            if (elementName.equals("Slot1Qty")) {
              xpp.next();
              Log.e("XMLList", "Slot1Qty = " + xpp.getText());
              recipe.put("Slot1Qty", xpp.getText());
            }
            if (elementName.equals("Slot1ConsumeFlag")) {
              xpp.next();
              Log.e("XMLList", "Slot1ConsumeFlag = " + xpp.getText());
              recipe.put("Slot1ConsumeFlag", xpp.getText());
            }
            if (elementName.equals("Slot2ComponentID")) {
              xpp.next();
              Log.e("XMLList", "Slot2ComponentID = " + xpp.getText());
              recipe.put("Slot2ComponentID", xpp.getText());
            }
            if (elementName.equals("Slot2ImageID")) {
              xpp.next();
              if (options.getCraftingType() == 1){
                Log.e("XMLList", "Slot2ImageID = " + CraftingImageSwitchBox.ComponentSwitchBox(xpp.getText()));
                recipe.put("Slot2ImageID", CraftingImageSwitchBox.ComponentSwitchBox(xpp.getText()));
              }
            }
            if (elementName.equals("Slot2ComponentName")) {
              xpp.next();
              Log.e("XMLList", "Slot2ComponentName = " + xpp.getText());
              recipe.put("Slot2ComponentName", xpp.getText());
            }
            if (elementName.equals("Slot2Qty")) {
              xpp.next();
              Log.e("XMLList", "Slot2Qty = " + xpp.getText());
              recipe.put("Slot2Qty", xpp.getText());
            }
            if (elementName.equals("Slot2ConsumeFlag")) {
              xpp.next();
              Log.e("XMLList", "Slot2ConsumeFlag = " + xpp.getText());
              recipe.put("Slot2ConsumeFlag", xpp.getText());
            }
            if (elementName.equals("Slot3ComponentID")) {
              xpp.next();
              Log.e("XMLList", "Slot3ComponentID = " + xpp.getText());
              recipe.put("Slot3ComponentID", xpp.getText());
            }
            if (elementName.equals("Slot3ImageID")) {
              xpp.next();
              if (options.getCraftingType() == 1){
                Log.e("XMLList", "Slot3ImageID = " + CraftingImageSwitchBox.ComponentSwitchBox(xpp.getText()));
                recipe.put("Slot3ImageID", CraftingImageSwitchBox.ComponentSwitchBox(xpp.getText()));
              }
            }
            if (elementName.equals("Slot3ComponentName")) {
              xpp.next();
              Log.e("XMLList", "Slot3ComponentName = " + xpp.getText());
              recipe.put("Slot3ComponentName", xpp.getText());
            }
            if (elementName.equals("Slot3Qty")) {
              xpp.next();
              Log.e("XMLList", "Slot3Qty = " + xpp.getText());
              recipe.put("Slot3Qty", xpp.getText());
            }
            if (elementName.equals("Slot3ConsumeFlag")) {
              xpp.next();
              Log.e("XMLList", "Slot3ConsumeFlag = " + xpp.getText());
              recipe.put("Slot3ConsumeFlag", xpp.getText());
            }
            if (elementName.equals("Slot4ComponentID")) {
              xpp.next();
              Log.e("XMLList", "Slot4ComponentID = " + xpp.getText());
              recipe.put("Slot4ComponentID", xpp.getText());
            }
            if (elementName.equals("Slot4ImageID")) {
              xpp.next();
              if (options.getCraftingType() == 1){
                Log.e("XMLList", "Slot4ImageID = " + CraftingImageSwitchBox.ComponentSwitchBox(xpp.getText()));
                recipe.put("Slot4ImageID", CraftingImageSwitchBox.ComponentSwitchBox(xpp.getText()));
              }
            }
            if (elementName.equals("Slot4ComponentName")) {
              xpp.next();
              Log.e("XMLList", "Slot4ComponentName = " + xpp.getText());
              recipe.put("Slot4ComponentName", xpp.getText());
            }
            if (elementName.equals("Slot4Qty")) {
              xpp.next();
              Log.e("XMLList", "Slot4Qty = " + xpp.getText());
              recipe.put("Slot4Qty", xpp.getText());
            }
            if (elementName.equals("Slot4ConsumeFlag")) {
              xpp.next();
              Log.e("XMLList", "Slot4ConsumeFlag = " + xpp.getText());
              recipe.put("Slot4ConsumeFlag", xpp.getText());
            }

            if (elementName.equals("Slot5ComponentID")) {
              xpp.next();
              Log.e("XMLList", "Slot5ComponentID = " + xpp.getText());
              recipe.put("Slot5ComponentID", xpp.getText());
            }
            if (elementName.equals("Slot5ImageID")) {
              xpp.next();
              if (options.getCraftingType() == 1){
                Log.e("XMLList", "Slot5ImageID = " + CraftingImageSwitchBox.ComponentSwitchBox(xpp.getText()));
                recipe.put("Slot5ImageID", CraftingImageSwitchBox.ComponentSwitchBox(xpp.getText()));
              }
            }
            if (elementName.equals("Slot5ComponentName")) {
              xpp.next();
              Log.e("XMLList", "Slot5ComponentName = " + xpp.getText());
              recipe.put("Slot5ComponentName", xpp.getText());
            }
            if (elementName.equals("Slot5Qty")) {
              xpp.next();
              Log.e("XMLList", "Slot5Qty = " + xpp.getText());
              recipe.put("Slot5Qty", xpp.getText());
            }
            if (elementName.equals("Slot5ConsumeFlag")) {
              xpp.next();
              Log.e("XMLList", "Slot5ConsumeFlag = " + xpp.getText());
              recipe.put("Slot5ConsumeFlag", xpp.getText());
            }

            break;
          }
          default:
            break;
        }
        // After a known field, the handler has already moved onto the text node, so this call
        // moves on to that element's END_TAG.
        eventType = xpp.next();
      }
    } catch (Exception e) {
      // Any exception ends parsing, but the map keeps the fields read so far and is still
      // delivered by onPostExecute.
      Log.e("Net", "Failed in parsing XML", e);
      return "Finished with failure.";
    } finally {
      if (in != null) {
        // The stream is closed on every path. A failure while closing is only logged and does not
        // change the returned status.
        try { in.close(); } catch (IOException e) { Log.e("Net", "Failed closing stream", e); }
      }
    }

    return "Done...";
  }

  @Override
  protected final void onCancelled() {
    // Only logs. After a cancel AsyncTask skips onPostExecute, so the callback gets neither
    // onDetailLoaded nor onComplete.
    Log.e("Net", "Async task Cancelled");
  }
  
  @Override
  protected final void onPostExecute(final Object result) {
    
    // Runs on the UI thread after both success and failure, so the map may be partial or empty.
    // onDetailLoaded always comes before onComplete.
    callback.onDetailLoaded(recipe);
    callback.onComplete(this);
  }
  
  @Override
  protected final void onPreExecute() {
    // Runs on the UI thread before the background work starts.
    callback.onTaskStarted();
  }
  
  @Override
  protected final Object doInBackground(final Object... param) {
        // Runs on the worker thread. The arguments are ignored, because the URL and id were fixed
        // in the constructor.
        return parseRecipe();
  }

}
