/*
 * Tests the permission guide screen: its expandable sections, the favourite toggle with and
 * without a logged-in user, and applying online for a chosen group. The logged-in state lives in
 * AccountHelper's static fields, so logOut clears them before and after each test, and the test
 * logs in through AccountHelper.login midway. The favourite icon is read back as a resource id to
 * tell its on and off states apart, and the favourites list screen is built separately to see the
 * stored favourite.
 */
package com.eltelix.tykywebhall.mvp.zhengwu.chooseitems.applypermguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltelix.tykywebhall.R;
import com.eltelix.tykywebhall.bean.Permission;
import com.eltelix.tykywebhall.bean.User;
import com.eltelix.tykywebhall.constants.AppKey;
import com.eltelix.tykywebhall.data.AccountHelper;
import com.eltelix.tykywebhall.mvp.login.LoginActivity;
import com.eltelix.tykywebhall.mvp.zhengwu.HallTest;
import com.eltelix.tykywebhall.mvp.zhengwu.chooseitems.serviceitems.onlineapplybaoan.OnlineApplyActivity_BaoAn;
import com.eltelix.tykywebhall.mvp.zhengwu.chooseitems.serviceitemslist.ServiceItemsListActivity;
import com.google.gson.Gson;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Before;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ApplyPermGuideActivityTest extends HallTest {

    /** The logged-in user is held in static fields, which outlive a test. */
    @Before
    @After
    public void logOut() throws Exception {
        // Both fields are static, so set() is given a null target, and the value written is null.
        for (String name : new String[]{"user", "userDetail"}) {
            Field field = AccountHelper.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        }
    }

    private static int icon(Activity guide) {
        // The resource the favourite icon's drawable came from, either favorite_start_no or
        // favorite_start_yes.
        return shadowOf(((ImageView) guide.findViewById(R.id.image)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void guideShowsItsSectionsKeepsTheFavouriteAndAppliesForAChosenGroup() throws Exception {
        // Only ID and PERMNAME are set, and the guide loads everything else for P001 from the
        // server.
        Permission permission = new Gson().fromJson("{\"ID\":\"P001\",\"PERMNAME\":\"生育登记\"}", Permission.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ApplyPermGuideActivity.class)
                .putExtra(AppKey.PERMISSION, permission);
        ApplyPermGuideActivity guide = Robolectric.buildActivity(ApplyPermGuideActivity.class, intent).setup().get();
        idle();
        RecyclerView sections = guide.findViewById(R.id.recyclerView);
        assertEquals(7, sections.getAdapter().getItemCount());
        // Clicking a section's title opens it and shows its text.
        click(sections.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rl_title));
        TextView content = sections.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_content);
        assertTrue(content.isShown());
        assertEquals("夫妻双方或一方为本市户籍", content.getText().toString());

        click(guide.findViewById(R.id.image));
        // With no user the icon stays off, and a dialog asks the user to log in instead.
        assertEquals(R.mipmap.favorite_start_no, icon(guide));
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
        // The positive button of that dialog starts the login screen.
        assertEquals(LoginActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());

        User user = new User();
        user.setUSER_ID("U001");
        user.setTYPE("1");
        user.setCODE("520102199001011234");
        AccountHelper.login(user);
        click(guide.findViewById(R.id.image));
        // Once logged in, the same click turns the favourite on.
        assertEquals(R.mipmap.favorite_start_yes, icon(guide));
        Activity favourites = Robolectric.buildActivity(ServiceItemsListActivity.class,
                new Intent().putExtra(AppKey.flag, 2).putExtra(AppKey.name, "我的收藏")).setup().get();
        idle();
        RecyclerView list = favourites.findViewById(R.id.recyclerView);
        assertEquals("P001", ((Permission) ((BaseQuickAdapter) list.getAdapter()).getData().get(0)).getID());
        click(guide.findViewById(R.id.image));
        // A second click turns the favourite off again.
        assertEquals(R.mipmap.favorite_start_no, icon(guide));

        click(guide.findViewById(R.id.apply_online));
        // Applying online first offers a choice of groups, and item 1 is the one with ID G002.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        idle();
        Intent apply = shadowOf(guide).getNextStartedActivity();
        assertEquals(OnlineApplyActivity_BaoAn.class.getName(), apply.getComponent().getClassName());
        assertEquals("G002", apply.getStringExtra(AppKey.P_GROUP_ID));
        // The apply screen gets the same permission the guide was opened with, along with the
        // chosen group.
        assertEquals(permission.getID(), ((Permission) apply.getSerializableExtra(AppKey.PERMISSION)).getID());
    }
}
