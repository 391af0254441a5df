package com.bratavik.android.im.core;

/**
 * 消息内容（文本 {@link IMMessageBodyText}、图片 {@link IMMessageBodyImage}）
 */
public interface IMMessageBody {
}
