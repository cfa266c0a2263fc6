/*
 * Waits a given number of seconds off the UI thread, then resets the PlantDetail screen: the plant
 * image becomes transparent and the mood light shows the stored drawables with their colour
 * filters removed.
 */
package com.jaldenor.android.weedfarmerovergrown;

import android.os.AsyncTask;
import android.widget.ImageView;

final class PlantImageTask extends AsyncTask<Integer, Void, Void> {

	private PlantDetail detail;
	
	PlantImageTask(PlantDetail plantDetail) {
		super();
		detail = plantDetail;
	}
	
	@Override
	protected Void doInBackground(Integer... params) {
		return waitAndPublish(new Integer[] { params[0] });
	}
	
	@Override
	protected void onProgressUpdate(Void... values) {
		// onProgressUpdate runs on the UI thread, which the view changes here need.
		detail.applyStatusColor(100, "NONE");
		ImageView plantImage = (ImageView)detail.findViewById(R.id.plantImage);
		
		plantImage.setImageResource(R.drawable.transparent);
		
		ImageView moodLight = (ImageView)detail.findViewById(R.id.moodLightImage);
		if(detail.imageDrawable != null){
			detail.imageDrawable.clearColorFilter();
			moodLight.setImageDrawable(detail.imageDrawable);
		} else {
			moodLight.setImageResource(R.drawable.transparent);
		}
		if(detail.backgroundDrawable != null){
			detail.backgroundDrawable.clearColorFilter();
			moodLight.setBackgroundDrawable(detail.backgroundDrawable);
		} else {
			moodLight.setBackgroundResource(R.drawable.transparent);
		}
	}
	
	private Void waitAndPublish(Integer... params){
		// The argument is in seconds, so 3 gives a 3000 ms sleep. An interrupted sleep is ignored
		// and the update is published early.
		long timeToWait = (params[0].intValue()*1000);
		try {
			Thread.sleep(timeToWait);
		} catch (Exception e){};
		publishProgress();		
		return null;
	}
}
