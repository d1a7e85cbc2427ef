/*
 * Tests looking up a case's progress by its number. A typed number and a tap on the find button
 * open a schedule, whose node rows are told apart by the resource their background was built from.
 * A number decoded by the scanner from a QR picture does the same. An unknown number ends in a
 * toast with the lookup's error text.
 */
package com.eltelix.tykywebhall.mvp.zhengwu.wsbs.searchschedule;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.eltelix.tykywebhall.R;
import com.eltelix.tykywebhall.mvp.zhengwu.HallTest;
import com.eltelix.tykywebhall.widget.scan.ScanActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import cn.bingoogolapple.qrcode.core.QRCodeView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SearchScheduleByCodeActivityTest extends HallTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Returns the resource id that the NODENAME view's background was created from, so passed,
     * current and stopped nodes can be compared by id. The row must already be laid out, or
     * findViewHolderForAdapterPosition gives null.
     */
    private static int nodeColour(Activity schedule, int position) {
        RecyclerView nodes = schedule.findViewById(R.id.recyclerView);
        return shadowOf(nodes.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.NODENAME)
                .getBackground()).getCreatedFromResId();
    }

    @Test
    public void typedOrScannedNumberShowsItsNodesAndAnUnknownOneTheServersError() throws Exception {
        SearchScheduleByCodeActivity byCode = Robolectric.setupActivity(SearchScheduleByCodeActivity.class);
        ((EditText) byCode.findViewById(R.id.bsNum)).setText("201804110002");
        click(byCode.findViewById(R.id.findProgress));
        Activity schedule = next(byCode);
        assertEquals(R.mipmap.tj_ic_flow_pass, nodeColour(schedule, 0));
        assertEquals(R.mipmap.tj_ic_flow_stop, nodeColour(schedule, 1));

        // Builds a 200 by 200 QR picture of the second number: black pixels where the matrix has a
        // module, white elsewhere.
        BitMatrix code = new QRCodeWriter().encode("201805020001", BarcodeFormat.QR_CODE, 200, 200);
        BufferedImage image = new BufferedImage(200, 200, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 200; x++) {
            for (int y = 0; y < 200; y++) {
                image.setRGB(x, y, code.get(x, y) ? 0 : 0xFFFFFF);
            }
        }
        File picture = folder.newFile("qr.png");
        ImageIO.write(image, "png", picture);
        // Hands the picture's path to the scanner view through the property it reads. The property
        // is cleared again once the scan result has been passed back.
        System.setProperty(QRCodeView.PICTURE_PROPERTY, picture.getPath());
        // the device's notification sound, which the scanner plays
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        click(byCode.findViewById(R.id.erweima));
        ScanActivity scan = next(byCode);
        // Robolectric does not carry a result from one activity to another by itself. So
        // ScanActivity's result intent is delivered to byCode by hand, against the request it
        // started for a result.
        shadowOf(byCode).receiveResult(shadowOf(byCode).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, shadowOf(scan).getResultIntent());
        System.clearProperty(QRCodeView.PICTURE_PROPERTY);
        schedule = next(byCode);
        // For this number node 1 has passed and node 2 is in progress, while the typed number
        // earlier had node 0 passed and node 1 stopped.
        assertEquals(R.mipmap.tj_ic_flow_pass, nodeColour(schedule, 1));
        assertEquals(R.mipmap.tj_ic_flow_ing, nodeColour(schedule, 2));

        ((EditText) byCode.findViewById(R.id.bsNum)).setText("999");
        click(byCode.findViewById(R.id.findProgress));
        next(byCode);
        assertEquals("没有查到该办件，请核对办件编号", ShadowToast.getTextOfLatestToast());
    }
}
