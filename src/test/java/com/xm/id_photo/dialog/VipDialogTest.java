/*
 * Drives VipDialog on an AboutActivity host and reads the host's next started intent. Closing
 * dismisses the dialog and starts nothing, while the provisioning button dismisses it and starts
 * MemberCenterActivity.
 */
package com.xm.id_photo.dialog;

import com.xm.id_photo.AppTest;
import com.xm.id_photo.R;
import com.xm.id_photo.ui.activity.my.AboutActivity;
import com.xm.id_photo.ui.activity.my.MemberCenterActivity;

import org.junit.Test;

import static org.junit.Assert.*;

public class VipDialogTest extends AppTest {

    /** VipDialog close only closes; open goes to the member centre. */
    @Test
    public void openGoesToMemberCenterAndCloseOnlyCloses() {
        AboutActivity host = launch(AboutActivity.class);
        VipDialog dialog = new VipDialog(host);
        dialog.show();
        dialog.findViewById(R.id.close).performClick();
        assertFalse(dialog.isShowing());
        // A null next intent shows that closing started no activity.
        assertNull(nextIntent(host));

        dialog.show();
        dialog.findViewById(R.id.provisioning).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(MemberCenterActivity.class.getName(), nextIntent(host).getComponent().getClassName());
    }
}
