/*
 * An EditText that keeps the cursor pinned at the end of its text by overriding selection changes.
 */
package app.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public final class CursorAtEndEditText extends AppCompatEditText {
   public CursorAtEndEditText(Context context, AttributeSet attr) {
      super(context, attr);
   }

   @Override
   public final void onSelectionChanged(int selStart, int selEnd) {
      CharSequence text = this.getText();
      // Any selection other than a caret at the end is replaced; for example (0,3) in a
      // 5-character text becomes (5,5). That setSelection call re-enters here and then reaches
      // super. Null text goes straight to super.
      if (text != null && (selStart != text.length() || selEnd != text.length())) {
         this.setSelection(text.length(), text.length());
      } else {
         super.onSelectionChanged(selStart, selEnd);
      }

   }
}
