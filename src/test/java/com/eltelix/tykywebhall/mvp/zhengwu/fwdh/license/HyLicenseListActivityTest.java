/*
 * Drives the licence list screen under Robolectric. It shows two category rows at first, and a tap
 * on the first category expands it to four rows. A tap on that category's licence opens a screen
 * whose list starts with the named licence. A licence in the second category opens a screen that
 * shows the no-data view.
 */
package com.eltelix.tykywebhall.mvp.zhengwu.fwdh.license;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltelix.tykywebhall.R;
import com.eltelix.tykywebhall.bean.Permission;
import com.eltelix.tykywebhall.mvp.zhengwu.HallTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HyLicenseListActivityTest extends HallTest {

    @Test
    public void categoriesExpandAndALicenceOpensItsItemsOrTheNoDataView() throws Exception {
        HyLicenseListActivity licences = Robolectric.setupActivity(HyLicenseListActivity.class);
        idle();
        RecyclerView list = licences.findViewById(R.id.recyclerView);
        assertEquals(2, list.getAdapter().getItemCount());
        click(list.findViewHolderForAdapterPosition(0).itemView);
        idle();
        // Expanding category 0 puts its children right after it, so 2 rows become 4 and the second
        // category moves from position 1 to position 3.
        assertEquals(4, list.getAdapter().getItemCount());
        click(list.findViewHolderForAdapterPosition(1).itemView);
        Activity items = next(licences);
        RecyclerView found = items.findViewById(R.id.recyclerView);
        assertEquals("建设工程规划许可证核发", ((Permission) ((BaseQuickAdapter) found.getAdapter()).getData().get(0)).getPERMNAME());

        // the other category's licence has no items in this area: the no-data view shows
        click(list.findViewHolderForAdapterPosition(3).itemView);
        idle();
        // Once the category at position 3 has expanded, its first licence sits at position 4.
        click(list.findViewHolderForAdapterPosition(4).itemView);
        assertTrue(next(licences).findViewById(R.id.ll_nodata).isShown());
    }
}
