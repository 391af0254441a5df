/*
 * Converts between the IMMessage model and the socket command payloads, and styles web addresses
 * in message text as clickable links. SendTo and ReceiveFrom server commands become IMMessage
 * objects with a text or image body and a person or group target. Outgoing messages become
 * CCMDSendTo commands that use the logged-in IM user as the sender. Every method that does work is
 * static; the lazily created instance holds no state.
 */
package com.bratavik.android.im.manager;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;

import com.bratavik.android.im.constant.IMMessageSendStatus;
import com.bratavik.android.im.constant.IMMessageType;
import com.bratavik.android.im.core.IMGroup;
import com.bratavik.android.im.core.IMMessage;
import com.bratavik.android.im.core.IMMessageBody;
import com.bratavik.android.im.core.IMMessageBodyImage;
import com.bratavik.android.im.core.IMMessageBodyText;
import com.bratavik.android.im.core.IMPerson;
import com.bratavik.android.im.network.command.ccmd.CCMDSendTo;
import com.bratavik.android.im.network.command.scmd.SCMDReceiveFrom;
import com.bratavik.android.im.network.command.scmd.SCMDSendTo;
import com.bratavik.android.im.util.TimeUtil;
import com.bratavik.android.im.widget.IMURLSpan;
import com.bratavik.android.im.widget.IMURLSpan.URLSpanClickListener;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class IMMessageManager {
	IMMessageManager(){}

	/**
	 * The holder class delays creating the instance until getInstance() first runs, and class
	 * initialization makes that creation happen once.
	 */
	private static class IMMessageManagerHolder{
		static final IMMessageManager INSTANCE = new IMMessageManager();

		private IMMessageManagerHolder(){}
	}

	public static IMMessageManager getInstance(){
		return IMMessageManagerHolder.INSTANCE;
	}

	/**
	 * 检查并处理要显示的文本url链接
	 * @param content		显示的文本
	 * @param actionDelegate	链接点击监听器
	 * @return 添加了链接样式的文本
	 */
	public static CharSequence checkAddURLStyle(CharSequence content, URLSpanClickListener actionDelegate) {
		//域名规则简单化，仅判断以3个固定后缀结尾的url进行替换
		String regex = "([A-Za-z0-9]|\\.)+(\\.com|\\.net|\\.cn)";
		Map<Integer, String> positionMap = new HashMap<Integer, String>(2);
		Pattern pattern = Pattern.compile(regex);
		Matcher matcher = pattern.matcher(content);
		while (matcher.find()) {
			String kw = matcher.group();
			Integer startIdx = matcher.start();
			if (startIdx > -1)
				positionMap.put(startIdx, kw);
		}

		SpannableString spannable = new SpannableString(content);
		for (Map.Entry<Integer, String> entry : positionMap.entrySet()) {
			int startIdx = entry.getKey();
			int endIdx = entry.getKey() + entry.getValue().length();
			String urlString = entry.getValue();

			if (urlString != null && urlString.length() > 0) {
				if (!urlString.startsWith("http://") && !urlString.startsWith("https://"))
					urlString = "http://" + urlString;
				IMURLSpan urlSpan = new IMURLSpan(urlString);
				urlSpan.setSpanClickListener(actionDelegate);

				// Color, underline and click span share one range; INCLUSIVE_EXCLUSIVE means text
				// inserted at the link's start joins the spans and text at its end does not.
				spannable.setSpan(new ForegroundColorSpan(0xFFFF00FF), startIdx, endIdx, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
				spannable.setSpan(new UnderlineSpan(), startIdx, endIdx, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
				spannable.setSpan(urlSpan, startIdx, endIdx, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
			}
		}
		return spannable;
	}

	/**
	 * 命令与消息之间的转换方法
	 */

	public static IMMessage scmdSendTo2Message(SCMDSendTo scmdSendTo){
		IMMessage message = new IMMessage();
		// Only TEXT and IMAGE get a body; any other type leaves the body unset but still records
		// the type.
		int msgType = scmdSendTo.getMsgType();
		if (msgType == IMMessageType.TEXT.value()) {
			IMMessageBodyText text = new IMMessageBodyText();
			text.setText(scmdSendTo.getContent());
			message.setBody(text);
		}else if(msgType == IMMessageType.IMAGE.value()){
			IMMessageBodyImage image = new IMMessageBodyImage();
			// For images, content holds the full-size URL and smallPicUrl the small one.
			image.setImageURL(scmdSendTo.getContent());
			image.setImageURLSmall(scmdSendTo.getSmallPicUrl());
			message.setBody(image);
		}
		message.setMsgType(IMMessageType.valueOf(msgType));
		message.setFromPerson(new IMPerson(scmdSendTo.getFromUserID()));
		// Messages built from server commands are always marked as sent successfully.
		message.setSendStatus(IMMessageSendStatus.SendSuccess);
		// Keeps the client ID from the command, unlike scmdReceivedFrom2Message, which stamps the
		// current time.
		message.setClientMsgID(scmdSendTo.getClientMsgID());
		// A positive user ID wins; the group is set only when there is no user target, and neither
		// is set when both IDs are 0 or less.
		if(scmdSendTo.getToUserID()>0){
			message.setToPerson(new IMPerson(scmdSendTo.getToUserID()));
		}else if(scmdSendTo.getToGroupID()>0){
			message.setToGroup(new IMGroup(scmdSendTo.getToGroupID()));
		}
		message.setSendTime(TimeUtil.toTimestamp(scmdSendTo.getSendTime()));
		message.setCacheID(scmdSendTo.getCacheID());
		return message;
	}

	public static IMMessage scmdReceivedFrom2Message(SCMDReceiveFrom scmdReceivedForm){
		IMMessage message = new IMMessage();
		int msgType = scmdReceivedForm.getMsgType();
		if (msgType == IMMessageType.TEXT.value()) {
			IMMessageBodyText text = new IMMessageBodyText();
			text.setText(scmdReceivedForm.getContent());
			message.setBody(text);
		}else if(msgType == IMMessageType.IMAGE.value()){
			IMMessageBodyImage image = new IMMessageBodyImage();
			image.setImageURL(scmdReceivedForm.getContent());
			image.setImageURLSmall(scmdReceivedForm.getSmallPicUrl());
			message.setBody(image);
		}
		message.setMsgType(IMMessageType.valueOf(msgType));
		message.setFromPerson(new IMPerson(scmdReceivedForm.getFromUserID()));
		message.setSendStatus(IMMessageSendStatus.SendSuccess);
		// Uses the current time in milliseconds as the client ID instead of any value from the
		// command.
		message.setClientMsgID(System.currentTimeMillis());
		if(scmdReceivedForm.getToUserID()>0){
			message.setToPerson(new IMPerson(scmdReceivedForm.getToUserID()));
		}else if(scmdReceivedForm.getToGroupID()>0){
			message.setToGroup(new IMGroup(scmdReceivedForm.getToGroupID()));
		}
		message.setSendTime(TimeUtil.toTimestamp(scmdReceivedForm.getSendTime()));
		message.setCacheID(scmdReceivedForm.getCacheID());
		return message;
	}

	public static CCMDSendTo message2CCMDSendTo(IMMessage message){
		// Returns null when no IM user is logged in or the message is null, so callers must check
		// before sending.
		if (!IMAccountManager.getInstance().isLogined() || message == null) {
			return null;
		}

		long clientMsgID = message.getClientMsgID();
		// Missing targets become 0, which the reverse conversions read as no target through their
		// > 0 checks.
		int toUserID = message.getToPerson() == null ? 0 : message.getToPerson().getUserID();
		int groupID = message.getToGroup() == null ? 0 : message.getToGroup().getGroupID();
		int userID = IMAccountManager.getInstance().getLoginUser().getUserID();
		String userName = IMAccountManager.getInstance().getLoginUser().getUserName();
		// A message without a type is sent as TEXT.
		int msgType = message.getMsgType() == null ? IMMessageType.TEXT.value() : message.getMsgType().value();
		// Bodies other than text or image are sent with empty content and an empty small-picture
		// URL.
		String content = "";
		String smallPicUrl = "";
		IMMessageBody body = message.getBody();
		if(body instanceof IMMessageBodyText){
			content = ((IMMessageBodyText)body).getText().toString();
		}else if(body instanceof IMMessageBodyImage){
			content = ((IMMessageBodyImage)body).getImageURL();
			smallPicUrl = ((IMMessageBodyImage)body).getImageURLSmall();
		}

		return new CCMDSendTo(clientMsgID, toUserID, groupID, userID, userName, content,smallPicUrl, msgType);
	}
}
