/*
 * Lets text input through unchanged; the constructor ignores its PromoCodes argument and keeps no
 * state.
 */
package com.jaldenor.android.weedfarmerovergrown;

import android.text.InputFilter;
import android.text.Spanned;

/**
*	Input filter that accepts all input unchanged.
*
*/
final class PassthroughInputFilter implements InputFilter {

    PassthroughInputFilter(PromoCodes codes) {
    }

    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Under the InputFilter contract, returning null accepts the proposed source text as it
        // stands.
        return null;
    }
};
