/*
 * Tests the item search screen. The hot-tag row starts with two tags and the recent row starts
 * empty. A typed query opens the item list and is appended to both rows. Then each voice
 * dictation, typed into the dialog's edit text and confirmed, starts a search whose name extra is
 * that text with its spaces removed.
 */
package com.eltelix.tykywebhall.mvp.zhengwu.itemssearch;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltelix.tykywebhall.R;
import com.eltelix.tykywebhall.bean.Permission;
import com.eltelix.tykywebhall.constants.AppKey;
import com.eltelix.tykywebhall.mvp.zhengwu.HallTest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ItemSearchActivityTest extends HallTest {

    /**
     * Reads the text of each child of the group with this id, in child order. Every child must be
     * a TextView, or the cast throws.
     */
    private static List<String> tags(Activity search, int id) {
        ViewGroup group = search.findViewById(id);
        List<String> tags = new ArrayList<>();
        for (int i = 0; i < group.getChildCount(); i++) {
            tags.add(((TextView) group.getChildAt(i)).getText().toString());
        }
        return tags;
    }

    @Test
    public void typedOrSpokenSearchSavesRecentAndHotTagsAndOpensTheMatchingItems() throws Exception {
        ItemSearchActivity search = Robolectric.setupActivity(ItemSearchActivity.class);
        idle();
        assertEquals(Arrays.asList("生育登记", "身份证"), tags(search, R.id.hot_search));
        assertEquals(0, tags(search, R.id.nearly_search).size());

        ((EditText) search.findViewById(R.id.search_input_tv)).setText("身份");
        click(search.findViewById(R.id.search));
        Activity items = next(search);
        RecyclerView list = items.findViewById(R.id.recyclerView);
        assertEquals("居民身份证换领", ((Permission) ((BaseQuickAdapter) list.getAdapter()).getData().get(0)).getPERMNAME());
        // The typed query comes after the two hot tags loaded at start and is the only recent
        // search.
        assertEquals(Arrays.asList("生育登记", "身份证", "身份"), tags(search, R.id.hot_search));
        assertEquals(Arrays.asList("身份"), tags(search, R.id.nearly_search));

        // voice: the whole of each dictation, given in parts, starts one search
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        for (String words : new String[]{"生育 登记", "身份证"}) {
            click(search.findViewById(R.id.voice));
            AlertDialog dictation = ShadowAlertDialog.getLatestAlertDialog();
            ((EditText) shadowOf(dictation).getView()).setText(words);
            click(dictation.getButton(AlertDialog.BUTTON_POSITIVE));
            // For example, "生育 登记" must arrive as the extra "生育登记". getNextStartedActivity takes
            // started intents off Robolectric's queue in order, so each pass reads the intent that
            // its own confirm started.
            assertEquals(words.replace(" ", ""), shadowOf(search).getNextStartedActivity().getStringExtra(AppKey.name));
        }
    }
}
