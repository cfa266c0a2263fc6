/*
 * Input filter that leaves typed text as entered, since a null return from filter tells Android to
 * keep the source unchanged.
 */
package com.jaldenor.android.weedfarmerovergrown;

import android.text.InputFilter;
import android.text.Spanned;

final class NullInputFilter implements InputFilter {

    NullInputFilter(MyAccountMain owner) {
    }

    // Accepts the typed input unchanged
    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dStart, int dEnd)
    {
      return null;
    }
  }
