/*
 * Holds the state of a four-digit PIN screen: four bindable strings, one per digit box, plus a
 * separately stored PIN string. Digit button clicks are forwarded to the hosting
 * PinPasscodeActivity through the context given at construction, and the activity decides what
 * each value does. The activity can also read the joined digits, reset the boxes and show messages
 * through one reused toast.
 */
package com.gartevex.cloak.mvvm.viewmodels;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.ObservableField;

import com.gartevex.cloak.CloakApplication;
import com.gartevex.cloak.R;
import com.gartevex.cloak.ui.activities.PinPasscodeActivity;

public class PinPasscodeViewModel implements View.OnClickListener {

    /**
     * Opacity values, full and thirty percent.
     */
    public final static float FULL_ALPHA = 1.0f;
    public final static float PARTIAL_ALPHA = 0.3f;
    private final Toast singleToast;
    public final ObservableField<String> pinEditText1;
    public final ObservableField<String> pinEditText2;
    public final ObservableField<String> pinEditText3;
    public final ObservableField<String> pinEditText4;
    private String currentPin;
    /**
     * This must be a PinPasscodeActivity for digit clicks to work, because onClick casts it and
     * throws ClassCastException otherwise.
     */
    private final Context context;

    @SuppressLint("ShowToast")
    public PinPasscodeViewModel(Context context) {
        CloakApplication.getComponent().inject(this);
        this.context = context;
        pinEditText1 = new ObservableField<>("");
        pinEditText2 = new ObservableField<>("");
        pinEditText3 = new ObservableField<>("");
        pinEditText4 = new ObservableField<>("");
        currentPin = "";
        // One toast is created up front and later only its text changes, so rapid messages replace
        // each other instead of queuing.
        singleToast = Toast.makeText(context, "", Toast.LENGTH_SHORT);
    }

    public void clearAllEditText() {
        pinEditText1.set("");
        pinEditText2.set("");
        pinEditText3.set("");
        pinEditText4.set("");
    }

    /**
     * Returns the text of the four PIN fields joined together
     *
     * @return the entire String of the PIN code
     */
    public String getAllPinText() {
        // The boxes start as empty strings and are reset to them, so untouched boxes add nothing.
        // For boxes "1", "2", "" and "" the result is "12".
        return pinEditText1.get() + pinEditText2.get()
                + pinEditText3.get() + pinEditText4.get();
    }

    public String getCurrentPin() {
        return currentPin;
    }

    @Override
    public void onClick(View view) {
        // Each digit button passes its own number, and clicks from any other view id fall through
        // and are ignored.
        switch (view.getId()) {
            case R.id.pinNumber0Button:
                ((PinPasscodeActivity) context).addInputValue(0);
                break;
            case R.id.pinNumber1Button:
                ((PinPasscodeActivity) context).addInputValue(1);
                break;
            case R.id.pinNumber2Button:
                ((PinPasscodeActivity) context).addInputValue(2);
                break;
            case R.id.pinNumber3Button:
                ((PinPasscodeActivity) context).addInputValue(3);
                break;
            case R.id.pinNumber4Button:
                ((PinPasscodeActivity) context).addInputValue(4);
                break;
            case R.id.pinNumber5Button:
                ((PinPasscodeActivity) context).addInputValue(5);
                break;
            case R.id.pinNumber6Button:
                ((PinPasscodeActivity) context).addInputValue(6);
                break;
            case R.id.pinNumber7Button:
                ((PinPasscodeActivity) context).addInputValue(7);
                break;
            case R.id.pinNumber8Button:
                ((PinPasscodeActivity) context).addInputValue(8);
                break;
            case R.id.pinNumber9Button:
                ((PinPasscodeActivity) context).addInputValue(9);
                break;
        }
    }

    /**
     * Stored independently of the digit boxes, and clearAllEditText does not touch it.
     */
    public void setCurrentPin(final String currentPin) {
        this.currentPin = currentPin;
    }

    public void showNewToast(int resId) {
        singleToast.setText(resId);
        singleToast.show();
    }
}
