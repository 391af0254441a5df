package com.bratavik.android.im;

import com.bratavik.android.im.adapter.IMAssetChooseAdapter;
import com.bratavik.android.im.constant.IMMessageSendStatus;
import com.bratavik.android.im.constant.IMMessageType;
import com.bratavik.android.im.core.IMMessage;
import com.bratavik.android.im.core.IMMessageBodyText;
import com.bratavik.android.im.core.IMPerson;
import com.bratavik.android.im.dao.database.MessageDAO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

/**
 * The rules the chat rests on: history pages go back in time from the oldest message shown,
 * and the album picker takes at most ten pictures.
 */
@RunWith(RobolectricTestRunner.class)
public class ImRulesTest {

    @Test
    public void historyPagesGoBackFromTheOldestShown() {
        for (int i = 1; i <= 25; i++) {
            IMMessage message = new IMMessage();
            IMMessageBodyText body = new IMMessageBodyText();
            body.setText("第" + i + "条");
            message.setBody(body);
            message.setMsgType(IMMessageType.TEXT);
            message.setFromPerson(new IMPerson(7));
            message.setToPerson(new IMPerson(8));
            message.setSendStatus(IMMessageSendStatus.SendSuccess);
            message.setSendTime(1000L * i);
            MessageDAO.getInstance().insertMessage(8, "user7", message);
        }
        List<IMMessage> newest = MessageDAO.getInstance().readPageMessage(0, 20, 8, "user7");
        assertEquals(20, newest.size());
        assertEquals("第25条", ((IMMessageBodyText) newest.get(0).getBody()).getText());
        List<IMMessage> older = MessageDAO.getInstance().readPageMessage(newest.get(19).getSendTime(), 20, 8, "user7");
        assertEquals(5, older.size());
        assertEquals("第5条", ((IMMessageBodyText) older.get(0).getBody()).getText());
        assertEquals(0, MessageDAO.getInstance().readPageMessage(0, 20, 8, "user99").size());
    }

    @Test
    public void thePickerTakesAtMostTenPictures() {
        IMAssetChooseAdapter adapter = new IMAssetChooseAdapter(RuntimeEnvironment.getApplication());
        List<String> paths = new ArrayList<>();
        for (int i = 0; i < 12; i++) {
            paths.add("/sdcard/DCIM/" + i + ".jpg");
        }
        adapter.setImagePathList(paths);
        for (int i = 0; i < 12; i++) {
            adapter.toggleSelected(i);
        }
        assertEquals(10, adapter.getSelectedCount());
        adapter.toggleSelected(3);
        adapter.toggleSelected(11);
        assertEquals(10, adapter.getSelectedData().size());
        assertEquals("/sdcard/DCIM/11.jpg", adapter.getSelectedData().get(9));
    }
}
