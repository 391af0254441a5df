/*
 * Holds the title, text, link and image of one share; ShareUtils.showShare reads these getters to
 * fill a OnekeyShare and skips any value that is empty.
 */
package com.star.lottery.o2o.share.model;

import java.io.Serializable;

public class ShareContent implements Serializable {
	private String title;
	private String text;
	private String url;
	private String image;
	/**
	 * Starts false; when true, showShare passes image as a file path instead of a URL.
	 */
	private boolean imageLocal = false;

	public ShareContent() {
	}

	/**
	 * Parameters run title, url, text, image, which differs from the field order; swapping url and
	 * text still compiles.
	 */
	public ShareContent(String title, String url, String text, String image) {
		this.setTitle(title);
		this.setUrl(url);
		this.setText(text);
		this.setImage(image);
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getImage() {
		return image;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public boolean isImageLocal() {
		return this.imageLocal;
	}
}
