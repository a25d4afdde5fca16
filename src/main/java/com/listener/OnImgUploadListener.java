/*
 * Single callback that is handed the ResponBean an image upload produces.
 */
package com.listener;

import com.db.ResponBean;

/**
 * 图片上传结果回调
 */
public interface OnImgUploadListener {
	public void onSuccess(ResponBean result);
}
