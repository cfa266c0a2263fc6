package com.jaldenor.android.weedfarmerovergrown;

import android.text.InputFilter;
import android.text.Spanned;

/**
     * This filter rejects every edit by keeping the part of the existing
     * text that would have been replaced.
     */
    final class NickNameFilter implements InputFilter{
		
		/**
		 * The argument is ignored and nothing is stored.
		 */
		NickNameFilter(NickNameHome nickNameHome) {
		}
    	
    	
    	@Override
    	public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
    	        // Returning the replaced range of dest makes every edit a no-op, including
    	        // deletions.
    	        return dest.subSequence(dstart, dend);
    	    }
    }
