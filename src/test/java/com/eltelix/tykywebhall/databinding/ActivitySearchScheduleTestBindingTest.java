/*
 * Inflates the search-schedule layout through data binding and checks two things. The generated
 * binding's fields must be the same view objects that findViewById returns. The bsNum field must
 * be bound both ways to the input entry of an ObservableArrayMap.
 */
package com.eltelix.tykywebhall.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayMap;
import android.view.LayoutInflater;
import android.view.View;

import com.eltelix.tykywebhall.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ActivitySearchScheduleTestBindingTest {

    @Test
    public void inflatedBindingMapsViewsAndBindsTheNumberBothWays() {
        ActivitySearchScheduleTestBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(RuntimeEnvironment.getApplication()),
                R.layout.activity_search_schedule_test, null, false);
        View root = binding.getRoot();
        assertSame(root.findViewById(R.id.main), binding.main);
        assertSame(root.findViewById(R.id.layout), binding.layout);
        assertSame(root.findViewById(R.id.bsNum), binding.bsNum);
        assertSame(root.findViewById(R.id.erweima), binding.erweima);
        assertSame(root.findViewById(R.id.findProgress), binding.findProgress);

        ObservableArrayMap<String, String> inputString = new ObservableArrayMap<>();
        inputString.put("input", "BS2017001");
        binding.setVariable(61, inputString);
        // Pending bindings run on the main looper, so the looper is idled before the text is read.
        ShadowLooper.idleMainLooper();
        assertEquals("BS2017001", binding.bsNum.getText().toString());

        // Changing the map entry afterwards also updates the field, so the binding keeps observing
        // the map and does not copy it once.
        inputString.put("input", "BS2017002");
        ShadowLooper.idleMainLooper();
        assertEquals("BS2017002", binding.bsNum.getText().toString());

        // Text typed into the field is written back into the map's input entry, the reverse
        // direction of the binding.
        binding.bsNum.setText("BS2017003");
        ShadowLooper.idleMainLooper();
        assertEquals("BS2017003", inputString.get("input"));
        assertEquals("BS2017003", binding.bsNum.getText().toString());
    }
}
