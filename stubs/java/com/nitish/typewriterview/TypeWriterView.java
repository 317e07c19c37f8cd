// Stands in for com.nitish.typewriterview.TypeWriterView (TypeWriterView text view library, not served here).
package com.nitish.typewriterview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** A text view that types its text out one character at a time. */
public class TypeWriterView extends AppCompatTextView {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private CharSequence fullText = "";
    private int shownLength;
    private long characterDelay = 50;

    private final Runnable typeNext = new Runnable() {
        @Override
        public void run() {
            shownLength++;
            setText(fullText.subSequence(0, shownLength));
            if (shownLength < fullText.length()) {
                handler.postDelayed(this, characterDelay);
            }
        }
    };

    public TypeWriterView(Context context) {
        super(context);
    }

    public TypeWriterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TypeWriterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Milliseconds between two typed characters. */
    public void setCharacterDelay(long characterDelay) {
        this.characterDelay = characterDelay;
    }

    /** Clears the view and types text out; a text still being typed is replaced. */
    public void animateText(CharSequence text) {
        handler.removeCallbacks(typeNext);
        fullText = text == null ? "" : text;
        shownLength = 0;
        setText("");
        if (fullText.length() > 0) {
            handler.postDelayed(typeNext, characterDelay);
        }
    }

    /** Stops typing when the view leaves the window; the rest of the text is shown at once. */
    @Override
    protected void onDetachedFromWindow() {
        if (shownLength < fullText.length()) {
            handler.removeCallbacks(typeNext);
            shownLength = fullText.length();
            setText(fullText);
        }
        super.onDetachedFromWindow();
    }
}
