package com.jaldenor.android.weedfarmerovergrown;

import android.text.InputFilter;
import android.text.Spanned;

final class KeepSpannedInputFilter implements InputFilter {

    KeepSpannedInputFilter(MyAccountMain owner) {
    }

    // Rejects the typed input by keeping the replaced part of the existing text
    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dStart, int dEnd)
    {
      return dest.subSequence(dStart, dEnd);
    }
  }
