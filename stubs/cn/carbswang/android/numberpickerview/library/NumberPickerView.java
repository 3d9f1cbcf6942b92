// Stand-in for the NumberPickerView library, which no registry serves: Android's NumberPicker does
// the work. It offers the values 0 to 59, shown as the minutes 1 to 60 that the screens read.
package cn.carbswang.android.numberpickerview.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

public class NumberPickerView extends NumberPicker {
    public NumberPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMinValue(0);
        setMaxValue(59);
        setFormatter(value -> String.valueOf(value + 1));
    }
}
