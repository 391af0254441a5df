/*
 * Read-only value holding an album's path, name, item count and first image path, all set once in
 * the constructor and exposed through getters.
 */
package com.bratavik.android.im.model;

/**
 * 专辑实体
 */
public class AlbumVO {

	private String path;
	private String name;
	private int count;
	private String firstImagePath;
	
	public AlbumVO(String path, String name, int count,String firstImagePath) {
		super();
		this.path = path;
		this.name = name;
		this.count = count;
		this.firstImagePath = firstImagePath;
	}

	public int getCount() {
		return count;
	}
	public String getFirstImagePath() {
		return firstImagePath;
	}
	public String getName() {
		return name;
	}
	public String getPath() {
		return path;
	}
}
