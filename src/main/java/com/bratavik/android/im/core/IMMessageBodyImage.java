package com.bratavik.android.im.core;

/**
 * 消息（图片）
 * 
 */
public class IMMessageBodyImage implements IMMessageBody {

	/** 图片url */
	private String imageURL;
	/** 图片url(缩略图) */
	private String imageURLSmall;
	/** 图片url(本地) */
	private String localImageURI;

	/**
	 * @return imageURL
	 */
	public String getImageURL() {
		// MessageDAO stores null URLs as empty strings and turns empty strings back into null on
		// read.
		return imageURL;
	}

	/**
	 * @return imageURLSmall
	 */
	public String getImageURLSmall() {
		return imageURLSmall;
	}

	/**
	 * @return localImageURI
	 */
	public String getLocalImageURI() {
		return localImageURI;
	}

	/**
	 * @param imageURL
	 *            设置要 imageURL 为的值
	 */
	public void setImageURL(String imageURL) {
		this.imageURL = imageURL;
	}

	/**
	 * @param imageURLSmall
	 *            设置要 imageURLSmall 为的值
	 */
	public void setImageURLSmall(String imageURLSmall) {
		this.imageURLSmall = imageURLSmall;
	}

	/**
	 * @param localImageURI
	 *            设置要 localImageURI 为的值
	 */
	public void setLocalImageURI(String localImageURI) {
		this.localImageURI = localImageURI;
	}

}
